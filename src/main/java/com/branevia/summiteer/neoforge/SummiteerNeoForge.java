/*
 * The mod entry point casts the shared Services platform to NeoForgePlatform and runs common init.
 * It then routes mod-bus registration and creative-tab events to that platform, and the game bus's
 * post server tick to Summiteer.
 */
package com.branevia.summiteer.neoforge;

import com.branevia.summiteer.Summiteer;
import com.branevia.summiteer.platform.Services;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("summiteer")
public class SummiteerNeoForge {

    public SummiteerNeoForge(IEventBus modBus) {
        // Throws ClassCastException if Services holds some other Platform.
        var platform = (NeoForgePlatform) Services.PLATFORM;

        // Any register or addToCreativeTab calls made during init are only queued until the
        // listeners below fire.
        Summiteer.init();

        modBus.addListener(RegisterEvent.class, platform::onRegister);
        modBus.addListener(BuildCreativeModeTabContentsEvent.class, platform::onCreativeTab);

        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, event -> Summiteer.serverTick(event.getServer()));
    }
}
