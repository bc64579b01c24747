// Stand-in of Climate.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public interface Climate {
	/**
	 * Keeps the floats as given, whereas the real Parameter quantizes them to longs.
	 */
	record Parameter(float min, float max) {
		public static Parameter m_186822_(float min, float max) {
			return new Parameter(min, max);
		}
		public static Parameter m_186820_(float value) {
			return new Parameter(value, value);
		}
		public String toString() {
			return min == max ? "" + min : min + ".." + max;
		}
	}
	record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {}
	record ParameterList<T>(List<Pair<ParameterPoint, T>> m_186850_) {}
}
