/*
 * Covers the server-side jobs the mod hooks into: the depower command, permanent powers surviving
 * respawn, and the extra pools added to vanilla chest loot. Each check runs through the server
 * itself, with runCommand, respawn or a loot-table roll. Outcomes are read from effects, scores,
 * chat, and the command source's feedback and errors.
 */
package net.solvovia.boyscompoundv;

import static net.solvovia.boyscompoundv.Host.SERVER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;

class ServerJobsTest {
    @Test
    void depowerClearsEveryPowerAndBothScores() {
        // The target holds a permanent power, a temporary one and nonzero values in both scores,
        // so one command must clear all four.
        class_3222 target = Host.player("Depowered", ModEffects.HOMELANDER);
        target.method_6092(new class_1293(ModEffects.TEMPV_HUGHIE, 6000, 0));
        Host.score(target, "v24_doses").method_1128(3);
        Host.score(target, "atrain_heart").method_1128(150);

        class_2168 console = SERVER.getCommandSource();
        SERVER.runCommand(console, "depower " + target.method_5820());

        assertFalse(target.method_6059(ModEffects.HOMELANDER));
        assertFalse(target.method_6059(ModEffects.TEMPV_HUGHIE));
        assertEquals(0, Host.score(target, "v24_doses").method_1126());
        assertEquals(0, Host.score(target, "atrain_heart").method_1126());
        assertTrue(target.chat.contains("§cYour Compound V abilities have been cleared by an administrator!"));
        // The console source's feedback holds exactly this one success line.
        assertEquals(List.of("§aSuccessfully depowered player: §e" + target.method_5820()), console.feedback);
    }

    @Test
    void depowerErrorPaths() {
        class_3222 target = Host.player("Kept", ModEffects.KIMIKO);
        class_2168 console = SERVER.getCommandSource();
        // An unknown name fails with the selector error and touches no one.
        SERVER.runCommand(console, "depower Nobody");
        assertEquals(List.of("No player was found"), console.errors);
        assertTrue(target.method_6059(ModEffects.KIMIKO));

        class_3222 player = Host.player("NotOp");
        class_2168 source = player.getCommandSource();
        // A source from a player without operator status is refused with one error, and the target
        // keeps its power.
        SERVER.runCommand(source, "depower " + target.method_5820());
        assertEquals(1, source.errors.size());
        assertTrue(target.method_6059(ModEffects.KIMIKO));

        // Both objectives are removed, so depower must succeed even when its scores do not exist.
        class_269 scoreboard = SERVER.getScoreboard();
        for (String name : List.of("v24_doses", "atrain_heart")) {
            class_266 objective = scoreboard.method_1165(name);
            if (objective != null) scoreboard.removeObjective(objective);
        }
        SERVER.method_3760().addOperator(player.method_5820());
        // A fresh source is taken after addOperator; the earlier one belonged to the refused
        // non-operator.
        source = player.getCommandSource();
        SERVER.runCommand(source, "depower " + target.method_5820());
        assertEquals(List.of(), source.errors);
        assertEquals(1, source.feedback.size());
        assertFalse(target.method_6059(ModEffects.KIMIKO));
    }

    @Test
    void respawnKeepsPermanentPowersOnly() {
        // Runs once through death by Float.MAX_VALUE damage and once with the alive flag set. Both
        // respawns must keep STARLIGHT but reset it to amplifier 0 and Integer.MAX_VALUE ticks,
        // dropping the 400-tick amplifier 2 copy. They must also drop the temporary TEMPV_BUTCHER.
        for (boolean alive : new boolean[] { false, true }) {
            class_3222 player = Host.player("Respawner", ModEffects.TEMPV_BUTCHER);
            player.method_6092(new class_1293(ModEffects.STARLIGHT, 400, 2));
            if (!alive) player.method_5643(player.method_48923().method_48829(), Float.MAX_VALUE);

            class_3222 respawned = SERVER.method_3760().respawn(player, alive);

            class_1293 starlight = respawned.method_6112(ModEffects.STARLIGHT);
            assertEquals(0, starlight.method_5578());
            assertEquals(Integer.MAX_VALUE, starlight.getDuration());
            assertFalse(respawned.method_6059(ModEffects.TEMPV_BUTCHER));
        }
    }

    @Test
    void chestLootAddsCompoundVAndTempV() {
        // Each chest gets a new random seeded with 7, so its 20000 rolls come out the same every
        // run.
        int rolls = 20000;
        for (String chest : List.of("desert_pyramid", "abandoned_mineshaft", "stronghold_corridor", "nether_bridge",
                "end_city_treasure", "simple_dungeon", "bastion_treasure", "ruined_portal")) {
            class_52.class_53 table = SERVER.getLootTable(new class_2960("minecraft", "chests/" + chest));
            class_5819 random = class_5819.create(7);
            int compoundV = 0, tempV = 0, both = 0;
            for (int i = 0; i < rolls; i++) {
                List<class_1799> stacks = table.roll(random);
                boolean hasCompoundV = stacks.stream().anyMatch(stack -> stack.method_7909() == ModItems.COMPOUND_V);
                boolean hasTempV = stacks.stream().anyMatch(stack -> stack.method_7909() == ModItems.TEMP_V);
                compoundV += hasCompoundV ? 1 : 0;
                tempV += hasTempV ? 1 : 0;
                both += hasCompoundV && hasTempV ? 1 : 0;
            }
            // Expected rates are 4% for Compound V and 6% for Temp V, each within 0.6 points. For
            // Compound V that means 680 to 920 of the 20000 rolls.
            assertEquals(0.04, compoundV / (double) rolls, 0.006, chest);
            assertEquals(0.06, tempV / (double) rolls, 0.006, chest);
            // Both in one roll must come near 0.04 × 0.06 = 0.0024, about 48 rolls, within 0.0015.
            // So the two pools must be drawn independently.
            assertEquals(0.04 * 0.06, both / (double) rolls, 0.0015, chest);
        }

        class_5819 random = class_5819.create(7);
        // Neither a chest outside the eight nor the simple_dungeon table loaded from a data pack
        // gets the pools. Since every roll must be an empty list, these tables yield nothing at
        // all here.
        class_52.class_53 weaponsmith = SERVER.getLootTable(new class_2960("minecraft", "chests/village/village_weaponsmith"));
        class_52.class_53 dataPack = SERVER.loadLootTable(new class_2960("minecraft", "chests/simple_dungeon"),
                LootTableSource.DATA_PACK);
        for (int i = 0; i < 1000; i++) {
            assertEquals(List.of(), weaponsmith.roll(random));
            assertEquals(List.of(), dataPack.roll(random));
        }
    }
}
