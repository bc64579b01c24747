/*
 * Extends biome placement and surface rules for two builtin dimension types. When a server is
 * about to start, onServerAboutToStart walks the level stems. For each stem whose dimension type
 * matches either key, it copies the multi-noise biome source's climate entries and appends
 * underocean and underbarrens entries through addParameterPoint. It then installs a new source
 * built from that list and resets the generator's memoized feature ordering. For noise-based
 * generators it also passes the dimension type holder to the settings object through the nested
 * interface. adaptSurfaceRule routes a dimension type to one of two inject methods, which put
 * biome-specific rules built by preliminarySurfaceRule or anySurfaceRule ahead of the existing
 * ones.
 */
package net.mcreator.mermaidmod.init;

import com.google.common.base.Suppliers;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MermaidModModBiomes {
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		// Both registries come from the server's registry access; the mod's biome holders are
		// looked up in biomeRegistry by namespace "mermaid_mod" and the biome path.
		Registry<LevelStem> levelStemTypeRegistry = server.m_206579_().m_175515_(Registries.f_256862_);
		Registry<Biome> biomeRegistry = server.m_206579_().m_175515_(Registries.f_256952_);
		// toList() takes the stems into a list before any generator is changed. Each stem is then
		// tested against both dimension type keys in turn.
		for (LevelStem levelStemTypeRegistryElement : levelStemTypeRegistry.m_123024_().toList()) {
			Holder<DimensionType> dimensionTypeInLevelStemTypeRegistry = levelStemTypeRegistryElement.f_63975_();
			// Runs only for stems whose dimension type holder matches the key f_223538_, the key
			// that adaptSurfaceRule routes to injectOverworldSurfaceRules.
			if (dimensionTypeInLevelStemTypeRegistry.m_203565_(BuiltinDimensionTypes.f_223538_)) {
				ChunkGenerator chunkGeneratorInLevelStemTypeRegistry = levelStemTypeRegistryElement.f_63976_();
				// Biome injection needs a multi-noise source; any other source is left as it is,
				// though the settings step below still runs.
				if (chunkGeneratorInLevelStemTypeRegistry.m_62218_() instanceof MultiNoiseBiomeSource multiNoiseBiomeSource) {
					// Copied into a new ArrayList so the appended entries go into a separate
					// mutable list rather than into the list read from the existing source.
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> posList = new ArrayList<>(multiNoiseBiomeSource.m_274409_().m_186850_());
					// Each point gives six climate parameters followed by an offset of 0. The two
					// underbarrens entries differ only in the fifth parameter, fixed at 0 here and
					// at 1 in the next entry, so the biome is placed at both of those values.
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.4999F, 1F),
									Climate.Parameter.m_186822_(-0.5f, 0f),
									Climate.Parameter.m_186822_(0.3f, 1f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(0f),
									Climate.Parameter.m_186822_(-0.5001f, -0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")))));
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.4999F, 1F),
									Climate.Parameter.m_186822_(-0.5f, 0f),
									Climate.Parameter.m_186822_(0.3f, 1f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(1f),
									Climate.Parameter.m_186822_(-0.5001f, -0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")))));
					// Here underocean takes a span of 0.2 to 0.9 for the fifth parameter, while
					// the second block places it at the single values 0 and 1.
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.2f, 0.55f),
									Climate.Parameter.m_186822_(1f, 1.50f),
									Climate.Parameter.m_186822_(-0.455f, -0.19f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186822_(0.2f, 0.9f),
									Climate.Parameter.m_186822_(-0.5f, 0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underocean")))));
					// The generator's biome source field is replaced by a source built from the
					// extended list; the old source object is not modified.
					chunkGeneratorInLevelStemTypeRegistry.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<Holder<Biome>>(posList));
					// The cached feature ordering was derived from the old biome set, so it is
					// reset. The lambda reads f_62137_ only when first evaluated, so it sorts the
					// new source's biomes, and Suppliers.memoize then keeps that one result.
					chunkGeneratorInLevelStemTypeRegistry.f_223020_ = Suppliers
							.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGeneratorInLevelStemTypeRegistry.f_62137_.m_207840_()), (biome) -> chunkGeneratorInLevelStemTypeRegistry.f_223021_.apply(biome).m_47818_(), true));
				}
				// Runs whether or not the biome source was multi-noise; the cast throws
				// ClassCastException if the generator's settings value does not implement
				// MermaidModModNoiseGeneratorSettings.
				if (chunkGeneratorInLevelStemTypeRegistry instanceof NoiseBasedChunkGenerator noiseBasedChunkGenerator) {
					((MermaidModModNoiseGeneratorSettings) noiseBasedChunkGenerator.f_64318_.m_203334_()).setmermaid_modDimensionTypeReference(dimensionTypeInLevelStemTypeRegistry);
				}
			}
			// Same steps for the key f_223539_, but here the underocean points are appended before
			// the underbarrens ones, so they come earlier in the list.
			if (dimensionTypeInLevelStemTypeRegistry.m_203565_(BuiltinDimensionTypes.f_223539_)) {
				ChunkGenerator chunkGeneratorInLevelStemTypeRegistry = levelStemTypeRegistryElement.f_63976_();
				if (chunkGeneratorInLevelStemTypeRegistry.m_62218_() instanceof MultiNoiseBiomeSource multiNoiseBiomeSource) {
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> posList = new ArrayList<>(multiNoiseBiomeSource.m_274409_().m_186850_());
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.2f, 0.55f),
									Climate.Parameter.m_186822_(1f, 1.50f),
									Climate.Parameter.m_186822_(-0.455f, -0.19f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(0f),
									Climate.Parameter.m_186822_(-0.5f, 0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underocean")))));
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.2f, 0.55f),
									Climate.Parameter.m_186822_(1f, 1.50f),
									Climate.Parameter.m_186822_(-0.455f, -0.19f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(1f),
									Climate.Parameter.m_186822_(-0.5f, 0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underocean")))));
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.4999F, 1F),
									Climate.Parameter.m_186822_(-0.5f, 0f),
									Climate.Parameter.m_186822_(0.3f, 1f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(0f),
									Climate.Parameter.m_186822_(-0.5001f, -0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")))));
					addParameterPoint(posList, new Pair<>(
							new Climate.ParameterPoint(
									Climate.Parameter.m_186822_(0.4999F, 1F),
									Climate.Parameter.m_186822_(-0.5f, 0f),
									Climate.Parameter.m_186822_(0.3f, 1f),
									Climate.Parameter.m_186822_(-0.50f, 0.50f),
									Climate.Parameter.m_186820_(1f),
									Climate.Parameter.m_186822_(-0.5001f, -0.5f),
									0),
							biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")))));
					chunkGeneratorInLevelStemTypeRegistry.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<Holder<Biome>>(posList));
					chunkGeneratorInLevelStemTypeRegistry.f_223020_ = Suppliers
							.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGeneratorInLevelStemTypeRegistry.f_62137_.m_207840_()), (biome) -> chunkGeneratorInLevelStemTypeRegistry.f_223021_.apply(biome).m_47818_(), true));
				}
				if (chunkGeneratorInLevelStemTypeRegistry instanceof NoiseBasedChunkGenerator noiseBasedChunkGenerator) {
					((MermaidModModNoiseGeneratorSettings) noiseBasedChunkGenerator.f_64318_.m_203334_()).setmermaid_modDimensionTypeReference(dimensionTypeInLevelStemTypeRegistry);
				}
			}
		}
	}

	/**
	 * Any dimension type matching neither key gets currentRuleSource back unchanged; matching is
	 * by the holder's key, not by the dimension type's contents.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionTypeEntry) {
		if (dimensionTypeEntry.m_203565_(BuiltinDimensionTypes.f_223538_))
			return injectOverworldSurfaceRules(currentRuleSource);
		if (dimensionTypeEntry.m_203565_(BuiltinDimensionTypes.f_223539_))
			return injectNetherSurfaceRules(currentRuleSource);
		return currentRuleSource;
	}

	/**
	 * The custom rules go first because a sequence uses the first child that yields a block, so
	 * inside the two biomes they take precedence over the existing rules. An existing sequence
	 * with 3 children becomes one flat sequence of 5 instead of being nested.
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underocean")), Blocks.f_49994_.m_49966_(), Blocks.f_152550_.m_49966_(), Blocks.f_152550_.m_49966_()));
		// In this dimension underbarrens uses the preliminary-surface form, while
		// injectNetherSurfaceRules builds both biomes with anySurfaceRule.
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")), Blocks.f_152550_.m_49966_(), Blocks.f_152550_.m_49966_(),
				Blocks.f_49994_.m_49966_()));
		// Splicing the children keeps their order, so the existing rules still run in the order
		// they had before, just after the two custom ones.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		// A non-sequence rule is kept whole as the last fallback after the two custom rules.
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * Same prepend-and-flatten logic as injectOverworldSurfaceRules, differing only in which
	 * builder makes the underbarrens rule.
	 */
	private static SurfaceRules.RuleSource injectNetherSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underocean")), Blocks.f_49994_.m_49966_(), Blocks.f_152550_.m_49966_(), Blocks.f_152550_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, ResourceLocation.fromNamespaceAndPath("mermaid_mod", "underbarrens")), Blocks.f_152550_.m_49966_(), Blocks.f_152550_.m_49966_(), Blocks.f_49994_.m_49966_()));
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * The inner sequence places top when its first check passes and falls back to underwater
	 * otherwise. sequence2 applies that on the shallower floor-depth check and places under on the
	 * deeper one. The whole rule is gated on the biome key and one more condition.
	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeRegistryKey, BlockState top, BlockState under, BlockState underwater) {
		List<SurfaceRules.RuleSource> sequence = new ArrayList<>();
		sequence.add(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(top)));
		// Unconditional fallback: reached only when the check that guards top fails.
		sequence.add(SurfaceRules.m_189390_(underwater));
		List<SurfaceRules.RuleSource> sequence2 = new ArrayList<>();
		sequence2.add(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
				SurfaceRules.m_198272_(sequence.toArray(new SurfaceRules.RuleSource[sequence.size()]))));
		// Differs from the previous check only in its boolean argument, which selects the deeper
		// layer; positions matching neither check get nothing from this rule.
		sequence2.add(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(under)));
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeRegistryKey),
				SurfaceRules.m_189394_(SurfaceRules.m_189425_(), SurfaceRules.m_198272_(sequence2.toArray(new SurfaceRules.RuleSource[sequence2.size()]))));
	}

	/**
	 * Builds the same top/under/underwater nesting as preliminarySurfaceRule. It is gated instead
	 * on two vertical checks whose anchors are offset by 5, with the second wrapped in a negation,
	 * so the floor rules apply only in the band between those two heights.
	 */
	private static SurfaceRules.RuleSource anySurfaceRule(ResourceKey<Biome> biomeRegistryKey, BlockState top, BlockState under, BlockState underwater) {
		List<SurfaceRules.RuleSource> sequence = new ArrayList<>();
		sequence.add(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(top)));
		sequence.add(SurfaceRules.m_189390_(underwater));
		List<SurfaceRules.RuleSource> sequence2 = new ArrayList<>();
		sequence2.add(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR),
				SurfaceRules.m_198272_(sequence.toArray(new SurfaceRules.RuleSource[sequence.size()]))));
		sequence2.add(SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(under)));
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeRegistryKey),
				SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158930_(5), 0),
						SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189400_(VerticalAnchor.m_158935_(5), 0)),
								SurfaceRules.m_198272_(sequence2.toArray(new SurfaceRules.RuleSource[sequence2.size()])))));
	}

	/**
	 * Uses List.contains, so an entry equal to one already in the list is skipped and the list
	 * keeps a single copy; each call scans the whole list.
	 */
	private static void addParameterPoint(List<Pair<Climate.ParameterPoint, Holder<Biome>>> posList, Pair<Climate.ParameterPoint, Holder<Biome>> posEntry) {
		if (!posList.contains(posEntry))
			posList.add(posEntry);
	}

	/**
	 * Cast target in onServerAboutToStart: any noise settings value reached there must implement
	 * it, and its setter receives the matched stem's dimension type holder.
	 */
	public interface MermaidModModNoiseGeneratorSettings {
		void setmermaid_modDimensionTypeReference(Holder<DimensionType> dimensionTypeReference);
	}
}
