package com.branevia.summiteer;

import com.branevia.summiteer.platform.Services;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * The handful of settings Summiteer needs, in one properties file in the
 * platform's config directory. The file carries a comment above each setting.
 *
 * <p>Values are read once when the game starts. Editing the file mid-game has
 * no effect until the next launch. A missing or broken value falls back to the
 * shipped default (a broken one with a warning). When a setting is missing,
 * the file is written back out with every setting and its comment, so
 * deleting it just brings the defaults back. Settings this version doesn't
 * know are kept, under their own heading.
 */
public final class Config {
    /**
     * Both the file read at startup and the name it is written back under.
     */
    public static final String FILE_NAME = "summiteer.properties";

    /** Mountain biomes count as high ground this many blocks above sea level. */
    public static int highAboveSeaLevel = 70;
    /** Any biome's summits start this far above sea level. */
    public static int summitAboveSeaLevel = 120;
    public static boolean wind = true;
    public static boolean cold = true;
    public static boolean whiteouts = true;

    /** In file order; each comment is written directly above its setting. */
    private static final Map<String, String> COMMENTS = new LinkedHashMap<>();

    static {
        COMMENTS.put("highAboveSeaLevel",
                "Where the treeline is: mountain biomes this many blocks above sea level count as high ground. "
                        + "Peak biomes count at any height.");
        COMMENTS.put("summitAboveSeaLevel", "Where the summits start, in any biome. Raise both for packs with very tall terrain.");
        COMMENTS.put("wind", "Gusts above the treeline that push you (true or false). Crouch to brace, or get under a roof.");
        COMMENTS.put("cold", "Freezing in snowstorms up high and on summits at night (true or false). A fire warms you up.");
        COMMENTS.put("whiteouts", "Thick fog on the summits in a snowstorm (true or false). Only changes what you see.");
    }

    private Config() {
    }

    /** The file, whether or not it exists yet. */
    public static Path path() {
        return Services.PLATFORM.configDir().resolve(FILE_NAME);
    }

    /**
     * Reads the file and applies every setting. If the file doesn't exist, every key counts as
     * missing, so the full file is written out with defaults.
     */
    public static void load() {
        Path file = path();
        Properties props = new Properties();
        boolean unreadable = false;
        if (Files.exists(file)) {
            try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                props.load(in);
            } catch (IOException e) {
                Summiteer.LOGGER.warn("Couldn't read {}; using the defaults", file, e);
                unreadable = true;
            }
        }
        highAboveSeaLevel = readInt(props, "highAboveSeaLevel", 70, 1, 2000);
        summitAboveSeaLevel = readInt(props, "summitAboveSeaLevel", 120, 1, 2000);
        // This runs after both values are range-checked, so a fallback value takes part too. If
        // the order is wrong, both are reset, even when only one is off. For example, high 150
        // with summit 120 becomes 70 and 120.
        if (highAboveSeaLevel >= summitAboveSeaLevel) {
            Summiteer.LOGGER.warn("highAboveSeaLevel must be below summitAboveSeaLevel; using 70 and 120");
            highAboveSeaLevel = 70;
            summitAboveSeaLevel = 120;
        }
        wind = readBool(props, "wind", true);
        cold = readBool(props, "cold", true);
        whiteouts = readBool(props, "whiteouts", true);

        // Write the file back only when it is missing a setting -- a broken
        // value isn't "missing", so it is kept as written, and so is a file that can't be read.
        boolean missing = false;
        // The value written for a missing key is the one left after checking. A kept high of 130
        // with summit missing still writes summit=120, while the file keeps 130.
        for (String key : COMMENTS.keySet()) {
            if (!props.containsKey(key)) {
                missing = true;
                props.setProperty(key, current(key));
            }
        }
        if (missing && !unreadable) {
            save(file, props);
        }
    }

    /** The current value of {@code key}, for write-back. */
    private static String current(String key) {
        return switch (key) {
            case "highAboveSeaLevel" -> Integer.toString(highAboveSeaLevel);
            case "summitAboveSeaLevel" -> Integer.toString(summitAboveSeaLevel);
            case "wind" -> Boolean.toString(wind);
            case "cold" -> Boolean.toString(cold);
            case "whiteouts" -> Boolean.toString(whiteouts);
            default -> throw new IllegalArgumentException(key);
        };
    }

    /**
     * The range is inclusive and surrounding spaces are ignored, so " 80 " reads as 80. Values
     * like "2001" or "8.5" warn and give the fallback.
     */
    private static int readInt(Properties props, String key, int fallback, int min, int max) {
        String raw = props.getProperty(key);
        if (raw == null) {
            return fallback;
        }
        try {
            int value = Integer.parseInt(raw.trim());
            if (value < min || value > max) {
                Summiteer.LOGGER.warn("{} must be between {} and {} (got {}); using {}", key, min, max, value, fallback);
                return fallback;
            }
            return value;
        } catch (NumberFormatException e) {
            Summiteer.LOGGER.warn("{} should be a whole number (got \"{}\"); using {}", key, raw, fallback);
            return fallback;
        }
    }

    private static boolean readBool(Properties props, String key, boolean fallback) {
        String raw = props.getProperty(key);
        if (raw == null) {
            return fallback;
        }
        // Locale.ROOT keeps the lowercasing the same under any system locale. "TRUE" is accepted;
        // "yes" or "1" warns and gives the fallback.
        String value = raw.trim().toLowerCase(Locale.ROOT);
        if (value.equals("true") || value.equals("false")) {
            return Boolean.parseBoolean(value);
        }
        Summiteer.LOGGER.warn("{} should be true or false (got \"{}\"); using {}", key, raw, fallback);
        return fallback;
    }

    /** Writes via a temp file and a move, so a crash mid-write never leaves a half-file. */
    private static void save(Path file, Properties props) {
        try {
            Files.createDirectories(file.getParent());
            // The temp file sits next to the target so the move stays on one file system, which
            // ATOMIC_MOVE needs.
            Path temp = file.resolveSibling(FILE_NAME + ".tmp");
            try (Writer out = Files.newBufferedWriter(temp, StandardCharsets.UTF_8)) {
                out.write("# Summiteer settings. Changes apply when the game starts.\n");
                for (Map.Entry<String, String> entry : COMMENTS.entrySet()) {
                    out.write("\n# " + entry.getValue() + "\n");
                    out.write(entry.getKey() + "=" + props.getProperty(entry.getKey()) + "\n");
                }
                boolean unknownHeader = false;
                // stringPropertyNames has no set order, so unknown keys may come out in a
                // different order on each save.
                for (String key : props.stringPropertyNames()) {
                    if (!COMMENTS.containsKey(key)) {
                        if (!unknownHeader) {
                            out.write("\n# Settings this version doesn't know (kept as they were)\n");
                            unknownHeader = true;
                        }
                        out.write(key + "=" + props.getProperty(key) + "\n");
                    }
                }
            }
            // If the move can't be atomic or fails, the IOException is only logged; the values
            // already loaded stay in effect.
            Files.move(temp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            Summiteer.LOGGER.warn("Couldn't write {}", file, e);
        }
    }
}
