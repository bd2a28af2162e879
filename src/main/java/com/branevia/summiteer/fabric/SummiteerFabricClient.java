/*
 * Sets up client rendering on Fabric. WornGear::tint colours five clothing items, and the
 * worn-gear models are registered for loading so they can be looked up at render time. One
 * Trinkets renderer, shared by goggles, crampons and gloves, draws each item's model onto the
 * wearer's humanoid model.
 */
package com.branevia.summiteer.fabric;

import com.branevia.summiteer.client.WornGear;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.gear.Gear;

import dev.emi.trinkets.api.client.TrinketRenderer;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.world.item.Item;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;

public class SummiteerFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        ColorProviderRegistry.ITEM.register(
                WornGear::tint,
                Clothes.BEANIE.get(), Clothes.PARKA.get(), Clothes.SNOW_PANTS.get(),
                Clothes.WOOL_SOCKS.get(), Clothes.CLIMBING_GLOVES.get());

        // Load the worn-gear models so they can be looked up when rendering.
        ModelLoadingPlugin.register(context -> context.addModels(WornGear.MODELS));

        TrinketRenderer worn = (stack, slot, entityModel, matrices, vertexConsumers, light, entity,
                                limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch) -> {

            // Non-humanoid entity models are skipped, so nothing is drawn on them.
            if (entityModel instanceof HumanoidModel<?> model) {

                // The model is looked up on every render call by WornGear.model(stack), so it must
                // be one of the models registered above.
                WornGear.render(stack,
                        Minecraft.getInstance().getModelManager().getModel(WornGear.model(stack)),
                        model, matrices, vertexConsumers, light);
            }
        };

        // The climbing gloves are in both the tint list and this list, so they are tinted and
        // drawn when worn.
        for (Item item : new Item[] { Gear.SNOW_GOGGLES.get(), Gear.CRAMPONS.get(), Clothes.CLIMBING_GLOVES.get() }) {

            TrinketRendererRegistry.registerRenderer(item, worn);
        }
    }
}
