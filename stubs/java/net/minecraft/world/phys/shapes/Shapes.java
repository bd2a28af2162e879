// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);

    private Shapes() { }

    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape block() { return BLOCK; }
    /**
     * No bounds check; the game rejects min above max.
     */
    public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) { return new VoxelShape(List.of(new AABB(x0, y0, z0, x1, y1, z1))); }
}
