/*
 * Hooks the end of FogRenderer's fog and colour setup so a whiteout can take over the fog. The
 * terrain fog pass advances the shared Whiteout state. It asks for a whiteout only when the camera
 * has no fluid fog type and Whiteout.wanted agrees for the camera's block. While Whiteout.amount()
 * is above zero, the fog start and end that vanilla just gave RenderSystem are passed through
 * Whiteout and set back, and the end also depends on goggles. The colour hook reads the same
 * amount and rewrites the shadowed fog colour.
 */
package com.branevia.summiteer.mixin.client;

import com.branevia.summiteer.client.Whiteout;
import com.branevia.summiteer.gear.Gear;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.world.level.material.FogType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pulls the fog in and whitens it while a whiteout is in effect, driving it through RenderSystem.
 */
@Mixin(FogRenderer.class)
public abstract class FogRendererMixin {

    /**
     * Shadowed so the colour hook can read and overwrite the colour that setupColor has just
     * computed.
     */
    @Shadow
    private static float fogRed;
    @Shadow
    private static float fogGreen;
    @Shadow
    private static float fogBlue;

    @Inject(method = "setupFog", at = @At("TAIL"))
    private static void summiteer$whiteout(Camera camera, FogRenderer.FogMode fogMode, float farPlaneDistance,
                                           boolean nearFog, float partialTick, CallbackInfo ci) {
        var minecraft = Minecraft.getInstance();
        // Only the terrain fog pass advances the whiteout.
        if (fogMode == FogRenderer.FogMode.FOG_TERRAIN) {
            // Any fog type other than NONE counts here, so no whiteout is asked for inside any
            // fluid.
            boolean underwater = camera.getFluidInCamera() != FogType.NONE;
            boolean wanted = !underwater && minecraft.level != null
                    && Whiteout.wanted(minecraft.level, camera.getBlockPosition());
            // The step size is the timer's real-time delta ticks, not the partialTick passed in.
            Whiteout.advance(wanted, minecraft.getTimer().getRealtimeDeltaTicks());
        }
        // Checked after advancing and for every fog mode, so sky and other passes keep the
        // whiteout until its amount falls to zero.
        if (Whiteout.amount() <= 0f) return;

        boolean wearingGoggles = minecraft.player != null && Gear.wearsGoggles(minecraft.player);
        // Reads the range vanilla set earlier in setupFog, which is why this hook must stay at
        // TAIL.
        RenderSystem.setShaderFogStart(Whiteout.start(RenderSystem.getShaderFogStart()));
        RenderSystem.setShaderFogEnd(Whiteout.end(RenderSystem.getShaderFogEnd(), wearingGoggles));
    }

    /**
     * Shifts the fog colour toward the whiteout and clears the screen to the same colour.
     */
    @Inject(method = "setupColor", at = @At("TAIL"))
    private static void summiteer$whiteoutColour(Camera camera, float partialTick, ClientLevel level,
                                                 int renderDistanceChunks, float darkenWorldAmount, CallbackInfo ci) {
        if (Whiteout.amount() <= 0f) return;

        // Channel index 0, 1 and 2 is red, green and blue in turn.
        fogRed = Whiteout.colour(fogRed, 0);
        fogGreen = Whiteout.colour(fogGreen, 1);
        fogBlue = Whiteout.colour(fogBlue, 2);
        // Clears again with the new colour, since vanilla's clear in setupColor used the colour
        // from before this hook.
        RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 0f);
    }
}
