// Stand-in for NeoForge 21.1 and FML.
package net.neoforged.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    /**
     * Only the config folder here.
     */
    CONFIGDIR("config");

    private static Path gameDir;
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public static void setGameDir(Path dir) { gameDir = dir; }
    public Path get() { return gameDir.resolve(relative); }
}
