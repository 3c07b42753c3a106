/*
 * Uses each mod item the way a player would, through Host.consume or a direct useItem. It then
 * checks the effects, scores, chat lines, stack counts and dropped entities each leaves. Compound
 * V and Temp V are judged through the powers helper, which reports which of the fourteen permanent
 * powers a player holds. Every scene uses fresh players, so no state carries between them.
 */
package net.solvovia.boyscompoundv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;

class ItemsTest {
    /**
     * Keeps Host.POWERS order, so an empty list means no permanent power and a single element
     * names the power granted.
     */
    private static List<class_1291> powers(class_3222 player) {
        return Host.POWERS.stream().filter(player::method_6059).toList();
    }

    @Test
    void compoundVGrantsExactlyOnePower() {
        // The player starts with KIMIKO, a temporary TEMPV_HUGHIE and an atrain_heart of 120. This
        // shows the drink replacing the power, dropping the temporary one and resetting the score
        // to 0.
        class_3222 player = Host.player("Drinker", ModEffects.KIMIKO);
        player.method_6092(new class_1293(ModEffects.TEMPV_HUGHIE, 6000, 0));
        Host.score(player, "atrain_heart").method_1128(120);
        class_1799 stack = new class_1799(ModItems.COMPOUND_V, 2);

        Host.consume(player, stack);

        List<class_1291> powers = powers(player);
        assertEquals(1, powers.size());
        // The granted power lasts Integer.MAX_VALUE ticks, the same as the powers Host.player
        // gives.
        assertEquals(Integer.MAX_VALUE, player.method_6112(powers.get(0)).getDuration());
        assertFalse(player.method_6059(ModEffects.TEMPV_HUGHIE));
        // The display name must be resolved rather than a raw key holding "effect.", and it
        // appears in the first chat line. The second line carries quoted text.
        String name = powers.get(0).method_5560().getString();
        assertFalse(name.contains("effect."));
        assertEquals("§5✦ Compound V integrated! Power granted: §e" + name, player.chat.get(0));
        assertTrue(player.chat.get(1).contains("\""));
        assertEquals(0, Host.score(player, "atrain_heart").method_1126());
        // One of the two doses is used up. With field_7477 set on the abilities, a second drink
        // leaves the count at 1.
        assertEquals(1, stack.getCount());

        player.method_31549().field_7477 = true;
        Host.consume(player, stack);
        assertEquals(1, stack.getCount());
    }

    @Test
    void queenMaevesSwordGoesToTheInventoryOrDrops() {
        class_3222 player = Host.player("Maeve");
        player.method_31549().field_7477 = true;
        // The power is drawn at random, so the loop drinks until QUEENMAEVE comes up. It stops
        // after 400 tries, so a bad run fails the assertions below instead of hanging.
        for (int i = 0; i < 400 && !player.method_6059(ModEffects.QUEENMAEVE); i++) {
            Host.consume(player, new class_1799(ModItems.COMPOUND_V));
        }
        class_1799 sword = player.method_31548().main.get(1);
        assertSame(class_1802.field_8802, sword.method_7909());
        assertEquals("§6Queen Maeve's Sword", sword.getCustomName().getString());

        // Main slots 1 to 35 are filled with full stacks, leaving the sword no room, so it must be
        // dropped as an item entity at the player's x. The power is removed first so the loop can
        // roll it again.
        for (int slot = 1; slot < 36; slot++) player.method_31548().main.set(slot, new class_1799(class_1802.field_8725, 64));
        player.method_6016(ModEffects.QUEENMAEVE);
        for (int i = 0; i < 400 && !player.method_6059(ModEffects.QUEENMAEVE); i++) {
            Host.consume(player, new class_1799(ModItems.COMPOUND_V));
        }
        assertTrue(Host.WORLD.getEntities().stream().anyMatch(entity -> entity instanceof class_1542 item
                && item.stack.method_7909() == class_1802.field_8802 && item.method_23317() == player.method_23317()));
    }

    @Test
    void tempVDosesThenOverdose() {
        class_3222 player = Host.player("Tempo", ModEffects.HOMELANDER);
        // Doses 1 to 4 each strip the permanent power, add one of the two temporary powers for
        // 6000 ticks and warn with the dose number. Only dose 4 also adds field_5920 and
        // field_5911, the former lasting 1200 ticks.
        for (int dose = 1; dose <= 4; dose++) {
            Host.consume(player, new class_1799(ModItems.TEMP_V));

            assertEquals(List.of(), powers(player));
            class_1293 temp = player.method_6112(ModEffects.TEMPV_BUTCHER);
            if (temp == null) temp = player.method_6112(ModEffects.TEMPV_HUGHIE);
            assertEquals(6000, temp.getDuration());
            assertEquals(Host.text("chat.boyscompoundv.warning_dose", dose), player.chat.get(player.chat.size() - 1));
            assertEquals(dose == 4, player.method_6059(class_1294.field_5920));
            assertEquals(dose == 4, player.method_6059(class_1294.field_5911));
        }
        assertEquals(1200, player.method_6112(class_1294.field_5920).getDuration());

        // The fifth dose kills. The death line names the overdose, v24_doses goes back to 0 and no
        // temporary power is left.
        Host.consume(player, new class_1799(ModItems.TEMP_V));

        assertFalse(player.method_5805());
        assertEquals(player.method_5820() + " died of a Temp V overdose", player.chat.get(player.chat.size() - 1));
        assertEquals(0, Host.score(player, "v24_doses").method_1126());
        assertFalse(player.method_6059(ModEffects.TEMPV_BUTCHER) || player.method_6059(ModEffects.TEMPV_HUGHIE));
    }

