// Stand-in of MinecraftServer, folded with its RegistryAccess.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record MinecraftServer(Map<ResourceKey<?>, Registry<?>> registries) {
	public MinecraftServer m_206579_() {
		return this;
	}
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		// An unknown key gives null here, whereas the real lookup throws.
		return (Registry<T>) registries.get(key);
	}
}
