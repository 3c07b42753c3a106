/*
 * Drives each power's two key-bound abilities through the client and checks what they do to the
 * world, to targets and to the user. Each scene makes players and mobs with Host, joins one player
 * to the client, presses G for the primary or V for the secondary ability and ticks once. It then
 * reads health, effects, velocity, scores and chat. Host puts players 1000 apart along +X facing
 * +X, so every target sits a plain distance ahead and scenes do not touch. Mobs start at 20
 * health, and the damage figures below are measured from that.
 */
package net.solvovia.boyscompoundv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.solvovia.boyscompoundv.register.ModEffects;

class AbilityTest {
    /**
     * Each press rejoins its player before pressing, because the tick acts for whichever player
     * joined last. The single tick is all the ability gets before the assertions read the result.
     */
    private static void press(class_3222 player, int key) {
        class_310 client = class_310.getInstance();
        client.join(player);
        client.pressKey(key);
        client.tick();
    }

    /**
     * Compares only the first two components of the vector, matched to x and y, within 1e-9. The
     * third is not checked.
     */
    private static void assertVelocity(double x, double y, class_243 velocity) {
        assertEquals(x, velocity.field_1352, 1e-9);
        assertEquals(y, velocity.field_1351, 1e-9);
    }

    @Test
    void beamsHitTheFirstTargetInLine() {
        // The laser takes a mob 10 ahead from 20 to 6, a 14-point hit, and sets 160 fire ticks.
        class_3222 homelander = Host.player("Laser", ModEffects.HOMELANDER);
        class_1309 burnt = Host.mob(homelander, 10, 0);
        press(homelander, GLFW.GLFW_KEY_G);
        assertEquals(6, burnt.method_6032());
        assertEquals(160, burnt.getFireTicks());

        class_3222 butcher = Host.player("Butcher", ModEffects.TEMPV_BUTCHER);
        // The block one step nearer the player than the wall (offset -1 on the first axis) must
        // turn into class_2246.field_10036. So the beam stops at the first solid block and acts on
        // the space in front of it.
        class_2338 wall = Host.wall(butcher, 8);
        press(butcher, GLFW.GLFW_KEY_G);
        assertTrue(Host.WORLD.method_8320(wall.method_10069(-1, 0, 0)).method_27852(class_2246.field_10036));

        // With no charge the blast is refused with a message. Charged to 35, it spends 20 (leaving
        // 15) and takes the mob from 20 to 12.
        class_3222 starlight = Host.player("Starlight", ModEffects.STARLIGHT);
        press(starlight, GLFW.GLFW_KEY_G);
        assertEquals(Host.text("chat.boyscompoundv.starlight_no_energy"), Host.lastLine(starlight));
        class_3222 charged = Host.player("Charged", ModEffects.STARLIGHT);
        Host.score(charged, "starlight_charge").method_1128(35);
        class_1309 blinded = Host.mob(charged, 10, 0);
        press(charged, GLFW.GLFW_KEY_G);
        assertEquals(15, Host.score(charged, "starlight_charge").method_1126());
        assertEquals(12, blinded.method_6032());
        assertTrue(blinded.method_6059(class_1294.field_5919));

        // A mob 20 ahead dies outright. With nothing in line, the ability only reports
        // headpop_no_target.
        class_3222 neuman = Host.player("Neuman", ModEffects.NEUMAN);
        class_1309 popped = Host.mob(neuman, 20, 0);
        press(neuman, GLFW.GLFW_KEY_G);
        assertFalse(popped.method_5805());
        class_3222 alone = Host.player("Alone", ModEffects.NEUMAN);
        press(alone, GLFW.GLFW_KEY_G);
        assertEquals(Host.text("chat.boyscompoundv.headpop_no_target"), Host.lastLine(alone));

        // The whip does 10 damage, leaves field_5920 on the target and is credited to the user as
        // attacker. The user's own health stays at 20.
        class_3222 marie = Host.player("Whip", ModEffects.MARIE);
        class_1309 bled = Host.mob(marie, 10, 0);
        press(marie, GLFW.GLFW_KEY_G);
        assertEquals(10, bled.method_6032());
        assertTrue(bled.method_6059(class_1294.field_5920));
        assertSame(marie, bled.getLastDamageSource().attacker());
        assertEquals(20, marie.method_6032());

        // The STORMFRONT strike does 12 and applies field_5902 at amplifier 2.
        class_3222 stormfront = Host.player("Bolt", ModEffects.STORMFRONT);
        class_1309 lifted = Host.mob(stormfront, 10, 0);
        press(stormfront, GLFW.GLFW_KEY_G);
        assertEquals(8, lifted.method_6032());
        assertEquals(2, lifted.method_6112(class_1294.field_5902).method_5578());

        // The studied player is put 10 ahead and hurt by 5. So the readout must show 15/20 and the
        // power it holds.
        class_3222 sage = Host.player("Analyst", ModEffects.SAGE);
        class_3222 studied = Host.player("Studied", ModEffects.STARLIGHT);
        studied.method_20620(sage.method_23317() + 10, 64, 0);
        studied.method_5643(studied.method_48923().method_48831(), 5);
        press(sage, GLFW.GLFW_KEY_G);
        assertEquals("§aTarget: §e" + studied.method_5820() + " §7| §cHP: 15/20 §bSupe: [Starlight]", Host.lastLine(sage));
    }

