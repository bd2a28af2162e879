// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.*;

/** Models asked for by id, loaded from assets/<ns>/models/<path>.json; a missing file gives the missing model. */
public class ModelManager {
    public static final BakedModel MISSING = new BakedModel(ResourceLocation.withDefaultNamespace("builtin/missing"));
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();

    public void load(ModelResourceLocation location) {
        ResourceLocation id = location.id();
        if (ModelManager.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json") != null) {
            models.put(location, new BakedModel(id));
        }
    }

    public BakedModel getModel(ModelResourceLocation location) { return models.getOrDefault(location, MISSING); }

    /** Fabric API's look-up of an extra model by its id. */
    public BakedModel getModel(ResourceLocation id) { return getModel(ModelResourceLocation.standalone(id)); }
}
