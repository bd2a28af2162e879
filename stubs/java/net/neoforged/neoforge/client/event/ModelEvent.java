// Stand-in for NeoForge 21.1 and FML.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.resources.model.*;
import net.neoforged.bus.api.*;

public abstract class ModelEvent extends Event {
    public static class RegisterAdditional extends ModelEvent {
        private final ModelManager models;

        public RegisterAdditional(ModelManager models) {
            this.models = models;
        }

        /**
         * Loads at once; NeoForge only collects it.
         */
        public void register(ModelResourceLocation model) { models.load(model); }
    }
}
