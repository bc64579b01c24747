/*
 * Defines a pathfinding mob that is not a Monster. It spawns on the ground and uses Mob's spawn
 * check, so the test expects it to spawn at light 15.
 */
package net.mcreator.mermaidmod.entity;

import net.mcreator.mermaidmod.init.MermaidModModEntities;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class IllusionerspawnerEntity extends PathfinderMob {
	/**
	 * Client-side factory: it ignores the packet and resolves the registered ILLUSIONERSPAWNER
	 * type.
	 */
	public IllusionerspawnerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MermaidModModEntities.ILLUSIONERSPAWNER.get(), world);
	}

	public IllusionerspawnerEntity(EntityType<IllusionerspawnerEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.m_21754_(MermaidModModEntities.ILLUSIONERSPAWNER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets max health to 10 and movement speed to 0.2 over Mob's base builder, and adds no
		// attack damage of its own.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2);
	}
}
