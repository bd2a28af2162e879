// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

public interface Component {
    /** The text as shown, with translation keys looked up in the lang files. */
    String getString();

    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
