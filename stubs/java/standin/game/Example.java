// Stand-in host: the start example. A player in a biome at a height, snowing if asked, for 15 seconds.
package standin.game;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;

public final class Example {
    private Example() { }

    public static void main(String[] args) {
        if (args.length < 2) {
            throw new IllegalArgumentException("Give a biome and a height, and 'snow' for a snowstorm: minecraft:jagged_peaks 200 snow");
        }
        Host.start();
        ServerLevel level = Host.server.overworld();
        level.setBiome(Host.biome(args[0]));
        level.setRaining(args.length > 2 && args[2].equals("snow"));
        int y = Integer.parseInt(args[1]);
        Host.fill(level, new BlockPos(-8, y - 2, -8), new BlockPos(8, y - 1, 8), Blocks.STONE);
        ServerPlayer player = Host.spawn(0.5, y, 0.5);
        for (int second = 1; second <= 15; second++) {
            Host.tick(20);
            System.out.printf("second %2d: position %s, frozen ticks %d%n", second, player.position(), player.getTicksFrozen());
        }
    }
}
