// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);
}
