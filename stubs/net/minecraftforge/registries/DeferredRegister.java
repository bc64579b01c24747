// Stand-in of DeferredRegister: fills its registry when the loader posts it.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String modid, ArrayList<Runnable> entries) {
	public static <B> DeferredRegister<B> create(Registry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid, new ArrayList<>());
	}
	/**
	 * Accepts entries at any time, unlike Forge, which throws once the registry event has fired.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>();
		entries.add(() -> registry.register(new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(modid, name)), object.value = supplier.get()));
		return object;
	}
	public void register(IEventBus bus) {
		bus.add(event -> {
			if (event == registry)
				entries.forEach(Runnable::run);
		});
	}
}
