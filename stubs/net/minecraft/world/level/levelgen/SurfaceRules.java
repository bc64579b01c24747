// Stand-in of SurfaceRules, conditions folded into rules: values that print as built.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

/**
 * Builders return printable name-and-arguments records; Minecraft's return working rules and
 * separate condition types.
 */
public interface SurfaceRules {
	interface RuleSource {}
	record Source(String name, List<?> args) implements RuleSource {
		public String toString() {
			return name + args;
		}
	}
	record SequenceRuleSource(List<RuleSource> f_189697_) implements RuleSource {}
	static Source of(String name, Object... args) {
		return new Source(name, List.of(args));
	}
	/**
	 * Zero rules give an empty sequence; Minecraft throws.
	 */
	static RuleSource m_198272_(RuleSource... rules) {
		return new SequenceRuleSource(List.of(rules));
	}
	static RuleSource m_189394_(RuleSource condition, RuleSource rule) {
		return of("ifTrue", condition, rule);
	}
	static RuleSource m_189390_(BlockState state) {
		return of("state", state.id());
	}
	static RuleSource m_189382_(int offset, int depthMultiplier) {
		return of("waterBlockCheck", offset, depthMultiplier);
	}
	static RuleSource m_202171_(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) {
		return of("stoneDepthCheck", offset, addSurfaceDepth, secondaryDepthRange, surfaceType);
	}
	static RuleSource m_189416_(ResourceKey<Biome>... biomes) {
		return of("isBiome", (Object[]) biomes);
	}
	static RuleSource m_189425_() {
		return of("abovePreliminarySurface");
	}
	static RuleSource m_189400_(VerticalAnchor anchor, int depthMultiplier) {
		return of("yBlockCheck", anchor, depthMultiplier);
	}
	static RuleSource m_189392_(RuleSource condition) {
		return of("not", condition);
	}
}
