// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final PlayerAdvancements advancements;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        advancements = new PlayerAdvancements(server.getAdvancements());
    }

    public PlayerAdvancements getAdvancements() { return advancements; }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        // The angle and the forced and message flags are dropped, though the game keeps the first
        // two.
        respawnDimension = dimension;
        respawnPosition = pos;
    }

    /** The spawn is set first; sleep itself waits for the night. */
    @Override
    public void startSleepInBed(BlockPos pos) {
        // Skips the game's distance, obstruction and nearby-monster checks, and reports no problem
        // back.
        if (!level().bedWorks()) {
            return;
        }
        setRespawnPosition(level().dimension(), pos, getYRot(), false, true);
        if (level().isDay()) {
            displayClientMessage(Component.translatable("block.minecraft.bed.no_sleep"), true);
            return;
        }
        super.startSleepInBed(pos);
    }
}
