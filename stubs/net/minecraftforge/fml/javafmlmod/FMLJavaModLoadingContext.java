// Stand-in of FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public interface FMLJavaModLoadingContext {
	IEventBus MOD_BUS = new IEventBus();
	IEventBus getModEventBus();
	/**
	 * Every call shares one bus, unlike Forge's per-mod buses.
	 */
	static FMLJavaModLoadingContext get() {
		return () -> MOD_BUS;
	}
}
