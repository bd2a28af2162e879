/*
 * Client-only entry point that adds mod-bus listeners for dye tinting, standalone worn-gear
 * models, the clothes' default dye colour and Curios renderers. Every item lookup happens inside
 * these listeners, through clothes() or the supplier calls, so it runs only after registration.
 */
package com.branevia.summiteer.neoforge.client;

import com.branevia.summiteer.client.WornGear;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.gear.Gear;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod(value = "summiteer", dist = Dist.CLIENT)
public class SummiteerNeoForgeClient {

    public SummiteerNeoForgeClient(IEventBus modBus) {
        // Tint the dyeable clothes.
        modBus.addListener(RegisterColorHandlersEvent.Item.class, event ->
                event.register(WornGear::tint, clothes()));

        // Load the worn-gear models as standalone models.
        modBus.addListener(ModelEvent.RegisterAdditional.class, event -> {
            // Registered as standalone so these models load even though no block or item state
            // refers to them.
            for (var model : WornGear.MODELS) event.register(ModelResourceLocation.standalone(model));
        });

        // The clothes' default dye colour.
        modBus.addListener(RegisterClientExtensionsEvent.class, event ->
                event.registerItem(new IClientItemExtensions() {
                    // Takes the tint for index 0 and sets the alpha byte to 0xFF whatever tint
                    // returns, so 0x00A0522D becomes 0xFFA0522D.
                    @Override
                    public int getDefaultDyeColor(ItemStack stack) {
                        // Force full alpha.
                        return WornGear.tint(stack, 0) | 0xFF000000;
                    }
                }, clothes()));

        // Draw the worn gear in its Curios slots.
        modBus.addListener(FMLClientSetupEvent.class, event -> event.enqueueWork(() -> {
            // enqueueWork runs this on the main thread, after registration, so the suppliers
            // resolve.
            for (var item : new Item[] {
                    Gear.SNOW_GOGGLES.get(), Gear.CRAMPONS.get(), Clothes.CLIMBING_GLOVES.get()
            }) {
                // Climbing gloves are in this list and in clothes(), so they are both tinted and
                // drawn when worn.
                CuriosRendererRegistry.register(item, WornGearRenderer::new);
            }
        }));
    }

    /**
     * Builds a fresh array on each call, and each call invokes the registry suppliers.
     */
    private static Item[] clothes() {
        return new Item[] {
                Clothes.BEANIE.get(), Clothes.PARKA.get(), Clothes.SNOW_PANTS.get(),
                Clothes.WOOL_SOCKS.get(), Clothes.CLIMBING_GLOVES.get()
        };
    }
}
