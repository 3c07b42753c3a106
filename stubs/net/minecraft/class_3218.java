// Stand-in for Minecraft 1.20.1 ServerWorld (class_3218): the server's world; particles are not rendered.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY,
            double deltaZ, double speed) {
        return 0;
    }
}
