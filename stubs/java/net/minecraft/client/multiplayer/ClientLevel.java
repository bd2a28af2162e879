// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;

/** The client's copy of a level: here a view of the server's, as on a single-player game. */
public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) {
        super(server.dimension(), true, null);
        this.server = server;
    }

    @Override public BlockState getBlockState(BlockPos pos) { return server.getBlockState(pos); }
    @Override public Holder<Biome> getBiome(BlockPos pos) { return server.getBiome(pos); }
    @Override public boolean isRaining() { return server.isRaining(); }
    @Override public long getGameTime() { return server.getGameTime(); }
    @Override public long getDayTime() { return server.getDayTime(); }
}
