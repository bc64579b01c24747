/*
 * Registers the mod's eight entity types through a deferred register under the "mermaid_mod"
 * namespace, then wires in per-type setup and attributes on the mod event bus. Each type is built
 * lazily by register, and its static init runs in work enqueued during common setup.
 * registerAttributes maps each registered type to the attribute set supplied by its entity class.
 */
package net.mcreator.mermaidmod.init;

import net.mcreator.mermaidmod.entity.ForestspiderEntity;
import net.mcreator.mermaidmod.entity.IllusionerspawnerEntity;
import net.mcreator.mermaidmod.entity.SnowcreeperEntity;
import net.mcreator.mermaidmod.entity.TrollEntity;
import net.mcreator.mermaidmod.entity.UndeadcrossbowmanEntity;
import net.mcreator.mermaidmod.entity.UndeadfootsoldierEntity;
import net.mcreator.mermaidmod.entity.UndeadknightEntity;
import net.mcreator.mermaidmod.entity.WatcherEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MermaidModModEntities {
	/**
	 * Entries are added as the fields below initialize, but each becomes an EntityType only when
	 * this register's registry event fires.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mermaid_mod");
	/**
	 * All eight builders turn velocity updates on and use tracking range 64 and update interval 3.
	 * The last call sets width and height, 0.6 by 1.8 here.
	 */
	public static final RegistryObject<EntityType<UndeadfootsoldierEntity>> UNDEADFOOTSOLDIER = register("undeadfootsoldier",
			EntityType.Builder.<UndeadfootsoldierEntity>m_20704_(UndeadfootsoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UndeadfootsoldierEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UndeadcrossbowmanEntity>> UNDEADCROSSBOWMAN = register("undeadcrossbowman",
			EntityType.Builder.<UndeadcrossbowmanEntity>m_20704_(UndeadcrossbowmanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UndeadcrossbowmanEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<UndeadknightEntity>> UNDEADKNIGHT = register("undeadknight",
			EntityType.Builder.<UndeadknightEntity>m_20704_(UndeadknightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UndeadknightEntity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * Slightly shorter hitbox than the others, 0.6 wide by 1.7 high.
	 */
	public static final RegistryObject<EntityType<SnowcreeperEntity>> SNOWCREEPER = register("snowcreeper",
			EntityType.Builder.<SnowcreeperEntity>m_20704_(SnowcreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SnowcreeperEntity::new).m_20699_(0.6f,
					1.7f));
	/**
	 * The only CREATURE type and the only one wider than it is tall: 1.4 wide by 0.9 high.
	 */
	public static final RegistryObject<EntityType<ForestspiderEntity>> FORESTSPIDER = register("forestspider",
			EntityType.Builder.<ForestspiderEntity>m_20704_(ForestspiderEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ForestspiderEntity::new).m_20699_(1.4f,
					0.9f));
	public static final RegistryObject<EntityType<WatcherEntity>> WATCHER = register("watcher",
			EntityType.Builder.<WatcherEntity>m_20704_(WatcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WatcherEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MISC category, unlike the MONSTER and CREATURE types around it.
	 */
	public static final RegistryObject<EntityType<IllusionerspawnerEntity>> ILLUSIONERSPAWNER = register("illusionerspawner",
			EntityType.Builder.<IllusionerspawnerEntity>m_20704_(IllusionerspawnerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IllusionerspawnerEntity::new)
					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TrollEntity>> TROLL = register("troll",
			EntityType.Builder.<TrollEntity>m_20704_(TrollEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TrollEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder is built inside the supplier, so construction waits until the registry fires.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// registryname serves as both the registry path and the id passed to the builder's build
		// call, so the two always match.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the calls on the main thread after the parallel setup phase, so these
		// static init methods do not run concurrently with other mods' setup.
		event.enqueueWork(() -> {
			UndeadfootsoldierEntity.init();
			UndeadcrossbowmanEntity.init();
			UndeadknightEntity.init();
			SnowcreeperEntity.init();
			ForestspiderEntity.init();
			WatcherEntity.init();
			IllusionerspawnerEntity.init();
			TrollEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the types already registered, which they are by the time this event fires.
		// Each of the eight types declared above gets exactly one entry here.
		event.put(UNDEADFOOTSOLDIER.get(), UndeadfootsoldierEntity.createAttributes().m_22265_());
		event.put(UNDEADCROSSBOWMAN.get(), UndeadcrossbowmanEntity.createAttributes().m_22265_());
		event.put(UNDEADKNIGHT.get(), UndeadknightEntity.createAttributes().m_22265_());
		// SNOWCREEPER takes its attributes from m_32318_ instead of a createAttributes method on
		// its own class.
		event.put(SNOWCREEPER.get(), SnowcreeperEntity.m_32318_().m_22265_());
		event.put(FORESTSPIDER.get(), ForestspiderEntity.createAttributes().m_22265_());
		event.put(WATCHER.get(), WatcherEntity.createAttributes().m_22265_());
		event.put(ILLUSIONERSPAWNER.get(), IllusionerspawnerEntity.createAttributes().m_22265_());
		event.put(TROLL.get(), TrollEntity.createAttributes().m_22265_());
	}
}
