// Stand-in of BuiltinDimensionTypes.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public interface BuiltinDimensionTypes {
	ResourceKey<DimensionType> f_223538_ = Registries.key("overworld"), f_223539_ = Registries.key("the_nether");
}