    @Test
    void movesAndAreaAttacks() {
        // Armour slot 1 of field_7548 gets a stack so the jump can be seen to strip it.
        class_3222 hughie = Host.player("Hughie", ModEffects.TEMPV_HUGHIE);
        double start = hughie.method_23317();
        hughie.method_31548().field_7548.set(1, new class_1799(class_1802.field_8725));
        press(hughie, GLFW.GLFW_KEY_G);
        // On open ground the jump covers 25 along +X. The armour is dropped as an item entity at
        // the starting x, and the first chat line is the clothes notice.
        assertEquals(start + 25, hughie.method_23317(), 1e-9);
        assertTrue(hughie.method_31548().field_7548.get(1).method_7960());
        assertTrue(Host.WORLD.getEntities().stream().anyMatch(e -> e instanceof class_1542 && e.method_23317() == start));
        assertEquals(Host.text("chat.boyscompoundv.teleport_clothes"), hughie.chat.get(0));
        class_3222 walled = Host.player("Walled", ModEffects.TEMPV_HUGHIE);
        // Host.wall floors x+10 and players stand on whole x values, so the wall's face is at
        // before+10. The jump ends 1.5 short of it, at before+8.5, rather than passing through.
        Host.wall(walled, 10);
        double before = walled.method_23317();
        press(walled, GLFW.GLFW_KEY_G);
        assertEquals(before + 8.5, walled.method_23317(), 1e-9);

        // The blast kills a mob 5 ahead and throws it 2.5 along X, but leaves one 15 ahead at 20.
        // So its reach lies between the two.
        class_3222 soldier = Host.player("Soldier", ModEffects.SOLDIERBOY);
        class_3222 victim = Host.player("Victim", ModEffects.STARLIGHT);
        // The victim holds STARLIGHT and the temporary TEMPV_HUGHIE. The blast strips only the
        // permanent power and sends the depowered notice.
        victim.method_6092(new class_1293(ModEffects.TEMPV_HUGHIE, 6000, 0));
        victim.method_20620(soldier.method_23317() + 3, 64, 3);
        class_1309 blasted = Host.mob(soldier, 5, 0);
        class_1309 spared = Host.mob(soldier, 15, 0);
        press(soldier, GLFW.GLFW_KEY_G);
        assertEquals(0, blasted.method_6032());
        assertEquals(2.5, blasted.method_18798().field_1352, 1e-9);
        assertEquals(20, spared.method_6032());
        assertFalse(victim.method_6059(ModEffects.STARLIGHT));
        assertTrue(victim.method_6059(ModEffects.TEMPV_HUGHIE));
        assertEquals(Host.text("chat.boyscompoundv.depowered"), victim.chat.get(0));

        // The dash sets the user's velocity to 2.5 forward and 0.2 up, and deals 10 to a mob 1.5
        // ahead.
        class_3222 atrain = Host.player("Dasher", ModEffects.ATRAIN);
        class_1309 rammed = Host.mob(atrain, 1.5, 0);
        press(atrain, GLFW.GLFW_KEY_G);
        assertVelocity(2.5, 0.2, atrain.method_18798());
        assertEquals(10, rammed.method_6032());

        // Out of water the leap is refused with a message. With inWater set, the second press
        // launches at 2.8 and 0.3.
        class_3222 deep = Host.player("Diver", ModEffects.THEDEEP);
        press(deep, GLFW.GLFW_KEY_G);
        assertEquals("§cYour aquatic leap only works inside water!", Host.lastLine(deep));
        deep.inWater = true;
        press(deep, GLFW.GLFW_KEY_G);
        assertVelocity(2.8, 0.3, deep.method_18798());

        // In form 0 the strike does 8 to a mob 10 ahead and pushes it 2.8 along X.
        class_3222 jordan = Host.player("Striker", ModEffects.JORDAN_LI);
        class_1309 struck = Host.mob(jordan, 10, 0);
        press(jordan, GLFW.GLFW_KEY_G);
        assertEquals(12, struck.method_6032());
        assertEquals(2.8, struck.method_18798().field_1352, 1e-9);
        // With jordan_form at 1, the same key does 14 to a mob 3 ahead and throws it straight up
        // at 0.8 with no X push.
        class_3222 brute = Host.player("Brute", ModEffects.JORDAN_LI);
        Host.score(brute, "jordan_form").method_1128(1);
        class_1309 smashed = Host.mob(brute, 3, 0);
        press(brute, GLFW.GLFW_KEY_G);
        assertEquals(6, smashed.method_6032());
        assertVelocity(0, 0.8, smashed.method_18798());

        // The slam moves the user at 2.2 and 0.9. It hits a mob 3 ahead for 12 and sends it off at
        // 1.5 and 0.7.
        class_3222 maeve = Host.player("Slammer", ModEffects.QUEENMAEVE);
        class_1309 slammed = Host.mob(maeve, 3, 0);
        press(maeve, GLFW.GLFW_KEY_G);
        assertVelocity(2.2, 0.9, maeve.method_18798());
        assertEquals(8, slammed.method_6032());
        assertVelocity(1.5, 0.7, slammed.method_18798());
    }

