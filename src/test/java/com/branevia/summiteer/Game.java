/*
 * Test helpers that start the game through the test host, reset the overworld to a chosen biome,
 * weather and time, and then place players, click blocks, equip gear and read advancements. A test
 * calls world first, since that clears the entities and sounds left behind by earlier tests; the
 * other helpers work on the overworld it prepared.
 */
package com.branevia.summiteer;

import com.branevia.summiteer.platform.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import standin.game.*;

/** The mod started on the run's loader, and an overworld emptied of players for one test. */
public final class Game {
    private Game() {
    }

    public static ServerLevel world(String biome, boolean snow, long dayTime) {
        Host.start();
        ServerLevel level = Host.server.overworld();
        // Clearing entities removes players left by earlier tests, and clearing sounds keeps
        // checks on level.sounds to this test's own.
        level.getEntities().clear();
        level.sounds.clear();
        level.setBiome(Host.biome(biome));
        level.setRaining(snow);
        level.setDayTime(dayTime);
        return level;
    }

    /** A player on a 5 by 5 stone floor. */
    public static ServerPlayer standing(double x, int y, double z) {
        // The floor sits one block below the feet, centred on the cell holding x and z:
        // standing(0.5, 200, 0.5) fills stone from (-2, 199, -2) to (2, 199, 2).
        BlockPos at = BlockPos.containing(x, y - 1, z);
        Host.fill(Host.server.overworld(), at.offset(-2, 0, -2), at.offset(2, 0, 2), Blocks.STONE);
        return Host.spawn(x, y, z);
    }

    public static Set<String> done(ServerPlayer player) {
        // Only the path is kept, so advancements are compared by names such as "summit" without
        // their namespace.
        return player.getAdvancements().done().stream().map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    /** A right-click on a block's top with what the main hand holds. */
    public static InteractionResult click(ServerPlayer player, BlockPos pos) {
        // The hit is on the UP face, so a placing item puts its block at pos.above() unless pos
        // itself can be replaced.
        return player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(null, Direction.UP, pos, false));
    }

    public static void wear(Player player, Supplier<Item> accessory) {
        // Goes through the platform service, so the same call fills whichever accessory slots the
        // running loader provides.
        Services.PLATFORM.equipAccessory(player, new ItemStack(accessory.get()));
    }

    public static void hold(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
    }
}
