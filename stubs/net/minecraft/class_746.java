// Stand-in for Minecraft 1.20.1 ClientPlayerEntity (class_746): the client's player, tied to its server player.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;

    public class_746(class_3222 serverPlayer) {
        super(serverPlayer.method_37908(), serverPlayer.method_5820(), serverPlayer.method_5667());
        this.serverPlayer = serverPlayer;
    }
}