    @Test
    void chocolateAlmondsFeedAndShockBlackNoir() {
        class_3222 noir = Host.player("Noir", ModEffects.BLACKNOIR);
        class_3222 snacker = Host.player("Snacker");
        // Both eaters go from 10 to 14 food. Only the BLACKNOIR holder gets field_5920 at 3,
        // field_5899 at 2, field_5916 at 1 for 600 ticks and a chat warning. The other gets no
        // effect and no chat at all.
        for (class_3222 player : List.of(snacker, noir)) {
            player.method_7344().foodLevel = 10;
            Host.consume(player, new class_1799(ModItems.CHOCOLATE_ALMONDS));
            assertEquals(14, player.method_7344().foodLevel);
        }

        assertEquals(3, noir.method_6112(class_1294.field_5920).method_5578());
        assertEquals(2, noir.method_6112(class_1294.field_5899).method_5578());
        assertEquals(1, noir.method_6112(class_1294.field_5916).method_5578());
        assertEquals(600, noir.method_6112(class_1294.field_5916).getDuration());
        assertTrue(noir.chat.get(0).contains("Anaphylactic shock"));
        assertFalse(snacker.method_6059(class_1294.field_5920) || snacker.method_6059(class_1294.field_5899)
                || snacker.method_6059(class_1294.field_5916));
        assertEquals(List.of(), snacker.chat);
    }

    @Test
    void epiPenClearsTheReactionOnlyWhenThereIsOne() {
        class_3222 player = Host.player("Allergic");
        player.method_6092(new class_1293(class_1294.field_5916, 600, 1));
        player.method_6092(new class_1293(class_1294.field_5899, 600, 2));
        class_1799 pens = new class_1799(ModItems.EPIPEN, 2);
        player.setStackInHand(class_1268.MAIN_HAND, pens);

        // useItem acts at once with no ticks. The first pen clears field_5916 and field_5899 and
        // costs one pen.
        player.useItem(class_1268.MAIN_HAND);
        assertFalse(player.method_6059(class_1294.field_5916) || player.method_6059(class_1294.field_5899));
        assertEquals(1, pens.getCount());

        // With nothing to clear, the second use writes the second action-bar line and keeps the
        // pen, so the count stays at 1.
        player.useItem(class_1268.MAIN_HAND);
        assertEquals("§7No active allergic reactions detected.", player.actionBar.get(1));
        assertEquals(1, pens.getCount());
    }

    @Test
    void novichokParalysesSupesInTheCloud() {
        // The wall 10 ahead is where the grenade stops. The QUEENMAEVE holder at +9, z 1 and a
        // powerless mob at +9, z -1 stand beside it. Only the holder gets field_5909 and
        // field_5911 at 4 and field_5919 for 200 ticks, and the thrower is spared.
        class_3222 thrower = Host.player("Thrower", ModEffects.HOMELANDER);
        Host.wall(thrower, 10);
        class_3222 maeve = Host.player("Gassed", ModEffects.QUEENMAEVE);
        maeve.method_20620(thrower.method_23317() + 9, 64, 1);
        class_1309 bystander = Host.mob(thrower, 9, -1);
        class_1799 grenades = new class_1799(ModItems.NOVICHOK_GRENADE, 2);
        thrower.setStackInHand(class_1268.MAIN_HAND, grenades);

        thrower.useItem(class_1268.MAIN_HAND);

        assertEquals(4, maeve.method_6112(class_1294.field_5909).method_5578());
        assertEquals(4, maeve.method_6112(class_1294.field_5911).method_5578());
        assertEquals(200, maeve.method_6112(class_1294.field_5919).getDuration());
        assertTrue(maeve.actionBar.get(0).contains("Novichok"));
        assertFalse(bystander.method_6059(class_1294.field_5909));
        assertFalse(thrower.method_6059(class_1294.field_5909));
        assertEquals(1, grenades.getCount());

        // With no wall, a powered mob 25 ahead is paralysed but one 5 ahead is not. So non-player
        // entities holding a power count too, and the second grenade empties the stack.
        class_3222 skyward = Host.player("Skyward");
        class_1309 supe = Host.mob(skyward, 25, 0);
        supe.method_6092(new class_1293(ModEffects.HOMELANDER, Integer.MAX_VALUE, 0));
        class_1309 near = Host.mob(skyward, 5, 0);
        near.method_6092(new class_1293(ModEffects.HOMELANDER, Integer.MAX_VALUE, 0));
        skyward.setStackInHand(class_1268.MAIN_HAND, grenades);

        skyward.useItem(class_1268.MAIN_HAND);

        assertNotNull(supe.method_6112(class_1294.field_5909));
        assertFalse(near.method_6059(class_1294.field_5909));
        assertEquals(0, grenades.getCount());
    }

    @Test
    void soldierBoysShieldHitsHarderAndKnocksBack() {
        class_3222 player = Host.player("Shieldbearer");
        player.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModItems.SOLDIER_BOY_SHIELD));
        class_1309 target = Host.mob(player, 1, 0);

        player.attack(target);

        // Health ends at 7. The hit is credited to the player and pushes the target 2.0 along X,
        // and the shield has 2500 durability.
        assertEquals(20 - 1 - 12, target.method_6032());
        assertSame(player, target.getLastDamageSource().attacker());
        assertEquals(2.0, target.method_18798().field_1352, 1e-9);
        assertEquals(2500, ModItems.SOLDIER_BOY_SHIELD.getMaxDamage());
    }
}