    @Test
    void secondaryAbilities() {
        // Flight starts on because the power grants it. The first V turns it off and the second
        // turns it back on, each with its own action-bar line.
        class_3222 homelander = Host.player("Toggler", ModEffects.HOMELANDER);
        press(homelander, GLFW.GLFW_KEY_V);
        assertFalse(homelander.method_31549().field_7479);
        assertEquals("§eFlight Toggle: §cOFF", Host.lastLine(homelander));
        press(homelander, GLFW.GLFW_KEY_V);
        assertTrue(homelander.method_31549().field_7479);
        assertEquals("§eFlight Toggle: §aON", Host.lastLine(homelander));

        // The first V adds field_5907 at amplifier 3 and field_5909 for 200 ticks, and the second
        // removes both. The third is refused as on cooldown, so switching off is what starts the
        // cooldown.
        class_3222 translucent = Host.player("Diamond", ModEffects.TRANSLUCENT);
        press(translucent, GLFW.GLFW_KEY_V);
        assertEquals(3, translucent.method_6112(class_1294.field_5907).method_5578());
        assertEquals(200, translucent.method_6112(class_1294.field_5909).getDuration());
        press(translucent, GLFW.GLFW_KEY_V);
        assertFalse(translucent.method_6059(class_1294.field_5907) || translucent.method_6059(class_1294.field_5909));
        press(translucent, GLFW.GLFW_KEY_V);
        assertFalse(translucent.method_6059(class_1294.field_5907));
        assertEquals("§cDiamond Skin is on cooldown!", Host.lastLine(translucent));

        // Food starts at 5 so the refill to 20 is visible. V adds three effects at once, and a
        // second V removes all three.
        class_3222 sage = Host.player("Lobotomy", ModEffects.SAGE);
        sage.method_7344().foodLevel = 5;
        press(sage, GLFW.GLFW_KEY_V);
        assertTrue(sage.method_6059(class_1294.field_5909) && sage.method_6059(class_1294.field_5916)
                && sage.method_6059(class_1294.field_5901));
        assertEquals(20, sage.method_7344().foodLevel);
        press(sage, GLFW.GLFW_KEY_V);
        assertFalse(sage.method_6059(class_1294.field_5909) || sage.method_6059(class_1294.field_5916)
                || sage.method_6059(class_1294.field_5901));

        class_3222 stormfront = Host.player("Booster", ModEffects.STORMFRONT);
        press(stormfront, GLFW.GLFW_KEY_V);
        assertVelocity(2.5, 0.2, stormfront.method_18798());

        // V flips jordan_form both ways: 0 to 1 with a line naming Masculine, and 1 to 0 with a
        // line naming Feminine. Two fresh players keep the two directions apart.
        class_3222 feminine = Host.player("Shift", ModEffects.JORDAN_LI);
        press(feminine, GLFW.GLFW_KEY_V);
        assertEquals(1, Host.score(feminine, "jordan_form").method_1126());
        assertTrue(Host.lastLine(feminine).contains("Masculine"));
        class_3222 masculine = Host.player("ShiftBack", ModEffects.JORDAN_LI);
        Host.score(masculine, "jordan_form").method_1128(1);
        press(masculine, GLFW.GLFW_KEY_V);
        assertEquals(0, Host.score(masculine, "jordan_form").method_1126());
        assertTrue(Host.lastLine(masculine).contains("Feminine"));
    }

