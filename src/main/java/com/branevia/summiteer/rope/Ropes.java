package com.branevia.summiteer.rope;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.platform.Services;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Rope laid from an anchor. The rope starts one block out from the anchor, the
 * way it faces, and is laid straight down from there, as many blocks as you have
 * rope for and there is room.
 */
public final class Ropes {

    /** How deep a rope may hang. */
    public static final int MAX_LENGTH = 32;

    /** The rope itself. */
    public static final Supplier<Block> ROPE_BLOCK =
            block("rope", p -> p.mapColor(MapColor.WOOD).noCollission().noOcclusion()
                    .strength(0.4F).sound(SoundType.WOOL).pushReaction(PushReaction.DESTROY),
                    RopeBlock::new);

    /** The anchor the rope hangs from. */
    public static final Supplier<Block> ANCHOR_BLOCK =
            block("anchor", p -> p.mapColor(MapColor.METAL).noCollission().noOcclusion()
                    .strength(1.0F).sound(SoundType.METAL).pushReaction(PushReaction.DESTROY),
                    AnchorBlock::new);

    /** A coil of rope. */
    public static final Supplier<Item> ROPE = item("rope", p -> p, RopeItem::new);

    /** The anchor as an item. */
    public static final Supplier<Item> ANCHOR =
            item("anchor", p -> p, p -> new DescribedBlockItem(ANCHOR_BLOCK.get(), p));

