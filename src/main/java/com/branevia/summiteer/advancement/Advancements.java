package com.branevia.summiteer.advancement;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.platform.Services;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * The mod's advancement hooks: one trigger, fired with an event name that
 * advancement criteria can match on.
 */
public final class Advancements {
    /**
     * Advancement criteria match on these strings. Renaming one leaves any criterion naming the
     * old string unmet.
     */
    public static final String HIGH = "high";
    public static final String SUMMIT = "summit";
    public static final String WHITEOUT = "whiteout";
    public static final String ICE_CLIMB = "ice_climb";
    public static final String DRESSED = "dressed";
    public static final String ROPE = "rope";
    /** Sleeping in a tent above the lowlands. */
    public static final String CAMP = "camp";
    public static final String PEARL = "pearl";

    public static final MountainTrigger MOUNTAIN = new MountainTrigger();

    private Advancements() {
    }

    /** Shared setup. Call once from the entrypoint. */
    public static void init() {
        // The supplier hands back the existing MOUNTAIN, so the registered trigger is the same
        // object that fire() triggers.
        Services.PLATFORM.register(Registries.TRIGGER_TYPE, Summiteer.id("mountain"), () -> MOUNTAIN);
    }

    /**
     * Fires {@code event} for a player. Call sites can stay shared code;
     * calls for non-server players do nothing.
     */
    public static void fire(Player player, String event) {
        // Only server players pass, so a client-side call does nothing.
        if (player instanceof ServerPlayer serverPlayer) {
            MOUNTAIN.trigger(serverPlayer, event);
        }
    }
}
