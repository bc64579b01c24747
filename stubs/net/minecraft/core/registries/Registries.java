// Stand-in of Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.LevelStem;

public interface Registries {
	ResourceKey<Registry<LevelStem>> f_256862_ = key("dimension");
	ResourceKey<Registry<Biome>> f_256952_ = key("worldgen/biome");
	/**
	 * Stub-only helper that puts every key in the minecraft namespace.
	 */
	static <T> ResourceKey<T> key(String path) {
		return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", path));
	}
}
