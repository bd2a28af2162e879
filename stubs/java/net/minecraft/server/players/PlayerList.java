// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        // Returns a new list on each call, unlike the game's live list.
        List<ServerPlayer> players = new ArrayList<>();
        for (ServerLevel level : server.getAllLevels()) {
            players.addAll(level.players());
        }
        return players;
    }
}
