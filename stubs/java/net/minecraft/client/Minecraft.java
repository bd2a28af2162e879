// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.model.*;

/** The client: its level and player, and a frame that sets up the fog and draws the player. */
public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    public LocalPlayer player;
    private final DeltaTracker.Timer timer = new DeltaTracker.Timer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager = new ModelManager();
    private final ItemColors itemColors = new ItemColors();
    private final Camera camera = new Camera();
    private final PlayerRenderer playerRenderer = new PlayerRenderer();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }
    public DeltaTracker getTimer() { return timer; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public ModelManager getModelManager() { return modelManager; }
    public ItemColors getItemColors() { return itemColors; }
    public PlayerRenderer getPlayerRenderer() { return playerRenderer; }

    /** One frame, deltaTicks after the last: the fog at the player's eyes, then the player and what it wears. */
    public void renderFrame(float deltaTicks) {
        timer.realtimeDeltaTicks = deltaTicks;
        camera.setup(player);
        FogRenderer.setupColor(camera, 1.0F, level, 12, 0.0F);
        FogRenderer.setupFog(camera, FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 1.0F);
        playerRenderer.render(player, new PoseStack(), 15728880);
    }
}
