// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Blocks {
    public static final Block AIR = add("air", new Block(Properties.of().air()));
    public static final Block STONE = add("stone", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = add("grass_block", new Block(Properties.of()));
    public static final Block ICE = add("ice", new Block(Properties.of().friction(0.98F)));
    public static final Block PACKED_ICE = add("packed_ice", new Block(Properties.of().friction(0.98F)));
    public static final Block BLUE_ICE = add("blue_ice", new Block(Properties.of().friction(0.989F)));
    public static final Block SNOW_BLOCK = add("snow_block", new Block(Properties.of()));
    public static final Block WHITE_WOOL = add("white_wool", new Block(Properties.of()));
    /**
     * Ladder and fire are plain blocks here, without the game's facing or age states or its
     * survival and spread rules.
     */
    public static final Block LADDER = add("ladder", new Block(Properties.of().noCollission()));
    public static final Block FIRE = add("fire", new Block(Properties.of().noCollission()));
    public static final Block CAMPFIRE = add("campfire", new CampfireBlock(Properties.of()));

    private Blocks() { }

    private static Block add(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
