// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.material;

/**
 * Markers without colour values.
 */
public final class MapColor {
    public static final MapColor STONE = new MapColor();
    public static final MapColor WOOD = new MapColor();
    public static final MapColor METAL = new MapColor();
    public static final MapColor WOOL = new MapColor();
}
