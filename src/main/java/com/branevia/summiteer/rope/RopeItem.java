package com.branevia.summiteer.rope;

import com.branevia.summiteer.advancement.Advancements;
import com.branevia.summiteer.gear.Gear;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * A coil of rope: used on an anchor it hangs rope down, sneak-used it reels the rope back in.
 */
public class RopeItem extends Gear.Described {

    public RopeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();

        // Right-clicking anything but an anchor with rope is vanilla's business, not rope's.
        if (player == null || !level.getBlockState(pos).is(Ropes.ANCHOR_BLOCK.get())) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            // Consume the click; the rope is reeled in or hung on the server below.
            return InteractionResult.SUCCESS;
        }
        // Sneaking always reels, whatever hangs; with no rope on the anchor reel changes nothing
        // and plays no sound.
        if (player.isSecondaryUseActive()) {
            Ropes.reel(level, pos, player);           // sneak-click an anchor to reel its rope in
        } else {
            // Counted before hanging, so that when nothing is added the message can tell a rope
            // already at full length from one with no air below its end.
            int hanging = Ropes.hanging(level, pos, level.getBlockState(pos));
            // Creative players pay out without the carried-count limit and keep their stack.
            int added = Ropes.hang(level, pos, context.getItemInHand(), player.hasInfiniteMaterials());
            if (added > 0) {
                level.playSound(null, pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 1.0F, 0.8F);
                Advancements.fire(player, Advancements.ROPE);
            } else {
                Ropes.tell(player, hanging >= RopeLength.MAX ? "rope.full" : "rope.no_room");
            }
        }
        return InteractionResult.SUCCESS;
    }
}
