// Stand-in for Minecraft 1.20.1 ServerCommandSource (class_2168): who runs a command, at what permission level, and what it was told.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public final List<String> feedback = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();

    private final MinecraftServer server;
    private final int level;

    public class_2168(MinecraftServer server, int level) {
        this.server = server;
        this.level = level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * broadcastToOps is ignored and the text is only recorded, where the game also tells operators
     * when it is true.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        this.feedback.add(feedback.get().getString());
    }

    public void sendError(String message) {
        errors.add(message);
    }
}
