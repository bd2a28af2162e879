// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.loader.api;

import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Path gameDir;
    private final Set<String> mods;

    public FabricLoader(Path gameDir, Set<String> mods) {
        this.gameDir = gameDir;
        this.mods = mods;
        // Each new loader becomes the instance, unlike Fabric's single loader.
        instance = this;
    }

    public static FabricLoader getInstance() { return instance; }
    public Path getConfigDir() { return gameDir.resolve("config"); }
    public boolean isModLoaded(String id) { return mods.contains(id); }
}
