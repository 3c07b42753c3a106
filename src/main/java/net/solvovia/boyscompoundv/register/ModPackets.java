package net.solvovia.boyscompoundv.register;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.solvovia.boyscompoundv.TheBoysMod;
import net.solvovia.boyscompoundv.network.AbilityPacketHandler;

/**
 * These ids must match the ones the client sends. Global receivers apply to every player
 * connection.
 */
public class ModPackets {
	// Define custom packet identifiers
	public static final class_2960 PRIMARY_ABILITY_PACKET = new class_2960(TheBoysMod.MOD_ID, "primary_ability");
	/**
	 * The payload buffer is never read. Only the packet id selects which ability runs.
	 */
	public static final class_2960 SECONDARY_ABILITY_PACKET = new class_2960(TheBoysMod.MOD_ID, "secondary_ability");

	// Register the server-side packet receivers
	public static void registerServerReceivers() {
		// Handle primary ability trigger; the handler runs on the server thread
		ServerPlayNetworking.registerGlobalReceiver(PRIMARY_ABILITY_PACKET,
				(server, player, handler, buf, responseSender) -> {
					server.execute(() -> AbilityPacketHandler.handlePrimaryAbility(player));
				}
		);


		// Handle secondary ability trigger
		ServerPlayNetworking.registerGlobalReceiver(SECONDARY_ABILITY_PACKET,
				(server, player, handler, buf, responseSender) -> {
					server.execute(() -> AbilityPacketHandler.handleSecondaryAbility(player));
				}
		);

	}
}
