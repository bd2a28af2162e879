/*
 * Holds the mod id and logger that the other classes share, runs the one-time setup and forwards
 * each server tick. Setup loads the config first, then runs each module's init in a fixed order
 * and logs the loaded heights. Each server tick is handed to Weather and then to Gear.
 */
package com.branevia.summiteer;

import com.branevia.summiteer.advancement.Advancements;
import com.branevia.summiteer.camp.Camp;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.gear.Gear;
import com.branevia.summiteer.platform.Services;
import com.branevia.summiteer.rope.Ropes;
import com.branevia.summiteer.weather.Weather;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shared ground: identifiers, logging, setup and the server tick.
 */
public final class Summiteer {
    public static final String MOD_ID = "summiteer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private Summiteer() {
    }

    /** Shared setup. Call once from the entrypoint. */
    public static void init() {
        // Loading comes first so that the heights logged below are the values read from the file,
        // not the field defaults.
        Config.load();
        Clothes.init();
        Gear.init();
        Ropes.init();
        Camp.init();
        Advancements.init();
        LOGGER.info("Summiteer: ready on {} (high ground from {} blocks above sea level, summits from {})",
                Services.PLATFORM.name(),
                Config.highAboveSeaLevel, Config.summitAboveSeaLevel);
    }

    /** An id in this mod's namespace. */
    public static ResourceLocation id(String path) {
        // For example, id("white_tent") gives summiteer:white_tent.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    /** Server tick hook. */
    public static void serverTick(MinecraftServer server) {
        // Within every tick, Weather runs before Gear.
        Weather.serverTick(server);
        Gear.serverTick(server);
    }
}
