/*
 * Checks the mod as Host loads it: the eight entity types' order, categories, sizes, spawn checks,
 * attributes and factories, and what a server start adds to the dimension stems. The server-start
 * tests build fresh stems and compare them with stems that were never started.
 */
package net.mcreator.mermaidmod.init;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class MermaidModModTest {
	static String each(Function<EntityType<?>, Object> value) {
		// Reading Host.ATTRIBUTES first triggers Host's static initializer, which loads the mod
		// before the entity registry is streamed. If no attributes were posted, no list is built
		// and the comparisons fail.
		return Host.ATTRIBUTES.isEmpty() ? "" : ForgeRegistries.ENTITY_TYPES.m_123024_().map(value).toList().toString();
	}

	static NoiseBasedChunkGenerator generator(Registry<LevelStem> stems, String id) {
		// Looks up a minecraft-namespaced stem and throws if it is absent.
		return (NoiseBasedChunkGenerator) stems.m_246971_(Registries.key(id)).m_203334_().f_63976_();
	}

	static String biomes(Registry<LevelStem> stems, String id) {
		// Each entry pairs a climate point with a biome holder; a printed holder gives its key,
		// such as minecraft:plains.
		return ((MultiNoiseBiomeSource) generator(stems, id).m_62218_()).m_274409_().m_186850_().stream().map(entry -> entry.second()).toList().toString();
	}

	static List<?> rules(Registry<LevelStem> stems, String id) {
		SurfaceRules.RuleSource rule = generator(stems, id).f_64318_.m_203334_().f_188871_();
		// A sequence rule is flattened into its sub-rules, and any other rule is wrapped in a
		// one-element list, so the rules added in front can be sliced off by index.
		return rule instanceof SurfaceRules.SequenceRuleSource sequence ? sequence.f_189697_() : List.of(rule);
	}

	@Test
	void theEightTypesAreRegisteredWithTheirCategoriesAndSizes() {
		assertEquals("[undeadfootsoldier MONSTER 0.6x1.8, undeadcrossbowman MONSTER 0.6x1.8, undeadknight MONSTER 0.6x1.8, snowcreeper MONSTER 0.6x1.7, forestspider CREATURE 1.4x0.9, watcher MONSTER 0.6x1.8, illusionerspawner MISC 0.6x1.8, troll MONSTER 0.6x1.8]", each(type -> type.id + " " + type));
		assertTrue(ForgeRegistries.ENTITY_TYPES.toString().startsWith("{mermaid_mod:"));
	}

	@Test
	void commonSetupRegistersEachPlacementWithTheRuleOfItsCategory() {
		// At light 15 Monster's check fails and Mob's check passes, so only forestspider (index 4)
		// and illusionerspawner (index 6) give true.
		assertEquals("[false, false, false, false, true, false, true, false]", each(type -> SpawnPlacements.DATA.get(type).predicate().test(type, new Level(15))));
	}

	@Test
	void eachTypeGetsItsAttributesAndTheSnowCreeperTheCreepers() {
		assertEquals("[20.0, 18.0, 30.0, 20.0, 16.0, 24.0, 10.0, 40.0]", each(type -> Host.ATTRIBUTES.get(type).get("max_health")));
		assertEquals(Creeper.m_32318_(), Host.ATTRIBUTES.get(MermaidModModEntities.SNOWCREEPER.get()));
	}

	@Test
	void bothFactoriesMakeAnEntityOfTheTypesClass() {
		String classes = each(type -> type.id + "entity");
		// Expected names are the id followed by "entity"; for example, troll gives trollentity,
		// which matches TrollEntity in lower case.
		assertEquals(classes, each(type -> type.m_20615_(null).getClass().getSimpleName().toLowerCase()));
		// The client factory receives a null packet, which works because every packet constructor
		// ignores the packet.
		assertEquals(classes, each(type -> type.customClientSpawn(null, null).getClass().getSimpleName().toLowerCase()));
	}

	@Test
	void aServerStartAddsTheBiomesOnceAndSortsTheFeaturesAgain() {
		Registry<LevelStem> stems = Host.stems();
		assertEquals(0, generator(stems, "overworld").f_223020_.get().size());
		Host.start(stems);
		// A second start must not add the mod's biome entries again.
		Host.start(stems);
		assertEquals("[minecraft:plains, minecraft:ocean, mermaid_mod:underbarrens, mermaid_mod:underbarrens, mermaid_mod:underocean]", biomes(stems, "overworld"));
		assertEquals("[minecraft:nether_wastes, minecraft:basalt_deltas, mermaid_mod:underocean, mermaid_mod:underocean, mermaid_mod:underbarrens, mermaid_mod:underbarrens]", biomes(stems, "the_nether"));
		assertEquals("[minecraft:the_end]", biomes(stems, "the_end"));
		// Host's vanilla biomes carry no feature steps, so these 10 steps come from the mod's
		// biome files once the start re-sorts the features.
		assertEquals(10, generator(stems, "overworld").f_223020_.get().size());
	}

	@Test
	void theModsRulesComeFirstAndTheOldRulesFollow() {
		Registry<LevelStem> stems = Host.stems();
		Host.start(stems);
		List<?> overworld = rules(stems, "overworld"), nether = rules(stems, "the_nether");
		// The pattern runs over both two-rule prefixes printed back to back: underocean's isBiome
		// rule leads, and underbarrens rules follow.
		assertTrue((overworld.subList(0, 2) + "" + nether.subList(0, 2)).matches("\\[ifTrue\\[isBiome\\[mermaid_mod:underocean], ifTrue\\[yBlockCheck.*underbarrens], ifTrue\\[abovePre.*\\[(.*)underbarrens], ifTrue\\[yBlockCheck.*"));
		assertEquals(overworld.get(0), nether.get(0));
		// Removing the two added rules must leave exactly the rules of a stem that was never
		// started.
		assertEquals(rules(Host.stems(), "overworld"), overworld.subList(2, overworld.size()));
		assertEquals(rules(Host.stems(), "the_nether"), nether.subList(2, nether.size()));
		assertEquals(rules(Host.stems(), "the_end"), rules(stems, "the_end"));
	}

	@Test
	void aHandledStemWithAnotherSourceKeepsItsBiomesAndGetsTheRules() {
		Registry<LevelStem> stems = new Registry<>();
		// Set::of serves as a BiomeSource with no biomes, and the stem takes the overworld's
		// dimension type.
		stems.register(Registries.key("caves"), new LevelStem(Host.OVERWORLD, new NoiseBasedChunkGenerator(Set::of, new NoiseGeneratorSettings(SurfaceRules.m_189390_(Blocks.f_50134_)))));
		Host.start(stems);
		assertEquals(Set.of(), generator(stems, "caves").m_62218_().m_207840_());
		// The original netherrack rule now sits third, behind the two added rules.
		assertEquals("[state[netherrack]]", rules(stems, "caves").subList(2, 3).toString());
	}
}
