/*
 * Plays the mod's world jobs through the server: each test prepares the overworld with Game.world,
 * builds its blocks and players at spaced-out positions, advances time with Host.tick, then checks
 * movement, frozen ticks, sounds, particles, block states, inventories and advancements. One test
 * instead calls the pure rule functions of Wind, Cold and Zones with values at their boundaries,
 * which also fixes what the flags of those functions do in the other tests.
 */
package com.branevia.summiteer;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.summiteer.camp.*;
import com.branevia.summiteer.clothes.*;
import com.branevia.summiteer.gear.*;
import com.branevia.summiteer.platform.*;
import com.branevia.summiteer.rope.*;
import com.branevia.summiteer.weather.*;
import com.branevia.summiteer.zones.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import standin.game.*;

/** The jobs that play out in the world, each through the server's ticks and clicks, on the Fabric stand-in. */
class JobsTest {
    /**
     * The summit line is an offset above sea level: with sea level 63 and an offset of 120 it is
     * 183, as the rule test checks through Zones.band.
     */
    private static int summit(ServerLevel level) {
        return level.getSeaLevel() + Config.summitAboveSeaLevel;
    }

    @Test
    void bandsFollowBiomeTagsAndHeight() {
        ServerLevel level = Game.world("minecraft:jagged_peaks", false, 6000);
        IntFunction<Zone> at = y -> Zones.at(level, new BlockPos(0, y, 0));
        int high = level.getSeaLevel() + Config.highAboveSeaLevel;
        // Jagged peaks read HIGH even ten blocks under sea level, so for that biome height does
        // not decide the band.
        assertEquals(Zone.HIGH, at.apply(level.getSeaLevel() - 10));
        level.setBiome(Host.biome("minecraft:meadow"));
        // Meadow switches exactly at the high line, and one block under it is still LOW.
        assertEquals(List.of(Zone.LOW, Zone.HIGH), List.of(at.apply(high - 1), at.apply(high)));
        level.setBiome(Host.biome("minecraft:windswept_hills"));
        assertEquals(Zone.HIGH, at.apply(high));
        level.setBiome(Host.biome("minecraft:plains"));
        // Plains stay LOW one block under the summit line, so they have no HIGH band below it.
        assertEquals(List.of(Zone.LOW, Zone.SUMMIT), List.of(at.apply(summit(level) - 1), at.apply(summit(level))));
        // The nether reads LOW even at y 300.
        assertEquals(Zone.LOW, Zones.at(Host.server.getLevel(Level.NETHER), new BlockPos(0, 300, 0)));
    }

    /** Also: reaching the summit grants the high and summit advancements, and no other. */
    @Test
    void gustsWarnFromUpwindThenPush() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        int y = summit(level);
        // Three players 20 blocks apart on the summit line: the first exposed, the second sneaking
        // and the third about to get a stone roof just over its head.
        List<ServerPlayer> players = List.of(Game.standing(0.5, y, 0.5), Game.standing(20.5, y, 0.5), Game.standing(40.5, y, 0.5));
        players.get(1).setShiftKeyDown(true);
        level.setBlock(new BlockPos(40, y + 2, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        Vec3[] push = new Vec3[3];
        long[] at = new long[3];
        // 420 ticks is longer than the 320-tick gap the rule test shows for a draw of 1 with the
        // first flag clear, leaving room for a gust and its warning.
        for (int tick = 0; tick < 420; tick++) {
            Host.tick(1);
            for (int i = 0; i < 3; i++) {
                // Only the first tick where horizontal speed passes 0.05 is kept as the gust's
                // push, since a player standing still has almost none.
                if (push[i] == null && players.get(i).getDeltaMovement().horizontalDistance() > 0.05) {
                    push[i] = players.get(i).getDeltaMovement();
                    at[i] = level.getGameTime();
                }
            }
        }
        // The warning for the first player is the elytra sound with x under 10, which excludes
        // sounds near the others at 20.5 and 40.5.
        Level.Sound warning = level.sounds.stream().filter(s -> s.sound() == SoundEvents.ELYTRA_FLYING && s.x() < 10).findFirst().orElseThrow();
        // The push lands exactly WARNING_TICKS after the warning sound.
        assertEquals(Wind.WARNING_TICKS, at[0] - warning.time());
        // The sound's offset from the player at (0.5, 0.5) dotted with the push is negative, so
        // the sound comes from the side the push points away from.
        assertTrue((warning.x() - 0.5) * push[0].x + (warning.z() - 0.5) * push[0].z < 0);
        // The sneaking player's push is scaled by exactly the ratio of the two strengths that
        // differ only in the third flag.
        assertEquals(Wind.strength(Zone.SUMMIT, false, true, false, false) / Wind.strength(Zone.SUMMIT, false, false, false, false),
                push[1].horizontalDistance() / push[0].horizontalDistance(), 1e-6);
        // The roofed player is never pushed, and no warning sounds near it either.
        assertEquals(null, push[2]);
        assertFalse(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.ELYTRA_FLYING && s.x() > 30));
        // Wind particles are sent to the exposed player.
        assertTrue(level.particles.stream().anyMatch(p -> p.to() == players.get(0)));
        assertEquals(Set.of("high", "summit"), Game.done(players.get(2)));
    }

