/*
 * Defines a pathfinding mob that is not a Monster and spawns on the ground. It has one constructor
 * for each spawn path, a placement rule and base attributes.
 */
package net.mcreator.mermaidmod.entity;

import net.mcreator.mermaidmod.init.MermaidModModEntities;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class ForestspiderEntity extends PathfinderMob {
	/**
	 * Client-side factory: it ignores the packet and looks up the registered FORESTSPIDER type
	 * instead.
	 */
	public ForestspiderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MermaidModModEntities.FORESTSPIDER.get(), world);
	}

	public ForestspiderEntity(EntityType<ForestspiderEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.m_21754_(MermaidModModEntities.FORESTSPIDER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	/**
	 * Starts from Mob's base builder and sets max health to 16, movement speed to 0.3 and attack
	 * damage to 2.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 16).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 2);
	}
}
