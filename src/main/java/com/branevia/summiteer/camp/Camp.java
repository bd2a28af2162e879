/*
 * Registers the camping blocks and items through the platform's register call, which takes a
 * factory and returns a Supplier. The static initializers run when the class is first loaded, so
 * every block and item is registered before init is called. Each dye colour gets a tent block and
 * a tent item, kept in two EnumMaps keyed by colour. Each item factory calls its block supplier
 * only when the item itself is built. init then lists the cairn and the tents in the vanilla tools
 * tab.
 */
package com.branevia.summiteer.camp;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.platform.Services;
import com.branevia.summiteer.rope.Ropes;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Camping gear: a tent in every dye colour that can be packed up again, and
 * a trail cairn.
 */
public final class Camp {
    /**
     * The cairn glows at level 7 in every state and is destroyed when a piston pushes it.
     * noOcclusion keeps the faces of neighbouring blocks drawn around it.
     */
    public static final Supplier<Block> TRAIL_CAIRN_BLOCK = block("trail_cairn", p -> p.mapColor(MapColor.STONE)
            .strength(1.0f)
            .sound(SoundType.STONE)
            .noOcclusion()
            .lightLevel(state -> 7)
            .pushReaction(PushReaction.DESTROY), TrailCairnBlock::new);
    /**
     * The item properties pass through unchanged. TRAIL_CAIRN_BLOCK.get() is called only inside
     * the item factory, not here.
     */
    public static final Supplier<Item> TRAIL_CAIRN = item("trail_cairn",
            p -> p, p -> new Ropes.DescribedBlockItem(TRAIL_CAIRN_BLOCK.get(), p));

    /**
     * Both maps are filled in the static block below, and EnumMap iterates them in DyeColor order.
     */
    public static final Map<DyeColor, Supplier<Block>> TENT_BLOCKS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, Supplier<Item>> TENTS = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor color : DyeColor.values()) {
            // For WHITE this gives "white_tent", which becomes the id summiteer:white_tent for
            // both the block and the item.
            String name = color.getName() + "_tent";
            // Tents break almost at once, catch fire from lava, are destroyed by pistons and take
            // the map colour of their dye.
            Supplier<Block> block = block(name, p -> p.mapColor(color.getMapColor())
                            .strength(0.2f)
                            .sound(SoundType.WOOL)
                            .noOcclusion()
                            .ignitedByLava()
                            .pushReaction(PushReaction.DESTROY),
                    p -> new TentBlock(color, p));
            TENT_BLOCKS.put(color, block);
            // A tent item never stacks. The lambda captures this colour's block supplier, so each
            // item places its own colour.
            TENTS.put(color, item(name,
                    p -> p.stacksTo(1),
                    p -> new Ropes.DescribedBlockItem(block.get(), p)));
        }
    }

    /**
     * This is the vanilla tools_and_utilities tab, in the minecraft namespace.
     */
    private static final ResourceKey<CreativeModeTab> TOOLS_TAB =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                    ResourceLocation.withDefaultNamespace("tools_and_utilities"));

    private Camp() {
    }

    /** Shared setup. Call once from the entrypoint. */
    public static void init() {
        // The cairn is listed first, then the tents in DyeColor order.
        Services.PLATFORM.addToCreativeTab(TOOLS_TAB, TRAIL_CAIRN);
        for (DyeColor color : DyeColor.values()) {
            Services.PLATFORM.addToCreativeTab(TOOLS_TAB, TENTS.get(color));
        }
    }

    /**
     * The properties transform is applied to a fresh BlockBehaviour.Properties.of() and then
     * passed to ctor. Both steps wait inside the factory given to register.
     */
    private static Supplier<Block> block(String name,
                                         Function<BlockBehaviour.Properties, BlockBehaviour.Properties> props,
                                         Function<BlockBehaviour.Properties, Block> ctor) {
        return Services.PLATFORM.register(Registries.BLOCK, Summiteer.id(name),
                () -> ctor.apply(props.apply(BlockBehaviour.Properties.of())));
    }

    /**
     * Works the same way for items, starting from a new Item.Properties each time.
     */
    private static Supplier<Item> item(String name,
                                       Function<Item.Properties, Item.Properties> props,
                                       Function<Item.Properties, Item> ctor) {
        return Services.PLATFORM.register(Registries.ITEM, Summiteer.id(name),
                () -> ctor.apply(props.apply(new Item.Properties())));
    }
}
