// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    protected RenderLayer(RenderLayerParent<T, M> renderer) {
        this.renderer = renderer;
    }

    public M getParentModel() { return renderer.getModel(); }
    public RenderLayerParent<T, M> getRenderer() { return renderer; }

    /** The game passes the limbs' and head's angles too; the standing pose needs none. */
    public abstract void render(PoseStack poseStack, MultiBufferSource buffers, int light, T entity);
}
