/*
 * Runs the mod's common startup: it registers effects, blocks, items and server packet receivers,
 * then hooks three game events. When a player is copied, fourteen permanent power effects are
 * reapplied to the new player. Built-in loot tables for eight vanilla chests gain two extra pools
 * for the Compound V and Temp V items. A depower command strips sixteen effects from a target
 * player and zeroes two scoreboard objectives.
 */
package net.solvovia.boyscompoundv;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_219;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.solvovia.boyscompoundv.register.ModBlocks;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;
import net.solvovia.boyscompoundv.register.ModPackets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TheBoysMod implements ModInitializer {

	public static final String MOD_ID = "boyscompoundv";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing The Boys: Compound V Mod - Created by ExampleDev...");

		// The lambdas below read ModEffects and ModItems fields, so these registrations run first;
		// the lambdas themselves only run later, when their events fire.
		ModEffects.registerEffects();
		ModBlocks.registerBlocks();
		ModItems.registerItems();
		ModPackets.registerServerReceivers();

		// Only the fourteen listed effects are carried over, whatever alive is. TEMPV_BUTCHER and
		// TEMPV_HUGHIE are not in this list, so they are not reapplied. Each carried effect
		// restarts at amplifier 0 with Integer.MAX_VALUE duration, whatever its old level or
		// remaining time was.
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			class_1291[] permEffects = {
					ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY, ModEffects.STARLIGHT,
					ModEffects.BLACKNOIR, ModEffects.THEDEEP, ModEffects.TRANSLUCENT, ModEffects.KIMIKO,
					ModEffects.NEUMAN, ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT,
					ModEffects.JORDAN_LI, ModEffects.QUEENMAEVE
			};

			for (class_1291 effect : permEffects) {
				if (oldPlayer.method_6059(effect)) {
					newPlayer.method_6092(new class_1293(effect, Integer.MAX_VALUE, 0, false, false, true));
				}
			}
		});

		LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {

			// Only tables from the built-in source are changed, so a table with one of these ids
			// supplied by a data pack is left as it is.
			if (source.isBuiltin()) {
				boolean isTargetChest = id.equals(new class_2960("minecraft", "chests/desert_pyramid")) ||
						id.equals(new class_2960("minecraft", "chests/abandoned_mineshaft")) ||
						id.equals(new class_2960("minecraft", "chests/stronghold_corridor")) ||
						id.equals(new class_2960("minecraft", "chests/nether_bridge")) ||
						id.equals(new class_2960("minecraft", "chests/end_city_treasure")) ||
						id.equals(new class_2960("minecraft", "chests/simple_dungeon")) ||
						id.equals(new class_2960("minecraft", "chests/bastion_treasure")) ||
						id.equals(new class_2960("minecraft", "chests/ruined_portal"));

				if (isTargetChest) {
					// Each pool takes one roll, gated by a condition built from 0.04 for Compound
					// V or 0.06 for Temp V. The two pools are added separately, so one chest can
					// receive both items.
					class_55.class_56 compoundVPool = class_55.method_347()
							.method_352(class_44.method_32448(1.0f))
							.method_356(class_219.method_932(0.04f))
							.method_351(class_77.method_411(ModItems.COMPOUND_V));
					tableBuilder.method_336(compoundVPool);

					class_55.class_56 tempVPool = class_55.method_347()
							.method_352(class_44.method_32448(1.0f))
							.method_356(class_219.method_932(0.06f))
							.method_351(class_77.method_411(ModItems.TEMP_V));
					tableBuilder.method_336(tempVPool);
				}
			}
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Access is limited by method_9259(2) on the command source. The target argument
			// resolves to a single player, and the command returns 1 when it completes.
			dispatcher.register(class_2170.method_9247("depower")
					.requires(source -> source.method_9259(2))
					.then(class_2170.method_9244("target", class_2186.method_9305())
							.executes(context -> {
								class_3222 target = class_2186.method_9315(context, "target");

								class_1291[] supeEffects = {
										ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY,
										ModEffects.STARLIGHT, ModEffects.BLACKNOIR, ModEffects.THEDEEP,
										ModEffects.TRANSLUCENT, ModEffects.KIMIKO, ModEffects.NEUMAN,
										ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT,
										ModEffects.JORDAN_LI, ModEffects.QUEENMAEVE, ModEffects.TEMPV_BUTCHER,
										ModEffects.TEMPV_HUGHIE
								};
								// Removes all sixteen power effects, including the two Temp V
								// effects that the player-copy hook does not carry over.
								for (class_1291 effect : supeEffects) {
									target.method_6016(effect);
								}

								class_269 sb = target.method_7327();
								class_266 dosesObj = sb.method_1165("v24_doses");
								// The null checks reset a score only when its objective exists on
								// the target's scoreboard, so a world without v24_doses or
								// atrain_heart skips that step.
								if (dosesObj != null) sb.method_1180(target.method_5820(), dosesObj).method_1128(0);

								class_266 heartObj = sb.method_1165("atrain_heart");
								if (heartObj != null) sb.method_1180(target.method_5820(), heartObj).method_1128(0);

								target.method_7353(class_2561.method_43470("§cYour Compound V abilities have been cleared by an administrator!"), false);
								// The target gets a red chat message, and the command source gets
								// a green confirmation that names the player.
								context.getSource().method_9226(() -> class_2561.method_43470("§aSuccessfully depowered player: §e" + target.method_5820()), true);

								return 1;
							})
					)
			);
		});

		LOGGER.info("The Boys: Compound V Mod successfully initialized! Ready to inject some Supes!");
	}
}
