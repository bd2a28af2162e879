package com.branevia.summiteer.zones;

/** The altitude band a position falls in. */
public enum Zone {
    /** Low ground, anywhere not mountainous, and everything outside the overworld. */
    LOW,
    /** Peak biomes, and mountain biomes above the high margin. */
    HIGH,
    /** At or above the summit margin over sea level. */
    SUMMIT
}
