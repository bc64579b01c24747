// Stand-in of Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public interface Blocks {
	BlockState f_49994_ = new BlockState("gravel"), f_152550_ = new BlockState("deepslate"), f_50134_ = new BlockState("netherrack"), f_50259_ = new BlockState("end_stone");
}
