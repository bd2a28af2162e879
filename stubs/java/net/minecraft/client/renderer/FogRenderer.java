// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

/** The game's fog: a sky-blue colour, greyer in rain, and terrain fog closing in over the last tenth of the view. */
public class FogRenderer {
    private static float fogRed;
    private static float fogGreen;
    private static float fogBlue;

    public static void setupColor(Camera camera, float partialTick, ClientLevel level, int renderDistanceChunks, float darkenWorldAmount) {
        float grey = level.isRaining() ? 0.5F : 1.0F;
        fogRed = 0.75F * grey;
        fogGreen = 0.85F * grey;
        fogBlue = 1.0F * grey;
        RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 0.0F);
    }

    public static void setupFog(Camera camera, FogMode fogMode, float farPlaneDistance, boolean nearFog, float partialTick) {
        float start = fogMode == FogMode.FOG_SKY ? 0.0F : farPlaneDistance - Math.max(4.0F, Math.min(64.0F, farPlaneDistance / 10.0F));
        RenderSystem.setShaderFogStart(start);
        RenderSystem.setShaderFogEnd(farPlaneDistance);
    }

    public enum FogMode { FOG_SKY, FOG_TERRAIN }
}
