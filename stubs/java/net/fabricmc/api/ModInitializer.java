// Stand-in for Fabric Loader and Fabric API.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
