// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;

/** The overworld and the nether, ticked together; the loader's end-of-tick work runs after them. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    /** Filled by the loader: Fabric's END_SERVER_TICK, NeoForge's ServerTickEvent.Post. */
    public final List<Consumer<MinecraftServer>> afterTick = new ArrayList<>();

    /**
     * Only two levels are made; the game also has the end, so getLevel for it gives null here.
     */
    public MinecraftServer(Holder<Biome> overworld, Holder<Biome> nether) {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, overworld));
        levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, nether));
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public Collection<ServerLevel> getAllLevels() { return levels.values(); }
    public PlayerList getPlayerList() { return playerList; }
    public ServerAdvancementManager getAdvancements() { return advancements; }

    public void tickServer() {
        for (ServerLevel level : levels.values()) {
            level.tick();
        }
        for (Consumer<MinecraftServer> work : afterTick) {
            work.accept(this);
        }
    }
}
