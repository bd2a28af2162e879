// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** A player's clicks on blocks, as the server handles them. */
public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** The block first, unless a sneaking player holds something; then the item. */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        boolean holding = !player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty();
        if (!(player.isSecondaryUseActive() && holding) && hand == InteractionHand.MAIN_HAND) {
            InteractionResult result = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
    }

    public boolean destroyBlock(BlockPos pos) {
        return player.level().destroyBlock(pos, !player.isCreative());
    }
}
