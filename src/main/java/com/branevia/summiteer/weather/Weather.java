package com.branevia.summiteer.weather;

import com.branevia.summiteer.Config;
import com.branevia.summiteer.advancement.Advancements;
import com.branevia.summiteer.clothes.Clothes;
import com.branevia.summiteer.gear.Gear;
import com.branevia.summiteer.zones.Zone;
import com.branevia.summiteer.zones.Zones;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The game side of the wind and the cold: who is being pushed, who is about to be,
 * and who is freezing. The numbers come from {@link Wind} and {@link Cold}; this
 * asks where everyone stands and applies the answers.
 */
public final class Weather {

    /** A pending gust: when its warning starts and when it lands. */
    private record Gust(long warnAt, long hitAt) {
    }

    /**
     * Everyone's pending gust. An entry is dropped as soon as the player is no
     * longer exposed to the wind.
     */
    private static final Map<UUID, Gust> GUSTS = new HashMap<>();

    /** Everyone currently freezing, and their freeze rate per second. Same lifecycle as GUSTS. */
    private static final Map<UUID, Integer> FREEZING = new HashMap<>();

    /** How far a fire or lit campfire warms, sideways. */
    private static final int FIRE_REACH = 3;

    /** How far a pearl must be blown off course to earn the advancement. */
    static final double PEARL_OFF_COURSE = 3.0;

    private Weather() {
    }

    public static void serverTick(MinecraftServer server) {
        // Wind and cold only run in the overworld.
        ServerLevel level = server.overworld();
        long now = level.getGameTime();
        Set<UUID> present = new HashSet<>();
        for (ServerPlayer player : level.players()) {
            UUID id = player.getUUID();
            present.add(id);
            // Creative is the escape hatch, and spectators have no body to push.
            if (player.isSpectator() || player.isCreative()) {
                GUSTS.remove(id);
                FREEZING.remove(id);
                continue;
            }
            // Each player is looked at once a second, staggered by id; gusts and
            // freezing run every tick from the last look.
            if (Math.floorMod(now + id.hashCode(), 20) == 0) {
                look(level, player, now);
            }
            tickGust(level, player, now);
            Integer perSecond = FREEZING.get(id);
            if (perSecond != null) {
                freeze(player, perSecond, now);
            }
        }
        // Drops players who left the overworld or the server since the last tick.
        GUSTS.keySet().retainAll(present);
        FREEZING.keySet().retainAll(present);
    }

    /**
     * The sampling and the scheduling: advancements, the next gust, and whether
     * the player is freezing. The gust itself lands in {@link #tickGust}; the
     * freeze is {@link #freeze}.
     */
    private static void look(ServerLevel level, ServerPlayer player, long now) {
        UUID id = player.getUUID();
        BlockPos pos = player.blockPosition();
        Zone zone = Zones.at(level, pos);
        boolean sheltered = isSheltered(level, player);
        boolean storm = isSnowingAt(level, pos);

        mountainMoments(player, zone, storm && !sheltered);

        // Under cover the gust is cancelled, not deferred.
        if (Config.wind && zone != Zone.LOW && !sheltered) {
            // A pending gust is kept as it is, not rescheduled at every look.
            if (!GUSTS.containsKey(id)) {
                // A storm brings gusts sooner.
                int wait = Wind.ticksUntilNextGust(storm, level.getRandom().nextDouble());
                // Always leave room for the full warning.
                long hitAt = now + Math.max(wait, Wind.WARNING_TICKS);
                GUSTS.put(id, new Gust(hitAt - Wind.WARNING_TICKS, hitAt));
            }
        } else {
            GUSTS.remove(id);
        }

        // Freezing when it's cold here and there's no fire nearby; the rate depends on warmth worn.
        boolean freezing = Config.cold && Cold.isCold(zone, storm && !sheltered, level.isNight())
                && !nearFire(level, pos);
        if (freezing) {
            // The rate is sampled here and used every tick until the next look.
            FREEZING.put(id, Cold.perSecond(Clothes.warmth(player)));
        } else {
            FREEZING.remove(id);
        }
    }

    /** Advancements for where the player is, checked once a second. */
    private static void mountainMoments(ServerPlayer player, Zone zone, boolean snowingOnYou) {
        if (zone != Zone.LOW) {
            Advancements.fire(player, Advancements.HIGH);
        }
        if (zone == Zone.SUMMIT) {
            Advancements.fire(player, Advancements.SUMMIT);
            if (Config.whiteouts && snowingOnYou) {
                Advancements.fire(player, Advancements.WHITEOUT);
            }
        }
        if (Clothes.warmth(player) >= Cold.FULL_WARMTH) {
            Advancements.fire(player, Advancements.DRESSED);
        }
    }

    /**
     * Warn two seconds early, then push, unless the player has found shelter by
     * the time the gust lands.
     */
    private static void tickGust(ServerLevel level, ServerPlayer player, long now) {
        Gust gust = GUSTS.get(player.getUUID());
        if (gust == null || now < gust.warnAt()) {
            return;
        }
        // The push goes the way the wind blows; the warning comes from upwind.
        double angle = Wind.direction(now);
        double dx = Math.cos(angle);
        double dz = Math.sin(angle);
        if (now < gust.hitAt()) {
            // sinceWarn runs 0 to 39 across the warning.
            warn(level, player, now - gust.warnAt(), dx, dz);
            return;
        }
        // Removed before the shelter check, so a sheltered player loses the gust outright; a later
        // look schedules a new one.
        GUSTS.remove(player.getUUID());
        if (isSheltered(level, player)) {
            return;
        }
        Zone zone = Zones.at(level, player.blockPosition());
        double push = Wind.strength(zone, isSnowingAt(level, player.blockPosition()),
                player.isShiftKeyDown(), player.isFallFlying(), Gear.wearsCrampons(player));
        if (push <= 0.0) {
            return;
        }
        player.push(dx * push, 0.05, dz * push);
        // hurtMarked makes the server send the new motion to the client.
        player.hurtMarked = true;
    }

