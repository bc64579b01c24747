// Stand-in of Monster: it spawns in the dark only.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Monster extends PathfinderMob {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}
	public static AttributeSupplier.Builder m_33035_() {
		return m_21552_().m_22268_(Attributes.f_22281_, 2);
	}
	public static boolean m_219013_(EntityType<?> type, Level level) {
		// Only light counts here; the real check also rejects Peaceful difficulty.
		return level.light() == 0 && m_217057_(type, level);
	}
}
