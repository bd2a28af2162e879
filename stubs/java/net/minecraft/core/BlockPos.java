// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Builds a list of new positions, unlike the game, whose iterable reuses one mutable position
     * that callers must copy.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = Math.min(a.getX, b.getX); x <= Math.max(a.getX, b.getX); x++) {
            for (int y = Math.min(a.getY, b.getY); y <= Math.max(a.getY, b.getY); y++) {
                for (int z = Math.min(a.getZ, b.getZ); z <= Math.max(a.getZ, b.getZ); z++) {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX + dx, getY + dy, getZ + dz); }
    public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
    public BlockPos above() { return offset(0, 1, 0); }
    public BlockPos below() { return offset(0, -1, 0); }
    public BlockPos below(int n) { return offset(0, -n, 0); }
}
