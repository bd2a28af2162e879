// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.*;
import net.minecraft.resources.*;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /**
     * A public list that Fabric's interface lacks.
     */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context pluginContext);

    static void register(ModelLoadingPlugin plugin) { PLUGINS.add(plugin); }

    interface Context {
        void addModels(Collection<? extends ResourceLocation> ids);
    }
}
