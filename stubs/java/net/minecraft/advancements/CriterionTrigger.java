// Stand-in for Minecraft 1.21.1.
package net.minecraft.advancements;

import com.mojang.serialization.*;
import net.minecraft.resources.*;

public interface CriterionTrigger<T> {
    Codec<T> codec();
    /**
     * Takes no PlayerAdvancements, unlike the game's.
     */
    void addPlayerListener(Listener<T> listener);

    record Listener<T>(T trigger, ResourceLocation advancement, String criterion) { }
}
