/*
 * Declares the rope block's state, a horizontal facing plus two flags, and picks its outline from
 * the facing alone. Whoever places rope must set all three values, since this block only reports
 * them back through its state and shape.
 */
package com.branevia.summiteer.rope;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * One block of hanging rope. It faces its anchor; the first block is the top and the lowest
 * carries the knot.
 */
public class RopeBlock extends Block {

    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * KNOT and TOP are independent, so a single-block rope can be both top and knotted.
     */
    public static final BooleanProperty KNOT = BooleanProperty.create("knot");
    public static final BooleanProperty TOP = BooleanProperty.create("top");

    /** A thin line along the side toward the anchor. */
    private static final Map<Direction, VoxelShape> SHAPES = Ropes.horizontalBoxes(7, 0, 0, 9, 16, 2);

    public RopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A rope set without its own values hangs as a middle segment facing north.
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH).setValue(KNOT, false).setValue(TOP, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All three must be registered here before setValue can use them, giving 4 facings times 2
        // times 2, or 16 states.
        builder.add(FACING, KNOT, TOP);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // KNOT and TOP never change the outline, which depends on the facing only.
        return SHAPES.get(state.getValue(FACING));
    }
}
