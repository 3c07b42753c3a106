/*
 * Checks the passive side of each power: the attribute modifiers and ability flags it sets, what
 * removing it restores, and its per-tick upkeep. That upkeep covers healing, heart rate, charge,
 * stealth and sight. Powers given through holder have a finite duration and run their update on
 * the first server tick, so those scenes call Host.tick before reading values. Powers from
 * Host.player apply their modifiers at once, which the first test reads without ticking.
 */
package net.solvovia.boyscompoundv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;

class SupeEffectTest {
    /** A multiple of 10, 20 and 40, so every power's update runs on the first tick. */
    private static final int DURATION = 4000;

    /**
     * Unlike Host.player, this adds the power with DURATION and default flags, which ties its
     * update schedule to the first tick.
     */
    private static class_3222 holder(String name, class_1291 power) {
        class_3222 player = Host.player(name);
        player.method_6092(new class_1293(power, DURATION, 0));
        return player;
    }

    /**
     * Reads the final value, modifiers included.
     */
    private static double value(class_1309 entity, class_1320 attribute) {
        return entity.method_5996(attribute).getValue();
    }

    @Test
    void powersSetTheirModifiersOnPlayersOnly() {
        // The modifiers land straight away. field_23721 goes from its base of 1 to 23 and
        // field_23724 from 0 to 30, and both ability flags are set.
        class_3222 homelander = Host.player("Homelander", ModEffects.HOMELANDER);
        assertEquals(23, value(homelander, class_5134.field_23721), 1e-9);
        assertEquals(30, value(homelander, class_5134.field_23724), 1e-9);
        assertTrue(homelander.method_31549().field_7478 && homelander.method_31549().field_7479);

        class_3222 atrain = Host.player("ATrain", ModEffects.ATRAIN);
        assertEquals(0.28, value(atrain, class_5134.field_23719), 1e-9);
        assertEquals(13, value(atrain, class_5134.field_23721), 1e-9);

        class_3222 marie = Host.player("Marie", ModEffects.MARIE);
        assertEquals(0.125, value(marie, class_5134.field_23719), 1e-9);
        assertEquals(13, value(marie, class_5134.field_23721), 1e-9);

        // A mob with the same power keeps field_23721 at 1, so the modifiers apply to players
        // only.
        class_1309 mob = Host.mob(homelander, 3, 0);
        mob.method_6092(new class_1293(ModEffects.HOMELANDER, DURATION, 0));
        assertEquals(1, value(mob, class_5134.field_23721), 1e-9);

        // Adding SOLDIERBOY replaces the earlier modifiers instead of stacking them. field_23721
        // becomes 1 + 18 = 19, not 1 + 22 + 18 = 41, and field_23724 drops from 30 to 25.
        homelander.method_6092(new class_1293(ModEffects.SOLDIERBOY, DURATION, 0));
        assertEquals(19, value(homelander, class_5134.field_23721), 1e-9);
        assertEquals(25, value(homelander, class_5134.field_23724), 1e-9);
    }

    @Test
    void removingAPowerStripsEveryModifier() {
        class_3222 jordan = holder("Jordan", ModEffects.JORDAN_LI);
        Host.tick(1);
        assertEquals(5.6, value(jordan, class_5134.field_23723), 1e-9);
        // Removal restores the base values: 0.1 for field_23719, and 4 for field_23723 (down from
        // 5.6). It also writes the powers_cleared line.
        jordan.method_6016(ModEffects.JORDAN_LI);
        assertEquals(0.1, value(jordan, class_5134.field_23719), 1e-9);
        assertEquals(4, value(jordan, class_5134.field_23723), 1e-9);
        assertEquals(Host.text("chat.boyscompoundv.powers_cleared"), jordan.actionBar.get(0));

        class_3222 stormfront = Host.player("Stormfront", ModEffects.STORMFRONT);
        // Removal works with no tick in between. It resets field_23721 to 1 and field_23724 to 0
        // and clears both flags.
        stormfront.method_6016(ModEffects.STORMFRONT);
        assertEquals(1, value(stormfront, class_5134.field_23721), 1e-9);
        assertEquals(0, value(stormfront, class_5134.field_23724), 1e-9);
        assertFalse(stormfront.method_31549().field_7478 || stormfront.method_31549().field_7479);

        // For a player marked creative, both flags survive removal.
        class_3222 creative = Host.player("Creative");
        creative.creative = true;
        creative.method_6092(new class_1293(ModEffects.HOMELANDER, DURATION, 0));
        creative.method_6016(ModEffects.HOMELANDER);
        assertTrue(creative.method_31549().field_7478 && creative.method_31549().field_7479);
    }

