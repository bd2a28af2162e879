// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

/** Places into the clicked block if it is air, else next to it on the clicked face. */
public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getPlayer(), net.minecraft.world.InteractionHand.MAIN_HAND,
                new net.minecraft.world.phys.BlockHitResult(null, context.getClickedFace(), context.getClickedPos(), false));
        BlockPos clicked = context.getClickedPos();
        pos = context.getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(context.getClickedFace());
    }

    @Override public BlockPos getClickedPos() { return pos; }
    public boolean canPlace() { return getLevel().getBlockState(pos).isAir(); }
}