    /** The warning: a sound from upwind when it starts, then snowflakes every four ticks. */
    private static void warn(ServerLevel level, ServerPlayer player, long sinceWarn, double dx, double dz) {
        if (sinceWarn == 0) {
            // dx and dz point the way the wind blows, so subtracting them puts the sound four
            // blocks upwind.
            level.playSound(null, player.getX() - dx * 4.0, player.getEyeY(), player.getZ() - dz * 4.0,
                    SoundEvents.ELYTRA_FLYING, SoundSource.WEATHER, 0.5F, 1.4F);
        }
        if (sinceWarn % 4 == 0) {
            // With a count of 0 the three offsets act as a direction and 0.6 as a speed, so the
            // flakes fly downwind toward the player.
            level.sendParticles(player, ParticleTypes.SNOWFLAKE, false,
                    player.getX() - dx * 3.0, player.getEyeY(), player.getZ() - dz * 3.0, 0, dx, 0.02, dz, 0.6);
        }
    }

    /**
     * Freezing: raise the freeze meter by the exposure, capped a little past
     * fully frozen, and hurt players who are fully frozen but whom vanilla
     * doesn't hurt itself.
     */
    private static void freeze(ServerPlayer player, int perSecond, long now) {
        if (perSecond == 0) {
            return;
        }
        // Two per tick, plus one on perSecond of every twenty ticks.
        int extra = Math.floorMod(now, 20) < perSecond ? 1 : 0;
        // Capped 20 ticks past fully frozen, so leaving the cold thaws the player from there.
        int cap = player.getTicksRequiredToFreeze() + 20;
        player.setTicksFrozen(Math.min(cap, player.getTicksFrozen() + 2 + extra));

        // Vanilla only deals freeze damage when canFreeze is true; this deals 1 every 40 ticks to
        // fully frozen players it skips.
        if (!player.canFreeze() && player.isFullyFrozen() && player.tickCount % 40 == 0) {
            player.hurt(player.damageSources().freeze(), 1.0F);
        }
    }

    /** Sheltered means the sky can't be seen from eye level. */
    private static boolean isSheltered(ServerLevel level, ServerPlayer player) {
        // Measured at the eyes, so a player whose head is under a block counts as sheltered even
        // with open sky at the feet.
        return !level.canSeeSky(BlockPos.containing(player.getX(), player.getEyeY(), player.getZ()));
    }

    /**
     * Blow a pearl in flight sideways with the wind, and count how far it has
     * been blown on the server.
     */
    public static void driftPearl(Entity pearl) {
        Level level = pearl.level();
        BlockPos pos = pearl.blockPosition();
        // Only in the overworld, under open sky.
        if (!Config.wind || level.dimension() != Level.OVERWORLD || !level.canSeeSky(pos)) {
            return;
        }
        double drift = Wind.pearlDrift(Zones.at(level, pos), isSnowingAt(level, pos));
        if (drift <= 0.0) {
            return;
        }
        double angle = Wind.direction(level.getGameTime());
        pearl.setDeltaMovement(pearl.getDeltaMovement()
                .add(Math.cos(angle) * drift, 0.0, Math.sin(angle) * drift));
        // Drift is applied on both sides, but only the server counts it toward the advancement.
        if (!level.isClientSide()) {
            countDrift(pearl, drift);
        }
    }

    /**
     * Per pearl, the drift speed and distance so far. Weak keys, so pearls that
     * are gone drop out.
     */
    private static final Map<Entity, double[]> PEARL_DRIFT = new WeakHashMap<>();

    private static void countDrift(Entity pearl, double drift) {
        double[] speedAndDistance = PEARL_DRIFT.computeIfAbsent(pearl, p -> new double[2]);
        // Speed grows by drift each call and distance by speed. E.g. drift 0.01: distance is 0.01
        // × n(n+1)/2, reaching 3 after about 24 calls.
        speedAndDistance[0] += drift;
        speedAndDistance[1] += speedAndDistance[0];
        if (speedAndDistance[1] >= PEARL_OFF_COURSE
                && pearl instanceof Projectile projectile
                && projectile.getOwner() instanceof Player thrower) {
            Advancements.fire(thrower, Advancements.PEARL);
            // Removed once fired, so any later drift of the same pearl counts from zero.
            PEARL_DRIFT.remove(pearl);
        }
    }

    /** Whether it is raining and the precipitation at this position is snow. */
    public static boolean isSnowingAt(Level level, BlockPos pos) {
        return level.isRaining()
                && level.getBiome(pos).value().getPrecipitationAt(pos) == Biome.Precipitation.SNOW;
    }

    /** Whether a fire or lit campfire is close around the position. */
    private static boolean nearFire(ServerLevel level, BlockPos pos) {
        // A 7 × 4 × 7 box, from one block below the position to two above.
        for (BlockPos near : BlockPos.betweenClosed(
                pos.offset(-FIRE_REACH, -1, -FIRE_REACH), pos.offset(FIRE_REACH, 2, FIRE_REACH))) {
            BlockState state = level.getBlockState(near);
            if (state.is(BlockTags.FIRE) || CampfireBlock.isLitCampfire(state)) {
                return true;
            }
        }
        return false;
    }
}
