// Stand-in of ChunkGenerator.
package net.minecraft.world.level.chunk;

import com.google.common.base.Suppliers;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.*;

public class ChunkGenerator {
	/**
	 * Public and mutable here; Minecraft's is protected final.
	 */
	public BiomeSource f_62137_;
	public final Function<Holder<Biome>, Biome> f_223021_ = Holder::m_203334_;
	public Supplier<List<Set<String>>> f_223020_ = Suppliers.memoize(() -> FeatureSorter.m_220603_(List.copyOf(f_62137_.m_207840_()), biome -> f_223021_.apply(biome).m_47818_(), true));
	public BiomeSource m_62218_() {
		return f_62137_;
	}
}
