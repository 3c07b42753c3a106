/*
 * Registers two ability key bindings (G and V by default) and, at the end of every client tick,
 * turns their presses into empty packets sent to the server, one packet type per key. The two
 * static fields are set once during initialization and then read by the tick callback, so the
 * callback depends on registration having run first.
 */
package net.solvovia.boyscompoundv;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.solvovia.boyscompoundv.register.ModPackets;
import org.lwjgl.glfw.GLFW;

public class TheBoysClient implements ClientModInitializer {

    /**
     * Held statically so the tick lambda registered below can poll the same binding objects that
     * the helper returned.
     */
    private static class_304 primaryAbilityKey;
    private static class_304 secondaryAbilityKey;

    @Override
    public void onInitializeClient() {

        primaryAbilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.boyscompoundv.primary",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "key.categories.boyscompoundv"
        ));

        secondaryAbilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.boyscompoundv.secondary",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "key.categories.boyscompoundv"
        ));

        // Each true result from method_1436 sends one packet with an empty buffer, and the loop
        // keeps calling until it returns false. No packet is sent while client.field_1724 is null.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (primaryAbilityKey.method_1436()) {
                if (client.field_1724 != null) {
                    ClientPlayNetworking.send(ModPackets.PRIMARY_ABILITY_PACKET, PacketByteBufs.create());
                }
            }

            while (secondaryAbilityKey.method_1436()) {
                if (client.field_1724 != null) {
                    ClientPlayNetworking.send(ModPackets.SECONDARY_ABILITY_PACKET, PacketByteBufs.create());
                }
            }
        });
    }
}
