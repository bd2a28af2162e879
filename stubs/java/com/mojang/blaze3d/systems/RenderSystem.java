// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.systems;

/** The fog range and clear colour the game would hand to the GPU. */
public final class RenderSystem {
    private static float fogStart;
    private static float fogEnd;
    private static final float[] CLEAR = new float[4];

    private RenderSystem() { }

    public static void setShaderFogStart(float start) { fogStart = start; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
    public static float getShaderFogStart() { return fogStart; }
    public static float getShaderFogEnd() { return fogEnd; }
    public static void clearColor(float r, float g, float b, float a) { CLEAR[0] = r; CLEAR[1] = g; CLEAR[2] = b; CLEAR[3] = a; }
}
