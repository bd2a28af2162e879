// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

/** Flies with gravity 0.03 and drag 0.99; where it hits a block, the thrower lands. */
public class ThrownEnderpearl extends Projectile {
    /**
     * Only blocks, or falling below -64, end the flight. The thrower lands on top without the
     * game's 5 fall damage or its endermite chance.
     */
    public ThrownEnderpearl(LivingEntity owner, Vec3 motion) {
        super(owner.level());
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setDeltaMovement(motion);
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 motion = getDeltaMovement();
        double x = getX() + motion.x;
        double y = getY() + motion.y;
        double z = getZ() + motion.z;
        BlockPos next = BlockPos.containing(x, y, z);
        if (!level().getBlockState(next).getCollisionShape(level(), next).isEmpty() || y < -64) {
            getOwner().teleportTo(getX(), next.getY() + 1, getZ());
            discard();
            return;
        }
        setPos(x, y, z);
        setDeltaMovement(motion.x * 0.99, motion.y * 0.99 - 0.03, motion.z * 0.99);
    }
}
