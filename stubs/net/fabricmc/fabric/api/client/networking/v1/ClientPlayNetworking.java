// Stand-in for Fabric API ClientPlayNetworking: hands a packet to the server's receiver for the client's player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ClientPlayNetworking {
    public static void send(class_2960 channelName, class_2540 buf) {
        class_3222 player = class_310.getInstance().field_1724.serverPlayer;
        ServerPlayNetworking.getReceiver(channelName).receive(player.method_5682(), player, player.networkHandler, buf, null);
    }
}
