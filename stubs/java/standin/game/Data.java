// Stand-in host: the game's data and text, from the class path; vanilla/ holds the stand-in's own.
package standin.game;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public final class Data {
    private static final ClassLoader LOADER = Data.class.getClassLoader();
    private static final List<String> PACKS = List.of("", "vanilla/");
    private static final Map<String, Set<ResourceLocation>> TAGS = new HashMap<>();
    private static Map<String, String> lang;

    private Data() { }

    private static JsonObject read(URL url) {
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every file of this name, in every pack. */
    public static List<JsonObject> all(String path) {
        List<JsonObject> found = new ArrayList<>();
        try {
            for (String pack : PACKS) {
                for (URL url : Collections.list(LOADER.getResources(pack + path))) {
                    found.add(read(url));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** Every {@code <top>/<ns>/<dir>/**.json}, by namespace and path. */
    public static Map<ResourceLocation, JsonObject> list(String top, String dir) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        try {
            for (String pack : PACKS) {
                for (URL url : Collections.list(LOADER.getResources(pack + top))) {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : files.toList()) {
                            String path = root.relativize(file).toString().replace(File.separatorChar, '/');
                            int slash = path.indexOf('/');
                            if (path.endsWith(".json") && path.startsWith(dir + "/", slash + 1)) {
                                found.put(ResourceLocation.fromNamespaceAndPath(path.substring(0, slash),
                                        path.substring(slash + dir.length() + 2, path.length() - 5)), read(file.toUri().toURL()));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static Map<ResourceLocation, JsonObject> list(String dir) {
        return list("data", dir);
    }

    public static <T> boolean inTag(TagKey<T> tag, ResourceLocation id) {
        return tag(tag.registry().location().getPath(), tag.location()).contains(id);
    }

    /** A tag's entries from all its files, with {@code #tag} entries taken in. */
    private static synchronized Set<ResourceLocation> tag(String dir, ResourceLocation tag) {
        String key = dir + "/" + tag;
        Set<ResourceLocation> entries = TAGS.get(key);
        if (entries == null) {
            entries = new HashSet<>();
            for (JsonObject file : all("data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json")) {
                // Every file adds to the tag and a "replace" field is never read, unlike the game,
                // where replace: true drops the entries that lower packs gave.
                for (JsonElement value : file.getAsJsonArray("values")) {
                    String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (id.startsWith("#")) {
                        // A referenced tag with no files adds nothing here, whereas the game fails
                        // to load a tag whose required reference is missing.
                        entries.addAll(tag(dir, ResourceLocation.parse(id.substring(1))));
                    } else {
                        entries.add(ResourceLocation.parse(id));
                    }
                }
            }
            TAGS.put(key, entries);
        }
        return entries;
    }

    /** English text for a key; the key itself where no lang file has it. */
    public static synchronized String translate(String key) {
        if (lang == null) {
            lang = new HashMap<>();
            list("assets", "lang").forEach((id, json) -> {
                if (id.getPath().equals("en_us")) {
                    json.entrySet().forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString()));
                }
            });
        }
        return lang.getOrDefault(key, key);
    }

}
