/*
 * Entry point for the mermaid_mod mod id: its constructor hands the mod event bus to
 * MermaidModModEntities.REGISTRY.
 */
package net.mcreator.mermaidmod;

import net.mcreator.mermaidmod.init.MermaidModModEntities;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mermaid_mod")
public class MermaidModMod {
	public MermaidModMod() {
		MermaidModModEntities.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
