// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** A position, a motion and a box in a level, moved by plain block collision. */
public abstract class Entity {
    /**
     * Position, motion and box are plain fields. Unlike the game, tick only counts ticks, so no
     * fire, portal or other base-tick work runs, and move uses a simple collision against blocks
     * alone.
     */
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private final UUID uuid = UUID.randomUUID();
    private final float width;
    private final float height;
    private boolean removed;
    private boolean shiftKeyDown;
    private int ticksFrozen;
    protected boolean onGround;
    public boolean horizontalCollision;
    public boolean hurtMarked;
    public int tickCount;
    public float fallDistance;

    protected Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public double getEyeY() { return y + height * 0.85; }
    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double dx, double dy, double dz) { deltaMovement = new Vec3(dx, dy, dz); }
    public void push(double dx, double dy, double dz) { deltaMovement = deltaMovement.add(dx, dy, dz); }
    public UUID getUUID() { return uuid; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public boolean isSpectator() { return false; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean onGround() { return onGround; }
    public boolean isFallFlying() { return false; }
    public BlockState getInBlockState() { return level.getBlockState(blockPosition()); }
    public BlockPos getBlockPosBelowThatAffectsMyMovement() { return BlockPos.containing(x, y - 0.5000001, z); }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int ticks) { ticksFrozen = ticks; }
    public int getTicksRequiredToFreeze() { return 140; }
    public boolean isFullyFrozen() { return ticksFrozen >= getTicksRequiredToFreeze(); }
    public boolean canFreeze() { return true; }
    public void resetFallDistance() { fallDistance = 0; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }

    public void tick() {
        tickCount++;
    }

    /** Moves by the motion, stopped by the collision boxes of the blocks in the way: up or down first, then x, then z. */
    public void move(Vec3 motion) {
        // Unlike the game, there is no step-up onto low blocks, no collision with other entities
        // and no fall damage on landing, and x is always resolved before z, where the game moves
        // first along the larger horizontal motion.
        AABB box = getBoundingBox();
        AABB swept = box.expandTowards(motion.x, motion.y, motion.z);
        List<AABB> solid = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(swept.minX, swept.minY, swept.minZ),
                BlockPos.containing(swept.maxX, swept.maxY, swept.maxZ))) {
            for (AABB part : level.getBlockState(pos).getCollisionShape(level, pos).toAabbs()) {
                solid.add(part.move(pos.getX(), pos.getY(), pos.getZ()));
            }
        }
        double dy = clip(1, motion.y, box, solid);
        box = box.move(0, dy, 0);
        double dx = clip(0, motion.x, box, solid);
        box = box.move(dx, 0, 0);
        double dz = clip(2, motion.z, box, solid);
        setPos(x + dx, y + dy, z + dz);
        horizontalCollision = dx != motion.x || dz != motion.z;
        onGround = motion.y < 0 && dy != motion.y;
        if (onGround) {
            fallDistance = 0;
        } else if (dy < 0) {
            fallDistance -= (float) dy;
        }
        deltaMovement = new Vec3(dx != motion.x ? 0 : deltaMovement.x, dy != motion.y ? 0 : deltaMovement.y,
                dz != motion.z ? 0 : deltaMovement.z);
    }

    private static double clip(int axis, double move, AABB box, List<AABB> solid) {
        double[] lo = {box.minX, box.minY, box.minZ};
        double[] hi = {box.maxX, box.maxY, box.maxZ};
        for (AABB other : solid) {
            double[] oLo = {other.minX, other.minY, other.minZ};
            double[] oHi = {other.maxX, other.maxY, other.maxZ};
            boolean overlaps = true;
            for (int i = 0; i < 3; i++) {
                overlaps &= i == axis || (oHi[i] > lo[i] + 1e-7 && oLo[i] < hi[i] - 1e-7);
            }
            if (overlaps && move > 0 && oLo[axis] >= hi[axis] - 1e-7) {
                move = Math.min(move, oLo[axis] - hi[axis]);
            } else if (overlaps && move < 0 && oHi[axis] <= lo[axis] + 1e-7) {
                move = Math.max(move, oHi[axis] - lo[axis]);
            }
        }
        return move;
    }
}
