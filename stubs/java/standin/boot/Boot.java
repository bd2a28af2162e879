// Stand-in host: the loader's launch. Reads its metadata, starts the real Mixin on the mod's configs.
package standin.boot;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class Boot {
    static GameLoader loader;
    /** The loader's metadata: fabric.mod.json, or META-INF/neoforge.mods.toml. */
    public static JsonObject fabric;
    public static Config neoforge;

    private Boot() { }

    /** Once a JVM: the loader "fabric" or "neoforge", with its own files from src/<loader>/resources, as in its jar. */
    public static synchronized ClassLoader start(String name) throws Exception {
        if (loader != null) {
            return loader;
        }
        Path root = Path.of("src", name, "resources");
        if (!Files.isDirectory(root)) {
            throw new IllegalArgumentException("No loader " + name + " (no " + root + "); run from the project's root");
        }
        System.setProperty("standin.loader", name);
        loader = new GameLoader(Boot.class.getClassLoader(), root);
        MixinBootstrap.init();
        // The side is fixed to the client; a real loader sets it from the game it launches.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<String> configs = new ArrayList<>();
        if (name.equals("fabric")) {
            fabric = JsonParser.parseString(Files.readString(root.resolve("fabric.mod.json"))).getAsJsonObject();
            for (JsonElement config : fabric.getAsJsonArray("mixins")) {
                // An entry's environment is ignored, so every config applies; Fabric Loader skips
                // configs meant for the other side.
                configs.add(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
            }
        } else {
            neoforge = TomlFormat.instance().createParser().parse(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
            for (Config mixin : neoforge.<List<Config>>get("mixins")) {
                configs.add(mixin.get("config"));
            }
        }
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return loader;
    }
}
