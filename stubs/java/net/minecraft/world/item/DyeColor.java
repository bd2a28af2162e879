// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.material.*;

/**
 * getMapColor gives MapColor.WOOL for every color, unlike the game's own value for each color.
 */
public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public MapColor getMapColor() { return MapColor.WOOL; }
}