    @Test
    void repeatedDosesNeverFindAModifierAlreadyPresent() {
        // Starting in jordan_form 1, each of sixty drinks swaps the power. The run must finish and
        // leave exactly one of the fourteen.
        class_3222 player = Host.player("Swapper", ModEffects.JORDAN_LI);
        Host.score(player, "jordan_form").method_1128(1);
        player.method_31549().field_7477 = true;
        for (int dose = 0; dose < 60; dose++) {
            Host.consume(player, new class_1799(ModItems.COMPOUND_V));
        }
        assertEquals(1, Host.POWERS.stream().filter(player::method_6059).count());
    }

    @Test
    void flightHealingAndHeartRate() {
        class_3222 homelander = holder("Flyer", ModEffects.HOMELANDER);
        // field_7478 is cleared so the first update can be seen setting it again.
        homelander.method_31549().field_7478 = false;
        class_3222 kimiko = holder("Kimiko", ModEffects.KIMIKO);
        kimiko.method_5643(kimiko.method_48923().method_48831(), 10);
        class_3222 marie = holder("Healer", ModEffects.MARIE);
        marie.method_5643(marie.method_48923().method_48831(), 10);
        class_3222 atrain = holder("Runner", ModEffects.ATRAIN);
        atrain.sprinting = true;

        Host.tick(1);
        assertTrue(homelander.method_31549().field_7478);
        // After one tick the KIMIKO holder heals 1 (10 to 11) and the MARIE holder 0.25. After ten
        // more, KIMIKO gains another point while MARIE has not healed again, so its heal comes
        // less often.
        assertEquals(11, kimiko.method_6032());
        assertEquals(10.25, marie.method_6032());
        // Sprinting adds 8 to atrain_heart per update: 0 to 8 on the first tick, then 196 to 204
        // on the update ten ticks later.
        assertEquals(8, Host.score(atrain, "atrain_heart").method_1126());

        Host.tick(10);
        assertEquals(12, kimiko.method_6032());
        assertEquals(10.25, marie.method_6032());

        Host.score(atrain, "atrain_heart").method_1128(196);
        Host.tick(10);
        assertEquals(204, Host.score(atrain, "atrain_heart").method_1126());
        // Crossing 200 brings the heart attack: field_5909 at 2, field_5911, field_5916, 1.5
        // damage taking health from 20 to 18.5, and the heart-attack line.
        assertEquals(2, atrain.method_6112(class_1294.field_5909).method_5578());
        assertTrue(atrain.method_6059(class_1294.field_5911) && atrain.method_6059(class_1294.field_5916));
        assertEquals(18.5, atrain.method_6032());
        assertEquals(Host.text("chat.boyscompoundv.atrain_heart_attack"), Host.lastLine(atrain));

        atrain.sprinting = false;
        // Without sprinting, the score falls from 204 to 202 over twenty ticks.
        Host.tick(20);
        assertEquals(202, Host.score(atrain, "atrain_heart").method_1126());
    }

