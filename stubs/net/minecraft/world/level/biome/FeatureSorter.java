// Stand-in of FeatureSorter: each step's features, once each.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.Function;

public interface FeatureSorter {
	/**
	 * Just unions each step's features, whereas the real sorter orders them and rejects cycles.
	 */
	static <T> List<Set<String>> m_220603_(List<T> biomes, Function<T, List<List<String>>> features, boolean debug) {
		List<Set<String>> steps = new ArrayList<>();
		for (List<List<String>> biomeSteps : biomes.stream().map(features).toList())
			for (int step = 0; step < biomeSteps.size(); step++) {
				if (steps.size() == step)
					steps.add(new LinkedHashSet<>());
				steps.get(step).addAll(biomeSteps.get(step));
			}
		return steps;
	}
}
