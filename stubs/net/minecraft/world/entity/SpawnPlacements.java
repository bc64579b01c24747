// Stand-in of SpawnPlacements.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.function.BiPredicate;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public interface SpawnPlacements {
	HashMap<EntityType<?>, Data> DATA = new HashMap<>();
	static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, BiPredicate<EntityType<?>, Level> predicate) {
		// A repeated type overwrites the earlier entry here; the real method throws.
		DATA.put(type, new Data(placement, heightmap, predicate));
	}
	record Data(Type placement, Heightmap.Types heightmap, BiPredicate<EntityType<?>, Level> predicate) {}
	enum Type {
		ON_GROUND
	}
}