    /**
     * The vanilla tools and utilities tab, in the minecraft namespace.
     */
    private static final ResourceKey<CreativeModeTab> TOOLS_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.withDefaultNamespace("tools_and_utilities"));

    private Ropes() {
    }

    public static void init() {
        Services.PLATFORM.addToCreativeTab(TOOLS_TAB, ROPE);
        Services.PLATFORM.addToCreativeTab(TOOLS_TAB, ANCHOR);
    }

    /** Whether this entity is on the line, either inside a rope block or with one just above. */
    public static boolean onRope(LivingEntity entity) {
        // Either test is enough; the second still counts an entity whose feet have dropped just
        // below the lowest rope block.
        return entity.getInBlockState().is(ROPE_BLOCK.get()) || ropeJustAbove(entity);
    }

    /** Whether a rope is in the block above the entity; spectators never count. */
    public static boolean ropeJustAbove(LivingEntity entity) {
        return !entity.isSpectator()
                && entity.level().getBlockState(entity.blockPosition().above()).is(ROPE_BLOCK.get());
    }


    // Anchor and rope stay paired by where they are rather than by anything stored anywhere: the
    // top of an anchor's rope is the block it is turned toward, however far the line has run.

    /** Where this anchor holds the rope: one block out, the way it faces. */
    public static BlockPos ropeTop(BlockPos anchor, BlockState anchorState) {
        return anchor.relative(anchorState.getValue(AnchorBlock.FACING));
    }

    /** How many blocks of rope this anchor currently hangs. */
    public static int hanging(Level level, BlockPos anchor, BlockState anchorState) {
        // Rope blocks face back toward their anchor. Counting stops at the first block that isn't
        // rope or faces another way, so rope laid from a differently turned anchor is never
        // counted.
        Direction toward = anchorState.getValue(AnchorBlock.FACING).getOpposite();
        BlockPos top = ropeTop(anchor, anchorState);
        int hanging = 0;
        // Bounded at twice a full rope's length.
        while (hanging < MAX_LENGTH * 2) {
            BlockState below = level.getBlockState(top.below(hanging));
            if (!below.is(ROPE_BLOCK.get()) || below.getValue(RopeBlock.FACING) != toward) {
                break;
            }
            hanging++;
        }
        return hanging;
    }

    /** Pay out rope from an anchor below what already hangs; returns how many blocks were added. */
    public static int hang(Level level, BlockPos anchor, ItemStack stack, boolean creative) {
        BlockState anchorState = level.getBlockState(anchor);
        if (!anchorState.is(ANCHOR_BLOCK.get())) {
            return 0;
        }

        BlockPos top = ropeTop(anchor, anchorState);
        int hanging = hanging(level, anchor, anchorState);
        // The first free block below the rope's end; with nothing hanging it is the rope top
        // itself.
        BlockPos start = top.below(hanging);
        // Rope only goes into air, below the end of what already hangs.
        int added = RopeLength.drop(hanging, stack.getCount(), creative,
                below -> level.getBlockState(start.below(below)).isAir());

        Direction toward = anchorState.getValue(AnchorBlock.FACING).getOpposite();
        // Facing must match what hanging() looks for, or the new blocks would not count as this
        // anchor's rope.
        BlockState rope = ROPE_BLOCK.get().defaultBlockState().setValue(RopeBlock.FACING, toward);
        // Rope added below a hanging one starts at the old end (i = -1), which loses its knot.
        for (int i = hanging > 0 && added > 0 ? -1 : 0; i < added; i++) {
            // Only the lowest block gets the knot, and only the very first block of the rope is its top.
            level.setBlock(start.below(i), rope
                    .setValue(RopeBlock.KNOT, i == added - 1)
                    .setValue(RopeBlock.TOP, hanging + i == 0), Block.UPDATE_ALL);
        }
        // Creative never shrinks the stack, matching drop() ignoring the count in creative.
        if (added > 0 && !creative) {
            stack.shrink(added);
        }
        return added;
    }

    /** Take down all the rope an anchor holds, from the bottom up; returns how many blocks. */
    public static int takeDown(Level level, BlockPos anchor, BlockState anchorState) {
        // Measured once before removing anything; hanging() stops at the first gap, so recounting
        // mid-loop would come up short.
        int hanging = hanging(level, anchor, anchorState);
        BlockPos top = ropeTop(anchor, anchorState);
        for (int i = hanging - 1; i >= 0; i--) {
            level.setBlock(top.below(i), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
        return hanging;
    }

    /** Pull an anchor's rope in and hand it to the player. */
    public static int reel(Level level, BlockPos anchor, Player player) {
        BlockState anchorState = level.getBlockState(anchor);
        if (!anchorState.is(ANCHOR_BLOCK.get())) {
            return 0;
        }
        // Creative players still have the rope taken down, but get nothing back.
        int reeled = takeDown(level, anchor, anchorState);
        if (reeled > 0) {
            if (!player.hasInfiniteMaterials()) {
                give(player, reeled);
            }
            level.playSound(null, anchor, SoundEvents.WOOL_BREAK, SoundSource.BLOCKS, 1.0F, 0.8F);
        }
        return reeled;
    }

    /** Rope handed to the player: into the inventory, else dropped at their feet. */
    private static void give(Player player, int amount) {
        while (amount > 0) {
            // Split into stacks of the item's default maximum; if that maximum is 64, 70 rope
            // comes out as 64 then 6.
            ItemStack stack = new ItemStack(ROPE.get(), Math.min(amount, ROPE.get().getDefaultMaxStackSize()));
            amount -= stack.getCount();
            // When the inventory can't take the stack in full, it is dropped at the player.
            if (!player.getInventory().add(stack)) {
                player.drop(stack, false);
            }
        }
    }

    /** Drop rope items at a position, in full stacks. */
    static void dropRope(Level level, BlockPos pos, int amount) {
        while (amount > 0) {
            ItemStack stack = new ItemStack(ROPE.get(), Math.min(amount, ROPE.get().getDefaultMaxStackSize()));
            amount -= stack.getCount();
            Block.popResource(level, pos, stack);
        }
    }

    static void tell(Player player, String key) {
        // The true flag shows it on the action bar rather than in chat. E.g. "rope.full" reads
        // message.summiteer.rope.full.
        player.displayClientMessage(Component.translatable("message.summiteer." + key), true);
    }

    /** Register a block from its properties and a factory. */
    private static Supplier<Block> block(String name,
            Function<BlockBehaviour.Properties, BlockBehaviour.Properties> properties,
            Function<BlockBehaviour.Properties, Block> factory) {
        // The factory runs only when the platform creates the entry. ANCHOR's factory calls
        // ANCHOR_BLOCK.get(), so it only works once the block exists.
        return Services.PLATFORM.register(Registries.BLOCK, Summiteer.id(name),
                () -> factory.apply(properties.apply(BlockBehaviour.Properties.of())));
    }

    private static Supplier<Item> item(String name, Function<Item.Properties, Item.Properties> properties,
            Function<Item.Properties, Item> factory) {
        return Services.PLATFORM.register(Registries.ITEM, Summiteer.id(name),
                () -> factory.apply(properties.apply(new Item.Properties())));
    }

    /**
     * A faced shape, given for north in sixteenths of a block. Each other facing
     * is the north one turned.
     */
    public static Map<Direction, VoxelShape> horizontalBoxes(double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ) {
        Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
        shapes.put(Direction.NORTH, Block.box(minX, minY, minZ, maxX, maxY, maxZ));
        // Each line turns the north box a quarter clockwise. E.g. north x 2..14, z 0..4 becomes
        // east x 12..16, z 2..14; south x 2..14, z 12..16; west x 0..4, z 2..14.
        shapes.put(Direction.EAST, Block.box(16 - maxZ, minY, minX, 16 - minZ, maxY, maxX));
        shapes.put(Direction.SOUTH, Block.box(16 - maxX, minY, 16 - maxZ, 16 - minX, maxY, 16 - minZ));
        shapes.put(Direction.WEST, Block.box(minZ, minY, 16 - maxX, maxZ, maxY, 16 - minX));
        return shapes;
    }

    /** A {@link BlockItem} that tells you what its block is for. */
    public static class DescribedBlockItem extends BlockItem {

        public DescribedBlockItem(Block block, Item.Properties properties) {
            super(block, properties);
        }

        @Override
        public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip,
                TooltipFlag flag) {
            // The text comes from the block item's description key plus ".desc".
            tooltip.add(Component.translatable(getDescriptionId() + ".desc").withStyle(ChatFormatting.GRAY));
        }
    }
}
