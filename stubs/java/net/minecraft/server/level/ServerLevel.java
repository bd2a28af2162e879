// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;

public class ServerLevel extends Level {
    /** A particle sent to a player, kept where a test can read it. */
    public record Particle(ServerPlayer to, ParticleOptions type, double x, double y, double z, double dx, double dz) { }

    private record Scheduled(BlockPos pos, Block block, long at) { }

    private final MinecraftServer server;
    private final List<Scheduled> scheduled = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Holder<Biome> biome) {
        super(dimension, false, biome);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        // Unlike the game, a second tick for the same block and position is queued again rather
        // than ignored.
        scheduled.add(new Scheduled(pos, block, getGameTime() + delay));
    }

    public void sendParticles(ServerPlayer player, ParticleOptions type, boolean longDistance, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed) {
        // Keeps the particle without sending it; count, dy, speed and longDistance are dropped.
        particles.add(new Particle(player, type, x, y, z, dx, dz));
    }

    public void tick() {
        gameTime++;
        // Day time always advances here, even where the game's daylight-cycle rule would stop it.
        dayTime++;
        List<Scheduled> due = new ArrayList<>();
        for (Iterator<Scheduled> it = scheduled.iterator(); it.hasNext(); ) {
            Scheduled tick = it.next();
            if (tick.at() <= gameTime) {
                it.remove();
                due.add(tick);
            }
        }
        for (Scheduled tick : due) {
            if (getBlockState(tick.pos()).is(tick.block())) {
                getBlockState(tick.pos()).tick(this, tick.pos());
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
    }

}
