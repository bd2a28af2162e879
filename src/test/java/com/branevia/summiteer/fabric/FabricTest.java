/*
 * Extends LoaderTest with the loader name Fabric and adds one test of the settings file that
 * Config reads and writes back. The test rewrites the file at Config.path(), calls Config.load(),
 * then checks both the static fields and the file text. Each step starts from the file the step
 * before left, and the last step deletes the file before loading again.
 */
package com.branevia.summiteer.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.branevia.summiteer.*;
import com.branevia.summiteer.client.*;
import java.io.*;
import java.nio.file.*;
import org.junit.jupiter.api.*;

class FabricTest extends LoaderTest {
    @Override
    protected String loaderName() {
        return "Fabric";
    }

    @Test
    void readsAndWritesBackTheSettingsFile() throws IOException {
        Path file = Config.path();
        String written = Files.readString(file);
        assertTrue(written.contains("# Where the treeline is") && written.contains("\nwhiteouts=true\n"), written);

        // Broken values fall back and the file, missing nothing, is left as written.
        String broken = "highAboveSeaLevel=8.5\nsummitAboveSeaLevel= 130 \nwind=yes\ncold=FALSE\nwhiteouts=2001\nmine=1\n";
        Files.writeString(file, broken);
        Config.load();
        // 8.5 is not a whole number, so the value falls back to 70, the same value the
        // out-of-order case below resets to.
        assertEquals(70, Config.highAboveSeaLevel);
        assertEquals(130, Config.summitAboveSeaLevel);
        assertTrue(Config.wind);
        assertFalse(Config.cold);
        // No known key is missing, so nothing is written and the broken text survives byte for
        // byte.
        assertEquals(broken, Files.readString(file));

        // Out of order both reset; the missing keys are written back, the others and unknown ones kept.
        Files.writeString(file, "highAboveSeaLevel=150\nsummitAboveSeaLevel=2001\nmine=1\n");
        Config.load();
        assertEquals(70, Config.highAboveSeaLevel);
        // Both fields reset to 70 and 120 here, yet the file read next still holds 150 and 2001 as
        // written.
        assertEquals(120, Config.summitAboveSeaLevel);
        written = Files.readString(file);
        assertTrue(written.contains("\nhighAboveSeaLevel=150\n") && written.contains("\nsummitAboveSeaLevel=2001\n")
                && written.contains("\nwind=true\n") && written.contains("doesn't know (kept as they were)\nmine=1\n"), written);

        Files.delete(file);
        Config.load();
        assertTrue(Config.cold);
    }
}
