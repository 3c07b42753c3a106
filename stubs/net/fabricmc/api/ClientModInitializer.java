// Stand-in for Fabric Loader 0.14 ClientModInitializer: a mod's client entrypoint.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
