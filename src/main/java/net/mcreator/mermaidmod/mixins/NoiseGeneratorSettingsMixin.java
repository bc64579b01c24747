/*
 * Adds to NoiseGeneratorSettings a stored dimension type and a handler that rewrites the surface
 * rule the settings return. The setter must run before the rule is read. While the field is null
 * the original rule passes through unchanged; once the field is set, each result goes through
 * MermaidModModBiomes.adaptSurfaceRule along with that type.
 */
package net.mcreator.mermaidmod.mixins;

import net.mcreator.mermaidmod.init.MermaidModModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements MermaidModModBiomes.MermaidModModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> mermaid_modDimensionTypeReference;

	@Override
	public void setmermaid_modDimensionTypeReference(Holder<DimensionType> dimensionTypeReference) {
		this.mermaid_modDimensionTypeReference = dimensionTypeReference;
	}

	/**
	 * Injecting at RETURN with cancellable = true is what allows setReturnValue to swap the value
	 * being returned.
	 */
	@Inject(method = "f_188871_", at = @At("RETURN"), cancellable = true)
	private void mermaid_modSurfaceRule(CallbackInfoReturnable<SurfaceRules.RuleSource> info) {
		if (this.mermaid_modDimensionTypeReference != null)
			info.setReturnValue(MermaidModModBiomes.adaptSurfaceRule(info.getReturnValue(), this.mermaid_modDimensionTypeReference));
	}
}
