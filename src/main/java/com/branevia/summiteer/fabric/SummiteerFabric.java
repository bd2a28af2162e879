/*
 * Fabric entry point that runs the shared Summiteer setup, then runs Summiteer.serverTick at the
 * end of every server tick.
 */
package com.branevia.summiteer.fabric;

import com.branevia.summiteer.Summiteer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class SummiteerFabric implements ModInitializer {

    @Override
    public void onInitialize() {

        Summiteer.init();

        ServerTickEvents.END_SERVER_TICK.register(Summiteer::serverTick);
    }
}
