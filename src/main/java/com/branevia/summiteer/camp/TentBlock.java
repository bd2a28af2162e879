package com.branevia.summiteer.camp;

import com.branevia.summiteer.advancement.Advancements;
import com.branevia.summiteer.zones.Zone;
import com.branevia.summiteer.zones.Zones;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A bed-like tent that keeps its own colour. It has no block entity and
 * renders as a plain model; sneak-using it packs it back into an item.
 */
public class TentBlock extends BedBlock {
    // A low shape, 3 px high.
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 3, 16);

    /**
     * Kept here as well as passed to BedBlock, so callers can read it through colour().
     */
    private final DyeColor colour;

    public TentBlock(DyeColor colour, BlockBehaviour.Properties properties) {
        super(colour, properties);
        this.colour = colour;
    }

    public DyeColor colour() {
        return colour;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // One low box for both halves and every facing.
        return SHAPE;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Drawn from its block model, since no block entity exists to render it.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Never creates a block entity; this pairs with the MODEL render shape.
        return null;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hitResult) {
        // Sneak-use packs the tent up, in any dimension.
        if (player.isSecondaryUseActive()) {
            // Only the server removes blocks and hands out the item. The client still returns
            // SUCCESS so the hand swings.
            if (!level.isClientSide()) {
                pack(level, pos, state, player);
            }
            return InteractionResult.SUCCESS;
        }
        // Where a spawn point can't be set, the tent only rustles.
        if (!canSetSpawn(level)) {
            if (!level.isClientSide()) {
                level.playSound(null, pos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 1.0f, 0.6f);
            }
            return InteractionResult.SUCCESS;
        }
        InteractionResult result = super.useWithoutItem(state, level, pos, player, hitResult);
        // Counts only when the player actually fell asleep above the lowlands.
        if (!level.isClientSide() && player.isSleeping() && Zones.at(level, pos) != Zone.LOW) {
            Advancements.fire(player, Advancements.CAMP);
        }
        return result;
    }

    /** Removes the tent in both halves and gives it back as an item. */
    public static void pack(Level level, BlockPos pos, BlockState state, Player player) {
        // An occupied tent is left in place and the player is told it is occupied.
        if (state.getValue(OCCUPIED)) {
            player.displayClientMessage(Component.translatable(
                    "block.minecraft.bed.occupied"), true);
            return;
        }
        // This works from either half, because the connected direction points at the other one.
        BlockPos other = pos.relative(getConnectedDirection(state));
        if (player instanceof ServerPlayer serverPlayer) {
            // Clear a respawn point that sits on this tent.
            BlockPos spawn = serverPlayer.getRespawnPosition();
            // The respawn point is cleared only when it is in this tent's dimension and on one of
            // its two halves. It is reset to the overworld with no position.
            if (spawn != null && serverPlayer.getRespawnDimension() == level.dimension()
                    && (spawn.equals(pos) || spawn.equals(other))) {
                serverPlayer.setRespawnPosition(Level.OVERWORLD, null, 0.0f, false, false);
            }
        }
        // Remove the other half too, if it is still there; no drops, so the tent isn't doubled.
        if (level.getBlockState(other).is(state.getBlock())) {
            // The block check leaves a different block at that spot untouched. Suppressing drops
            // means each half gives nothing back by itself; skipping shape updates keeps this
            // half from breaking the used one, with drops.
            level.setBlock(other, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS | Block.UPDATE_KNOWN_SHAPE);
        }
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS);

        // Exactly one item comes back, whichever half was used.
        ItemStack tent = new ItemStack(state.getBlock());
        if (!player.getInventory().add(tent)) {
            // With a full inventory, the tent is dropped at the player instead of being lost.
            player.drop(tent, false);
        }
        level.playSound(null, pos, SoundEvents.WOOL_BREAK, SoundSource.BLOCKS, 1.0f, 0.9f);
        player.displayClientMessage(Component.translatable(
                "message.summiteer.tent.packed"), true);
    }
}
