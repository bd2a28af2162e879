// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

/** The player's body and its layers: worn armour, and whatever layers the loader adds. */
public class PlayerRenderer implements RenderLayerParent<LivingEntity, HumanoidModel<LivingEntity>> {
    private final HumanoidModel<LivingEntity> model = new HumanoidModel<>();
    private final List<RenderLayer<LivingEntity, HumanoidModel<LivingEntity>>> layers = new ArrayList<>();

    /**
     * Adds only the armour layer; the game's renderer also adds held-item, arrow, cape and other
     * layers of its own.
     */
    public PlayerRenderer() {
        addLayer(new HumanoidArmorLayer<>(this, new HumanoidModel<>(), new HumanoidModel<>()));
    }

    @Override public HumanoidModel<LivingEntity> getModel() { return model; }
    public void addLayer(RenderLayer<LivingEntity, HumanoidModel<LivingEntity>> layer) { layers.add(layer); }

    /**
     * Unlike the game, this draws no body; it only runs the layers, each call with a new empty
     * buffer source.
     */
    public void render(LivingEntity entity, PoseStack poseStack, int light) {
        MultiBufferSource buffers = new MultiBufferSource() { };
        for (RenderLayer<LivingEntity, HumanoidModel<LivingEntity>> layer : layers) {
            layer.render(poseStack, buffers, light, entity);
        }
    }
}
