package com.branevia.summiteer.camp;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A trail cairn: it chimes now and then, each cairn on its own seconds, so a line of them can be
 * followed in a whiteout.
 */
public class TrailCairnBlock extends Block {

    /** Looked at once a second. */
    private static final int SECOND = 20;

    public TrailCairnBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, SECOND);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Neighbouring cairns differ by one in x + y + z, so they fall on different seconds.
        if (CairnChime.now(level.getGameTime() / SECOND, pos.getX() + pos.getY() + pos.getZ())) {
            level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        level.scheduleTick(pos, this, SECOND);
    }
}