    @Test
    void cooldownParalysisAndNoPlayer() throws InterruptedException {
        // Two presses in a row leave the mob at 6, so the second is refused with the cooldown
        // line. After a 600 ms wait a third press lands and takes the mob to 0.
        class_3222 homelander = Host.player("Cooldown", ModEffects.HOMELANDER);
        class_1309 target = Host.mob(homelander, 10, 0);
        press(homelander, GLFW.GLFW_KEY_G);
        press(homelander, GLFW.GLFW_KEY_G);
        assertEquals(6, target.method_6032());
        assertEquals(Host.text("chat.boyscompoundv.laser_cooldown"), Host.lastLine(homelander));
        Thread.sleep(600);
        press(homelander, GLFW.GLFW_KEY_G);
        assertEquals(0, target.method_6032());

        // field_5909 at amplifier 4 is the same paralysis the Novichok grenade applies. With it, G
        // and V are both blocked: the mob keeps 20 and flight stays on. Each blocked press writes
        // one action-bar line, two in all.
        class_3222 gassed = Host.player("Paralysed", ModEffects.HOMELANDER);
        gassed.method_6092(new class_1293(class_1294.field_5909, 200, 4));
        class_1309 safe = Host.mob(gassed, 10, 0);
        press(gassed, GLFW.GLFW_KEY_G);
        press(gassed, GLFW.GLFW_KEY_V);
        assertEquals(20, safe.method_6032());
        assertTrue(gassed.method_31549().field_7479);
        assertEquals(2, gassed.actionBar.stream().filter(line -> line.contains("paralyzed by Novichok")).count());

        // A press with a null player must not queue the ability for whoever joins next. Joining
        // offline and ticking afterwards leaves its mob at 20.
        class_3222 offline = Host.player("Offline", ModEffects.HOMELANDER);
        class_1309 untouched = Host.mob(offline, 10, 0);
        press(null, GLFW.GLFW_KEY_G);
        class_310.getInstance().join(offline);
        class_310.getInstance().tick();
        assertEquals(20, untouched.method_6032());
    }
}