    @Test
    void starlightChargesFromRedstone() {
        // Holding the item in the off hand gives 10 charge and 0.5 healing (10 to 10.5) in one
        // tick, and reports the new charge.
        class_3222 holding = holder("Holding", ModEffects.STARLIGHT);
        holding.setStackInHand(class_1268.OFF_HAND, new class_1799(class_1802.field_8725));
        holding.method_5643(holding.method_48923().method_48831(), 10);
        class_3222 nearBlock = holder("NearBlock", ModEffects.STARLIGHT);
        // A field_10091 block at offset 8, -3, 5 is in range and lifts the charge from 95 to 100.
        // The Host.wall block 9 ahead at the same level gives nothing.
        Host.WORLD.method_8501(nearBlock.method_24515().method_10069(8, -3, 5), class_2246.field_10091.method_9564());
        Host.score(nearBlock, "starlight_charge").method_1128(95);
        class_3222 far = holder("Far", ModEffects.STARLIGHT);
        Host.WORLD.method_8501(far.method_24515().method_10069(9, 0, 0), class_2246.field_10002.method_9564());

        Host.tick(1);

        assertEquals(10, Host.score(holding, "starlight_charge").method_1126());
        assertEquals(10.5, holding.method_6032());
        assertEquals(Host.text("chat.boyscompoundv.starlight_charge", 10), Host.lastLine(holding));
        assertEquals(100, Host.score(nearBlock, "starlight_charge").method_1126());
        assertEquals(0, Host.score(far, "starlight_charge").method_1126());
    }

    @Test
    void stealthWaterAndSight() {
        class_3222 bare = holder("Bare", ModEffects.TRANSLUCENT);
        class_3222 armoured = holder("Armoured", ModEffects.TRANSLUCENT);
        // Filling armour slot 2 is what denies the second TRANSLUCENT holder field_5905.
        armoured.method_31548().field_7548.set(2, new class_1799(class_1802.field_8725));
        class_3222 noir = holder("Sneaker", ModEffects.BLACKNOIR);
        // Only the sneaking BLACKNOIR holder gets field_5905. Its fall distance of 12 is reset to
        // 0, as is the QUEENMAEVE holder's.
        noir.sneaking = true;
        noir.field_6017 = 12;
        class_3222 standing = holder("Standing", ModEffects.BLACKNOIR);
        class_3222 maeve = holder("Faller", ModEffects.QUEENMAEVE);
        maeve.field_6017 = 12;
        class_3222 deep = holder("Deep", ModEffects.THEDEEP);
        class_3222 sage = holder("Sage", ModEffects.SAGE);
        // Mobs at 20 and 40 ahead bracket the range within which the SAGE holder marks them with
        // field_5912.
        class_1309 near = Host.mob(sage, 20, 0);
        class_1309 far = Host.mob(sage, 40, 0);

        Host.tick(1);

        assertTrue(bare.method_6059(class_1294.field_5905));
        assertFalse(armoured.method_6059(class_1294.field_5905));
        assertTrue(noir.method_6059(class_1294.field_5905));
        assertFalse(standing.method_6059(class_1294.field_5905));
        assertEquals(0, noir.field_6017);
        assertEquals(0, maeve.field_6017);
        assertTrue(deep.method_6059(class_1294.field_5923) && deep.method_6059(class_1294.field_5900));
        assertTrue(sage.method_6059(class_1294.field_18980));
        assertTrue(near.method_6059(class_1294.field_5912));
        assertFalse(far.method_6059(class_1294.field_5912));
    }

    @Test
    void jordanSwapsFormBonusesOnTheNextCall() {
        // In form 0 the first tick sets field_23719 to 0.13 and field_23723 to 5.6, and leaves
        // field_23721 at 1.
        class_3222 jordan = holder("Shifter", ModEffects.JORDAN_LI);
        Host.tick(1);
        assertEquals(0.13, value(jordan, class_5134.field_23719), 1e-9);
        assertEquals(5.6, value(jordan, class_5134.field_23723), 1e-9);
        assertEquals(1, value(jordan, class_5134.field_23721), 1e-9);

        Host.score(jordan, "jordan_form").method_1128(1);
        // The form change is read only on the next update. After 19 ticks the form 0 bonus is
        // still in place, and the twentieth tick brings the form 1 values.
        Host.tick(19);
        assertEquals(0.13, value(jordan, class_5134.field_23719), 1e-9);
        Host.tick(1);
        assertEquals(0.1, value(jordan, class_5134.field_23719), 1e-9);
        assertEquals(4, value(jordan, class_5134.field_23723), 1e-9);
        assertEquals(13, value(jordan, class_5134.field_23721), 1e-9);
        assertEquals(15, value(jordan, class_5134.field_23724), 1e-9);
        assertEquals(1, value(jordan, class_5134.field_23718), 1e-9);
    }
}
