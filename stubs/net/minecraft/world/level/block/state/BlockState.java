// Stand-in of BlockState, folded with Block.
package net.minecraft.world.level.block.state;

public record BlockState(String id) {
	public BlockState m_49966_() {
		return this;
	}
}
