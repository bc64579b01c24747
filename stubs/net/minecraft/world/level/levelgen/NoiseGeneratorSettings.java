// Stand-in of NoiseGeneratorSettings.
package net.minecraft.world.level.levelgen;

/**
 * Holds only the surface rule, unlike Minecraft's full settings.
 */
public class NoiseGeneratorSettings {
	final SurfaceRules.RuleSource surfaceRule;
	public NoiseGeneratorSettings(SurfaceRules.RuleSource surfaceRule) {
		this.surfaceRule = surfaceRule;
	}
	public SurfaceRules.RuleSource f_188871_() {
		return surfaceRule;
	}
}
