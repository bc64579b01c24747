/*
 * Defines a hostile Monster that spawns on the ground. It has a constructor for each spawn path
 * and base combat attributes.
 */
package net.mcreator.mermaidmod.entity;

import net.mcreator.mermaidmod.init.MermaidModModEntities;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class WatcherEntity extends Monster {
	public WatcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Client-side factory: it ignores the packet and resolves the registered WATCHER type.
		this(MermaidModModEntities.WATCHER.get(), world);
	}

	public WatcherEntity(EntityType<WatcherEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.m_21754_(MermaidModModEntities.WATCHER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on Monster's base builder: max health 24 and movement speed 0.2. The attack
		// damage of 4 replaces the base attack damage entry.
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 24).m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22281_, 4);
	}
}
