// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.material.*;

/** At the eyes of the entity it follows; the stand-in has no fluids, so it is never in one. */
public class Camera {
    private BlockPos blockPosition = new BlockPos(0, 0, 0);

    public void setup(Entity entity) {
        blockPosition = BlockPos.containing(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    public BlockPos getBlockPosition() { return blockPosition; }
    public FogType getFluidInCamera() { return FogType.NONE; }
}
