// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import net.minecraft.*;
import standin.game.*;

public class MutableComponent implements Component {
    private final String key;
    private ChatFormatting style;

    MutableComponent(String key) {
        this.key = key;
    }

    public String getKey() { return key; }
    public MutableComponent withStyle(ChatFormatting style) { this.style = style; return this; }
    @Override public String getString() { return Data.translate(key); }
    /**
     * The game's toString gives a debug form, not the bare key.
     */
    @Override public String toString() { return key; }
}