    @Test
    void coldFreezesTheBareAndSparesTheWarm() {
        // 18000 is midnight in game time, and there is no snow.
        ServerLevel level = Game.world("minecraft:plains", false, 18000);
        int y = summit(level);
        ServerPlayer bare = Game.standing(100.5, y, 0.5);
        ServerPlayer dressed = Game.standing(120.5, y, 0.5);
        ServerPlayer byFire = Game.standing(140.5, y, 0.5);
        ServerPlayer leather = Game.standing(160.5, y, 0.5);
        // The four clothing pieces go into their own armour slots, and the gloves go on as an
        // accessory.
        for (Supplier<Item> piece : List.of(Clothes.BEANIE, Clothes.PARKA, Clothes.SNOW_PANTS, Clothes.WOOL_SOCKS)) {
            dressed.setItemSlot(((ArmorItem) piece.get()).getEquipmentSlot(), new ItemStack(piece.get()));
        }
        Game.wear(dressed, Clothes.CLIMBING_GLOVES);
        // The campfire is in the block just east of the third player's feet.
        level.setBlock(new BlockPos(141, y, 0), Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        leather.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.LEATHER_HELMET));
        // 200 is past vanilla's 140-tick fully frozen mark, so the health check shows the mod's
        // own freeze damage.
        leather.setTicksFrozen(200);
        Host.tick(100);
        // 100 ticks are five seconds, but only four seconds of Cold.perSecond at zero warmth are
        // required, leaving one second of slack.
        assertTrue(bare.getTicksFrozen() >= Cold.perSecond(0) * 4);
        // Full clothing and a nearby fire each keep the frozen count at exactly zero.
        assertEquals(List.of(0, 0), List.of(dressed.getTicksFrozen(), byFire.getTicksFrozen()));
        assertTrue(Game.done(dressed).contains("dressed") && !Game.done(bare).contains("dressed"));
        // Leather keeps vanilla's freeze damage off; the mod's goes on.
        assertTrue(leather.getHealth() < 20);
        ItemStack parka = new ItemStack(Clothes.PARKA.get());
        // White wool can repair the parka.
        assertTrue(parka.getItem().isValidRepairItem(parka, new ItemStack(Items.WHITE_WOOL)));
    }

    @Test
    void rulesAtTheirEdges() {
        // Wind in the LOW band is zero even with flags set.
        assertEquals(0.0, Wind.strength(Zone.LOW, true, false, true, false));
        // At the summit, with the first and third flags set, also setting the second and fourth
        // changes nothing.
        assertEquals(Wind.strength(Zone.SUMMIT, true, false, true, false), Wind.strength(Zone.SUMMIT, true, true, true, true));
        // In the HIGH band, setting the second and fourth flags together divides the strength by
        // 8.
        assertEquals(Wind.strength(Zone.HIGH, false, false, false, false) / 8, Wind.strength(Zone.HIGH, false, true, false, true), 1e-9);
        // With the first flag clear the gap runs from 160 ticks at a draw of 0 to 320 at 1; with
        // it set, 0.5 gives 150.
        assertEquals(List.of(160, 320, 150), List.of(Wind.ticksUntilNextGust(false, 0), Wind.ticksUntilNextGust(false, 1), Wind.ticksUntilNextGust(true, 0.5)));
        // A negative time, 24000 minus 96000 or -72000, still gives a direction of pi / 2.
        assertEquals(Math.PI / 2, Wind.direction(24_000 - 96_000), 1e-9);
        // Pearls do not drift in the LOW band.
        assertEquals(0.0, Wind.pearlDrift(Zone.LOW, true));
        assertTrue(Cold.isCold(Zone.HIGH, true, false) && Cold.isCold(Zone.SUMMIT, false, true));
        assertFalse(Cold.isCold(Zone.LOW, true, true) || Cold.isCold(Zone.HIGH, false, true));
        // Warmth is capped at FULL_WARMTH, reached by both 4 and 5, and -3 is raised to 1.
        assertEquals(List.of(Cold.FULL_WARMTH, Cold.FULL_WARMTH, 1), List.of(Cold.warmth(4, true), Cold.warmth(5, true), Cold.warmth(-3, true)));
        assertEquals(0, Cold.perSecond(Cold.FULL_WARMTH));
        // With sea level 63 and offsets 70 and 120: y 183, which is 63 + 120, is SUMMIT and 182 is
        // LOW; with the first flag set, 133, which is 63 + 70, is HIGH and 132 is LOW; with the
        // second flag set even y 0 is HIGH.
        assertEquals(List.of(Zone.SUMMIT, Zone.LOW, Zone.HIGH, Zone.LOW, Zone.HIGH), List.of(Zones.band(false, false, 183, 63, 70, 120),
                Zones.band(false, false, 182, 63, 70, 120), Zones.band(true, false, 133, 63, 70, 120),
                Zones.band(true, false, 132, 63, 70, 120), Zones.band(false, true, 0, 63, 70, 120)));
    }

    @Test
    void pearlsDriftWithTheWind() {
        ServerLevel level = Game.world("minecraft:jagged_peaks", false, 6000);
        // A stone floor at y 180 from z 200 to 280 catches the pearl in the jagged peaks.
        Host.fill(level, new BlockPos(-40, 180, 200), new BlockPos(40, 180, 280), Blocks.STONE);
        ServerPlayer thrower = Host.spawn(0.5, 181, 210.5);
        thrower.setGameMode(GameType.CREATIVE);
        // The Vec3 has no x part, so the thrower's x offset after landing is credited to drift.
        ThrownEnderpearl pearl = new ThrownEnderpearl(thrower, new Vec3(0, 0.6, 1.0));
        level.addFreshEntity(pearl);
        // The loop ends as soon as the pearl lands and is removed, with a cap of 200 ticks.
        for (int tick = 0; tick < 200 && !pearl.isRemoved(); tick++) {
            Host.tick(1);
        }
        // The landing teleported the thrower more than ten blocks along z from 210.5.
        assertTrue(pearl.isRemoved() && thrower.getZ() > 220);
        assertTrue(Math.abs(thrower.getX() - 0.5) > 1.0);
        assertTrue(Game.done(thrower).contains("pearl"));
    }

    private static ServerPlayer climber(int x, Block wall, Supplier<Item> gloves) {
        // A wall one block thick at x + 1, spanning y 64 to 80 and z -1 to 1.
        Host.fill(Host.server.overworld(), new BlockPos(x + 1, 64, -1), new BlockPos(x + 1, 80, 1), wall);
        // With a player half-width of 0.3, the player's east side sits at x + 0.99, just short of
        // the wall face at x + 1, so the player counts as against the wall.
        ServerPlayer player = Game.standing(x + 0.69, 64, 0.5);
        // One tick first, so the player settles on the floor before gear and jumping are set.
        Host.tick(1);
        Game.hold(player, new ItemStack(Gear.ICE_AXE.get()));
        if (gloves != null) {
            Game.wear(player, gloves);
        }
        // Held jump is what drives a climbing entity upward.
        player.setJumping(true);
        return player;
    }

    private static double climbed(ServerPlayer player, int ticks) {
        double from = player.getY();
        Host.tick(ticks);
        // The result is negative when the player slides down.
        return player.getY() - from;
    }

    @Test
    void iceAxeClimbsIceAnywhereAndRockAboveTheLowlands() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        ServerPlayer bare = climber(600, Blocks.PACKED_ICE, null);
        ServerPlayer gloved = climber(620, Blocks.PACKED_ICE, Clothes.CLIMBING_GLOVES);
        ServerPlayer rock = climber(640, Blocks.STONE, null);
        // A fourth climber on ice that never jumps shows that the ice_climb advancement needs an
        // actual climb.
        ServerPlayer standing = climber(660, Blocks.PACKED_ICE, null);
        standing.setJumping(false);
        // 40 ticks let every climber get going before speeds are measured.
        Host.tick(40);
        // Host.tick moves the whole server, so the bare climber rises during the gloved player's
        // 20 ticks and is measured over the same second.
        double bareFrom = bare.getY();
        // Over 20 ticks, one second, the rise matches Climbing.blocksPerSecond.
        assertEquals(Climbing.blocksPerSecond(true), climbed(gloved, 20), 0.05);
        assertEquals(Climbing.blocksPerSecond(false), bare.getY() - bareFrom, 0.05);
        // Rock in plains is not climbable, so after 40 ticks the player is no higher than a jump.
        assertTrue(rock.getY() < 65.3);
        assertTrue(Game.done(bare).contains("ice_climb") && !Game.done(standing).contains("ice_climb"));
        bare.setJumping(false);
        // Releasing jump on the ice wall makes the player slide down, with the fall distance kept
        // at zero.
        assertTrue(climbed(bare, 5) < 0 && bare.fallDistance == 0);
        level.setBiome(Host.biome("minecraft:jagged_peaks"));
        // After the same rock wall is moved into the jagged peaks, it becomes climbable.
        assertTrue(climbed(rock, 30) > 1);
        ItemStack axe = new ItemStack(Gear.ICE_AXE.get());
        // As a tool, the ice axe mines stone at the speed of an iron pickaxe.
        assertEquals(new ItemStack(Items.IRON_PICKAXE).getDestroySpeed(Blocks.STONE.defaultBlockState()), axe.getDestroySpeed(Blocks.STONE.defaultBlockState()));
    }

    @Test
    void ropesClimbAtLadderSpeedAndFasterWithGloves() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        // Two rope columns from y 64 to 90, in the same cells the players stand in.
        Host.fill(level, new BlockPos(800, 64, 0), new BlockPos(800, 90, 0), Ropes.ROPE_BLOCK.get());
        Host.fill(level, new BlockPos(820, 64, 0), new BlockPos(820, 90, 0), Ropes.ROPE_BLOCK.get());
        ServerPlayer bare = Game.standing(800.5, 64, 0.5);
        ServerPlayer gloved = Game.standing(820.5, 64, 0.5);
        Game.wear(gloved, Clothes.CLIMBING_GLOVES);
        bare.setJumping(true);
        gloved.setJumping(true);
        // 20 ticks to get going before the second that is measured.
        Host.tick(20);
        double bareFrom = bare.getY();
        // About 3.76 blocks per second with gloves against 2.35 without, which is vanilla's ladder
        // climbing speed.
        assertEquals(3.76, climbed(gloved, 20), 0.05);
        assertEquals(2.35, bare.getY() - bareFrom, 0.05);
        bare.setGameMode(GameType.SPECTATOR);
        // Spectators are not on a climbable, even inside rope.
        assertFalse(bare.onClimbable());
    }

    @Test
    void cramponsStopSoonerOnIce() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        // One ice floor at y 63 under both players.
        Host.fill(level, new BlockPos(700, 63, -2), new BlockPos(740, 63, 2), Blocks.PACKED_ICE);
        ServerPlayer plain = Host.spawn(700.5, 64, 0.5);
        ServerPlayer shod = Host.spawn(720.5, 64, 0.5);
        Game.wear(shod, Gear.CRAMPONS);
        // A few ticks to land before both get the same 0.5 push along x.
        Host.tick(5);
        plain.setDeltaMovement(0.5, 0, 0);
        shod.setDeltaMovement(0.5, 0, 0);
        Host.tick(40);
        // Over 40 ticks the crampon wearer slides less than half as far.
        assertTrue(shod.getX() - 720.5 < (plain.getX() - 700.5) / 2);
    }

    @Test
    void ropeHangsFromAnAnchorAndComesBack() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        // Stone at y 100 covering z 0 to 4, so the row at z -1 is open below the edge.
        Host.fill(level, new BlockPos(-2, 100, 0), new BlockPos(12, 100, 4), Blocks.STONE);
        // A stone block two below the second anchor's rope line, which leaves room for only two
        // rope blocks there.
        level.setBlock(new BlockPos(10, 99, -1), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        ServerPlayer player = Host.spawn(0.5, 101, 1.5);
        // A yaw of 180 faces north, so the anchors face north and their ropes hang at z -1, just
        // past the stone's edge.
        player.setYRot(180);
        // Each anchor is placed on top of the stone and so stands at (x, 101, 0).
        for (int x : new int[] {0, 10}) {
            Game.hold(player, new ItemStack(Ropes.ANCHOR.get()));
            Game.click(player, new BlockPos(x, 100, 0));
        }
        Game.hold(player, new ItemStack(Ropes.ROPE.get(), 2));
        // Clicking an anchor with rope lengthens its rope: this click uses both held pieces, and
        // the next one adds 30 and leaves 8, so 32 blocks, from y 101 down to 70, is the most one
        // rope takes.
        Game.click(player, new BlockPos(0, 101, 0));
        Game.hold(player, new ItemStack(Ropes.ROPE.get(), 38));
        Game.click(player, new BlockPos(0, 101, 0));
        assertEquals(8, player.getMainHandItem().getCount());
        // After lengthening, the old bottom at y 100 is a plain segment, and the knot has moved to
        // the new bottom at y 70.
        assertFalse(level.getBlockState(new BlockPos(0, 100, -1)).getValue(RopeBlock.KNOT));
        assertTrue(level.getBlockState(new BlockPos(0, 101, -1)).getValue(RopeBlock.TOP));
        assertTrue(level.getBlockState(new BlockPos(0, 70, -1)).getValue(RopeBlock.KNOT));
        assertTrue(level.getBlockState(new BlockPos(0, 69, -1)).isAir());
        // The second rope stops after two blocks at the stone at y 99, using 2 of the 8 held
        // pieces.
        Game.click(player, new BlockPos(10, 101, 0));
        assertEquals(6, player.getMainHandItem().getCount());
        Game.click(player, new BlockPos(0, 101, 0));
        Game.click(player, new BlockPos(10, 101, 0));
        // Only the two later clicks sent messages: first the full rope, then the blocked one.
        assertEquals(List.of("message.summiteer.rope.full", "message.summiteer.rope.no_room"),
                player.messages.stream().map(m -> ((MutableComponent) m).getKey()).toList());
        assertTrue(Game.done(player).contains("rope"));
        // Sneak-clicking the anchor takes its rope down and returns all 32 pieces, so 6 held plus
        // 32 gives 38.
        player.setShiftKeyDown(true);
        Game.click(player, new BlockPos(0, 101, 0));
        assertEquals(38, player.getInventory().countItem(Ropes.ROPE.get()));
        assertTrue(level.getBlockState(new BlockPos(0, 101, -1)).isAir());
        // Breaking the second anchor also takes down its rope and drops both, the anchor and the
        // two rope pieces.
        player.gameMode.destroyBlock(new BlockPos(10, 101, 0));
        assertTrue(level.getBlockState(new BlockPos(10, 100, -1)).isAir());
        assertEquals(List.of("1 summiteer:anchor", "2 summiteer:rope"), level.getEntities().stream()
                .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().toString()).sorted().toList());
    }

    @Test
    void cairnsChimeEveryThreeSecondsEachOnItsOwn() {
        ServerLevel level = Game.world("minecraft:plains", false, 6000);
        ServerPlayer player = Game.standing(900.5, 64, 0.5);
        // Cairns placed on (900, 63, 2) and (901, 63, 2) stand at y 64, so their x + y + z sums
        // differ by one.
        for (int x : new int[] {900, 901}) {
            Game.hold(player, new ItemStack(Camp.TRAIL_CAIRN.get()));
            Game.click(player, new BlockPos(x, 63, 2));
        }
        assertEquals(7, level.getBlockState(new BlockPos(900, 64, 2)).getLightEmission());
        level.sounds.clear();
        // 180 ticks are nine seconds, room for exactly three chimes one every third second.
        Host.tick(180);
        // Sounds play at block centres, 900.5 and 901.5, so x 901 separates the two cairns.
        List<Long> first = level.sounds.stream().filter(s -> s.x() < 901).map(s -> s.time() / 20).toList();
        List<Long> second = level.sounds.stream().filter(s -> s.x() > 901).map(s -> s.time() / 20).toList();
        assertEquals(3, first.size());
        // The chimes are exactly three seconds apart.
        assertEquals(List.of(first.get(0) + 3, first.get(0) + 6), first.subList(1, 3));
        assertEquals(3, second.size());
        // The two cairns never chime in the same second.
        assertTrue(first.stream().noneMatch(second::contains));
    }

    private static BlockPos tent(ServerPlayer player, int x, int y) {
        Game.hold(player, new ItemStack(Camp.TENTS.get(DyeColor.RED).get()));
        // The tent is placed on top of (x, y - 1, 0), so it stands at (x, y, 0), and the emptied
        // hand makes the next click use the tent instead of placing.
        Game.click(player, new BlockPos(x, y - 1, 0));
        Game.hold(player, ItemStack.EMPTY);
        return new BlockPos(x, y, 0);
    }

    @Test
    void tentsSetTheSpawnAndPackUp() {
        ServerLevel level = Game.world("minecraft:plains", false, 18000);
        ServerPlayer low = Game.standing(1000.5, 64, 2.5);
        ServerPlayer high = Game.standing(1020.5, summit(level), 2.5);
        BlockPos lowTent = tent(low, 1000, 64);
        BlockPos highTent = tent(high, 1020, summit(level));
        // At midnight a click on a tent puts the player to sleep in it.
        Game.click(low, lowTent);
        Game.click(high, highTent);
        assertTrue(low.isSleeping() && high.isSleeping());
        // The respawn point is the tent's second block, one step along z.
        assertEquals(lowTent.offset(0, 0, 1), low.getRespawnPosition());
        // Only the tent pitched on the summit grants camp.
        assertFalse(Game.done(low).contains("camp"));
        assertTrue(Game.done(high).contains("camp"));
        ServerPlayer other = Game.standing(1020.5, summit(level), 3.5);
        other.setShiftKeyDown(true);
        // A sneak-click from another player leaves an occupied tent standing.
        Game.click(other, highTent);
        assertTrue(level.getBlockState(highTent).getBlock() instanceof BedBlock);
        // By day the spawn is set without sleep, and the tent packs up, taking the spawn with it.
        level.setDayTime(6000);
        ServerPlayer packer = Game.standing(1040.5, 64, 2.5);
        BlockPos packed = tent(packer, 1040, 64);
        Game.click(packer, packed);
        assertEquals(packed.offset(0, 0, 1), packer.getRespawnPosition());
        packer.setShiftKeyDown(true);
        Game.click(packer, packed);
        assertTrue(level.getBlockState(packed).isAir() && level.getBlockState(packed.offset(0, 0, 1)).isAir());
        // The packed tent returns as a single item.
        assertEquals(1, packer.getInventory().countItem(Camp.TENTS.get(DyeColor.RED).get()));
        assertEquals(null, packer.getRespawnPosition());
    }
}
