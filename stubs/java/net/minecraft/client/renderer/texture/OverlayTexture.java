// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int NO_OVERLAY = 655360;

    /**
     * Cannot be built here, unlike the game's class, which has a public constructor.
     */
    private OverlayTexture() { }
}
