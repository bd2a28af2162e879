// Stand-in host: the loaders' part. Starts the mod from the loader's metadata, then a server and client.
package standin.game;

import com.electronwill.nightconfig.core.*;
import com.google.gson.*;
import dev.emi.trinkets.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.model.loading.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.registries.*;
import standin.boot.Boot;
import top.theillusivec4.curios.client.render.*;

public final class Host {
    /** The climates of the biomes a world can be built from: precipitation, and temperature at sea level. */
    private static final Map<String, Biome> CLIMATES = Map.of(
            "minecraft:plains", new Biome(true, 0.8F),
            "minecraft:meadow", new Biome(true, 0.5F),
            "minecraft:windswept_hills", new Biome(true, 0.2F),
            "minecraft:jagged_peaks", new Biome(true, -0.7F),
            "minecraft:nether_wastes", new Biome(false, 2.0F));

    private static final ClassLoader LOADER = Host.class.getClassLoader();
    public static MinecraftServer server;
    public static Minecraft client;

    private Host() { }

    public static Holder<Biome> biome(String id) {
        Biome biome = CLIMATES.get(id);
        if (biome == null) {
            throw new IllegalArgumentException("No such biome here: " + id + "; try one of " + CLIMATES.keySet());
        }
        return new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id)), biome);
    }

    /** Starts the mod on the loader named by standin.loader, once; then the server and the client. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        String loader = System.getProperty("standin.loader", "fabric");
        Path gameDir = Path.of(System.getProperty("standin.gameDir", "target/game-" + loader));
        List.of(Blocks.AIR, Items.AIR);
        for (String tab : List.of("combat", "tools_and_utilities")) {
            Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(tab), new CreativeModeTab());
        }
        client = new Minecraft();
        if (loader.equals("fabric")) {
            fabric(gameDir);
        } else {
            neoforge(gameDir);
        }
        server = new MinecraftServer(biome("minecraft:plains"), biome("minecraft:nether_wastes"));
        client.level = new ClientLevel(server.overworld());
        client.player = new LocalPlayer(client.level);
        if (loader.equals("fabric")) {
            server.afterTick.add(s -> ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(s));
            client.getPlayerRenderer().addLayer(new TrinketFeatureRenderer(client.getPlayerRenderer()));
        } else {
            server.afterTick.add(s -> NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(s)));
            client.getPlayerRenderer().addLayer(new CuriosLayer(client.getPlayerRenderer()));
        }
    }

    private static Object create(String className, Object... args) {
        try {
            Class<?> type = Class.forName(className, true, LOADER);
            return args.length == 0 ? type.getConstructor().newInstance() : type.getConstructor(IEventBus.class).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + className, e);
        }
    }

    private static void fabric(Path gameDir) {
        JsonObject meta = Boot.fabric;
        Set<String> mods = new HashSet<>(meta.getAsJsonObject("depends").keySet());
        // Only the declared dependencies and this mod count as loaded; Fabric Loader reports every
        // mod it finds in the game.
        mods.add(meta.get("id").getAsString());
        new FabricLoader(gameDir, mods);
        JsonObject entrypoints = meta.getAsJsonObject("entrypoints");
        // Only a plain class name with a public no-argument constructor works here; Fabric Loader
        // also takes object entries with an adapter, and Class::member references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main.getAsString())).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        }
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.PLUGINS) {
            plugin.onInitializeModelLoader(ids -> ids.forEach(id -> client.getModelManager().load(ModelResourceLocation.standalone(id))));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
            // Runs once at start here; the game runs these events again whenever it rebuilds its
            // creative tabs.
            ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(new FabricItemGroupEntries(tab));
        }
    }

    private static void neoforge(Path gameDir) {
        Config toml = Boot.neoforge;
        Set<String> mods = new HashSet<>();
        for (Config mod : toml.<List<Config>>get("mods")) {
            String id = mod.get("modId");
            mods.add(id);
            List<Config> dependencies = toml.get(List.of("dependencies", id));
            // Every listed dependency counts as loaded, optional ones included; NeoForge's mod
            // list holds only the mods actually present.
            dependencies.forEach(dependency -> mods.add(dependency.get("modId")));
        }
        new ModList(mods);
        FMLPaths.setGameDir(gameDir);
        IEventBus modBus = BusBuilder.builder().build();
        // Mods for every side are built first, then those for the client alone.
        List<Class<?>> modClasses = modClasses(mods);
        modClasses.sort(Comparator.comparingInt(type -> -type.getAnnotation(Mod.class).dist().length));
        for (Class<?> type : modClasses) {
            if (List.of(type.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) {
                // Only a constructor taking the mod bus alone is found here; FML also accepts a
                // no-argument constructor or one that asks for the mod container or the dist.
                create(type.getName(), modBus);
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new RegisterColorHandlersEvent.Item(client.getItemColors()));
        modBus.post(new ModelEvent.RegisterAdditional(client.getModelManager()));
        // No FMLCommonSetupEvent is posted first, unlike FML, which runs common setup before
        // client setup.
        FMLClientSetupEvent setup = modBus.post(new FMLClientSetupEvent());
        setup.runWork();
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
            // As with Fabric above, tab contents are built once here rather than on each rebuild
            // of the tabs.
            modBus.post(new BuildCreativeModeTabContentsEvent(key, tab));
        }
    }

    /** The classes in the class path's folders marked {@code @Mod} for one of these mods. */
    private static List<Class<?>> modClasses(Set<String> mods) {
        List<Class<?>> found = new ArrayList<>();
        try {
            for (URL root : Collections.list(LOADER.getResources(""))) {
                // Only folders are searched and jars are skipped; FML also finds @Mod classes
                // inside mod jars.
                if (!root.getProtocol().equals("file")) {
                    continue;
                }
                Path dir = Path.of(root.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        // Only classes that name the annotation are loaded, and not initialised, to be looked at.
                        if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;")) {
                            String name = dir.relativize(file).toString().replace(File.separatorChar, '.');
                            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, LOADER);
                            if (type.isAnnotationPresent(Mod.class) && mods.contains(type.getAnnotation(Mod.class).value())) {
                                found.add(type);
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** A player standing in the overworld at this position. */
    public static ServerPlayer spawn(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        player.setPos(x, y, z);
        server.overworld().addFreshEntity(player);
        return player;
    }

    public static void fill(ServerLevel level, BlockPos from, BlockPos to, Block block) {
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) {
            level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    /** One client frame a tick later, with the client's player where this one stands. */
    public static void frame(ServerPlayer player) {
        client.player.setPos(player.getX(), player.getY(), player.getZ());
        client.renderFrame(1.0F);
    }
}
