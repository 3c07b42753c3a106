// Stand-in for Minecraft 1.20.1 MinecraftClient (class_310): one client, its player and its key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    private final List<class_304> keyBindings = new ArrayList<>();

    public static class_310 getInstance() {
        return INSTANCE;
    }

    /** Connects the client to a server player, or disconnects it with null. */
    public void join(class_3222 player) {
        field_1724 = player == null ? null : new class_746(player);
    }

    public List<class_304> getKeyBindings() {
        return keyBindings;
    }

    public void pressKey(int code) {
        keyBindings.stream().filter(binding -> binding.getCode() == code).forEach(class_304::press);
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
