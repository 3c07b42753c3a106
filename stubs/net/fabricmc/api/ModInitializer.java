// Stand-in for Fabric Loader 0.14 ModInitializer: a mod's main entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
