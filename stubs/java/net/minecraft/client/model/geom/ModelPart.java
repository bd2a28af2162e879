// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    public float x;
    public float y;
    public float z;

    public ModelPart(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The part's pivot, in sixteenths of a block; the standing pose turns no part. */
    public void translateAndRotate(PoseStack poseStack) {
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
    }
}
