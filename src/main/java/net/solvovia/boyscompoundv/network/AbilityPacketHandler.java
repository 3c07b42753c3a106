/*
 * Turns a player's primary and secondary ability requests into in-world effects. Each handler
 * first refuses to act when the player's class_1294.field_5909 status is at level 4 or higher. It
 * then walks an ordered else-if chain of ModEffects checks and runs only the first power that
 * matches. Timed powers read and stamp one per-player timestamp in COOLDOWN_MAP before calling a
 * private execute method, so using any ability restarts the wait for every other ability of that
 * player, primary or secondary. The execute methods reuse a few patterns: particles stepped along
 * the look vector, an entity pick along that line, a box around the player for area hits, and
 * direct velocity changes. Two scoreboard objectives carry state between calls: starlight_charge
 * is spent by the Starlight blast, and jordan_form is toggled by the Jordan shift and read back to
 * choose both the cooldown and the attack.
 */
package net.solvovia.boyscompoundv.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.solvovia.boyscompoundv.register.ModEffects;

import org.joml.Vector3f;

public class AbilityPacketHandler {
    /**
     * Holds one System.currentTimeMillis() stamp per player UUID, shared by both handlers and by
     * every ability. Each timed branch compares against this single stamp and overwrites it. A
     * stamp left by one power therefore also blocks a different power until that branch's own
     * limit passes. Entries are only written here and are never cleared.
     */
    private static final Map<UUID, Long> COOLDOWN_MAP = new HashMap<>();

    /**
     * Resolves which single primary power runs. The else-if order decides when several ModEffects
     * are present: a player with both HOMELANDER and SOLDIERBOY only ever fires lasers. Most
     * branches return before acting while the shared stamp is too recent. Some branches tell the
     * player about the cooldown and others return silently.
     */
    public static void handlePrimaryAbility(class_3222 player) {
        // The same gate opens handleSecondaryAbility. Only level 4 and up blocks abilities, so
        // lower levels of this status, including the ones this class applies itself, leave powers
        // usable.
        if (player.method_6059(class_1294.field_5909)) {
            class_1293 effect = player.method_6112(class_1294.field_5909);
            if (effect != null && effect.method_5578() >= 4) {
                player.method_7353(class_2561.method_43470("§cYour super abilities are paralyzed by Novichok gas!"), true);
                return;
            }
        }

        UUID uuid = player.method_5667();
        long now = System.currentTimeMillis();

        // HOMELANDER and TEMPV_BUTCHER share the laser and its 500 ms limit. executeLaserEyes
        // re-checks HOMELANDER only to pick the particle style.
        if (player.method_6059(ModEffects.HOMELANDER) || player.method_6059(ModEffects.TEMPV_BUTCHER)) {
            // The test is strictly less-than. With a stamp at 1000 and a 500 ms limit, a call at
            // 1499 is refused and a call at 1500 goes through. A player with no entry yet always
            // passes.
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 500) {
                player.method_7353(class_2561.method_43471("chat.boyscompoundv.laser_cooldown"), true);
                return;
            }
            // The stamp is written before the ability runs. Anything the execute method does
            // afterwards, including an early return, still counts as a use.
            COOLDOWN_MAP.put(uuid, now);
            executeLaserEyes(player);
        }
        else if (player.method_6059(ModEffects.TEMPV_HUGHIE)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 2000) return;
            COOLDOWN_MAP.put(uuid, now);
            executeHughieTeleport(player);
        }
        else if (player.method_6059(ModEffects.SOLDIERBOY)) {
            // This branch refuses with a fixed red message, unlike the laser branch, which sends a
            // translation key.
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 10000) {
                player.method_7353(class_2561.method_43470("§cRadioactive blast on cooldown!"), true);
                return;
            }
            COOLDOWN_MAP.put(uuid, now);
            executeSoldierBoyBlast(player);
        }
        else if (player.method_6059(ModEffects.STARLIGHT)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 3000) return;
            // Because the stamp is set here, a Starlight blast that executeStarlightBlast rejects
            // for low charge still starts the full 3000 ms wait.
            COOLDOWN_MAP.put(uuid, now);
            executeStarlightBlast(player);
        }
        else if (player.method_6059(ModEffects.NEUMAN)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 5000) {
                player.method_7353(class_2561.method_43470("§cBlood compression on cooldown!"), true);
                return;
            }
            // A head pop that finds no target still consumes the 5000 ms wait, since the stamp is
            // written before executeHeadPop looks for one.
            COOLDOWN_MAP.put(uuid, now);
            executeHeadPop(player);
        }
        else if (player.method_6059(ModEffects.ATRAIN)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 4000) return;
            COOLDOWN_MAP.put(uuid, now);
            executeATrainDash(player);
        }
        else if (player.method_6059(ModEffects.SAGE)) {
            if (COOLDOWN_MAP.containsKey(uuid) && (now - COOLDOWN_MAP.get(uuid) < 1000)) return;
            COOLDOWN_MAP.put(uuid, now);
            executeSageAnalysis(player);
        }
        else if (player.method_6059(ModEffects.MARIE)) {
            // Each use that gets past this check costs the player health inside executeBloodWhip,
            // so the 500 ms limit also caps that self-damage rate.
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 500) return;
            COOLDOWN_MAP.put(uuid, now);
            executeBloodWhip(player);
        }
        else if (player.method_6059(ModEffects.THEDEEP)) {
            // Out of water the player gets a message and the stamp is left untouched, so a failed
            // attempt here costs no cooldown.
            if (!player.method_5816()) {
                player.method_7353(class_2561.method_43470("§cYour aquatic leap only works inside water!"), true);
            } else {
                if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 3000) return;
                COOLDOWN_MAP.put(uuid, now);
                executeDeepLeap(player);
            }
        }
        else if (player.method_6059(ModEffects.STORMFRONT)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 4000) {
                player.method_7353(class_2561.method_43470("§cPlasma Bolt on cooldown!"), true);
                return;
            }
            COOLDOWN_MAP.put(uuid, now);
            executeStormfrontPlasma(player);
        }
        else if (player.method_6059(ModEffects.JORDAN_LI)) {
            // The form score is read on every call. If the jordan_form objective does not exist,
            // form stays 0 and the attack runs in its first form.
            class_269 sb = player.method_7327();
            class_266 formObj = sb.method_1165("jordan_form");
            int form = 0;
            if (formObj != null) {
                form = sb.method_1180(player.method_5820(), formObj).method_1126();
            }
            // Example: form 0 gives a 2000 ms wait. A score of 1, or any other nonzero value,
            // gives 4000 ms and sends executeJordanPrimary down its area-smash branch.
            long cd = (form == 0) ? 2000 : 4000; // CD varia según forma
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < cd) return;
            COOLDOWN_MAP.put(uuid, now);
            executeJordanPrimary(player, form);
        }
        else if (player.method_6059(ModEffects.QUEENMAEVE)) {
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 4000) {
                player.method_7353(class_2561.method_43471("chat.boyscompoundv.maeve_leap_cooldown"), true);
                return;
            }
            COOLDOWN_MAP.put(uuid, now);
            executeMaeveLeap(player);
        }
    }

    /**
     * Resolves the secondary power, using the same Novichok gate and else-if order as the primary
     * handler. The HOMELANDER, TRANSLUCENT and SAGE toggles do not read or write COOLDOWN_MAP,
     * except when TRANSLUCENT activates. The STORMFRONT and JORDAN_LI branches share the primary
     * handler's stamp.
     */
    public static void handleSecondaryAbility(class_3222 player) {
        if (player.method_6059(class_1294.field_5909)) {
            class_1293 effect = player.method_6112(class_1294.field_5909);
            if (effect != null && effect.method_5578() >= 4) {
                player.method_7353(class_2561.method_43470("§cYour super abilities are paralyzed by Novichok gas!"), true);
                return;
            }
        }

        UUID uuid = player.method_5667();
        long now = System.currentTimeMillis();

        if (player.method_6059(ModEffects.HOMELANDER)) {
            // Flips the field_7479 flag with no cooldown. method_7355 runs after the flip, and the
            // status line below reads the flag again, so it shows the new state.
            player.method_31549().field_7479 = !player.method_31549().field_7479;
            player.method_7355();

            player.method_7353(class_2561.method_43470("§eFlight Toggle: " +
                    (player.method_31549().field_7479 ? "§aON" : "§cOFF")), true);
        }
        else if (player.method_6059(ModEffects.TRANSLUCENT)) {
            // Presence of field_5907 decides the direction of the toggle. Switching off removes
            // both statuses that activation adds and is never limited by the cooldown.
            if (player.method_6059(class_1294.field_5907)) {
                player.method_6016(class_1294.field_5907);
                player.method_6016(class_1294.field_5909);
                player.method_7353(class_2561.method_43470("§7Diamond Skin deactivated."), true);
            } else {
                // Only activation is limited: 20000 ms measured from the shared stamp. A recent
                // use of any other ability therefore also delays Diamond Skin.
                if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 20000) {
                    player.method_7353(class_2561.method_43470("§cDiamond Skin is on cooldown!"), true);
                    return;
                }
                COOLDOWN_MAP.put(uuid, now);
                player.method_6092(new class_1293(class_1294.field_5907, 200, 3));
                // This applies field_5909 at level 2, below the level-4 Novichok gate, so hardened
                // skin does not lock the other abilities.
                player.method_6092(new class_1293(class_1294.field_5909, 200, 2));
                player.method_7353(class_2561.method_43470("§9Diamond Skin hardened!"), true);
            }
        }
        else if (player.method_6059(ModEffects.SAGE)) {
            // The toggle keys on field_5909 alone. If that status is present for any reason, this
            // branch treats the mode as on and removes all three statuses. There is no cooldown in
            // either direction.
            if (player.method_6059(class_1294.field_5909)) {
                player.method_6016(class_1294.field_5909);
                player.method_6016(class_1294.field_5916);
                player.method_6016(class_1294.field_5901);
                player.method_7353(class_2561.method_43470("§aLobotomy Mode deactivated. Brain activity restored!"), true);
            } else {
                // All three statuses get duration 300. The hunger call and the sound run only when
                // switching on.
                player.method_6092(new class_1293(class_1294.field_5909, 300, 1));
                player.method_6092(new class_1293(class_1294.field_5916, 300, 0));
                player.method_6092(new class_1293(class_1294.field_5901, 300, 1));
                player.method_7344().method_7585(20, 20.0f);
                player.method_7353(class_2561.method_43470("§eLobotomy Mode active! Brain activity reduced. Hunger fully satisfied!"), true);
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_19149, class_3419.field_15248, 1.0f, 0.8f);
            }
        }
        // ─── TORMENTA: Velocity Boost ────────────────────────────────────────────
        else if (player.method_6059(ModEffects.STORMFRONT)) {
            // Shares the stamp with the plasma bolt. Firing the bolt at t=0 blocks this boost
            // until t=4000, and boosting blocks the bolt for the same span.
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 4000) return;
            COOLDOWN_MAP.put(uuid, now);
            executeStormfrontBoost(player);
        }
        // ─── JORDAN LI: Shift Form ──────────────────────────────────────────────
        else if (player.method_6059(ModEffects.JORDAN_LI)) {
            // The shift itself waits 1000 ms, but it re-stamps the shared entry. An attack right
            // after a shift must then wait the full form cooldown, counted from the shift.
            if (COOLDOWN_MAP.containsKey(uuid) && now - COOLDOWN_MAP.get(uuid) < 1000) return;
            COOLDOWN_MAP.put(uuid, now);
            executeJordanShift(player);
        }
    }

    /**
     * Fires a 40-block beam from the eyes. Particles are drawn along the whole length whether or
     * not anything is hit. A living entity on the line is burned and damaged; failing that, a
     * block hit places class_2246.field_10036 in the space next to the struck face.
     */
    private static void executeLaserEyes(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 40.0;

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14703, class_3419.field_15248, 1.2f, 2.0f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14588, class_3419.field_15248, 1.0f, 1.3f);

        // i runs over whole numbers 0..39 because the double range bounds an int loop, so the beam
        // gets 40 particle points at integer multiples of the look vector.
        for (int i = 0; i < range; i++) {
            class_243 partPos = eyePos.method_1019(lookDir.method_1021(i));
            if (player.method_6059(ModEffects.HOMELANDER)) {
                world.method_14199(class_2398.field_11240, partPos.field_1352, partPos.field_1351, partPos.field_1350, 3, 0.05, 0.05, 0.05, 0.02);
                // On HOMELANDER the secondary particle appears on even steps only, 20 of the 40
                // points.
                if (i % 2 == 0) {
                    world.method_14199(class_2398.field_11239, partPos.field_1352, partPos.field_1351, partPos.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
                }
            } else {
                world.method_14199(class_2398.field_11239, partPos.field_1352, partPos.field_1351, partPos.field_1350, 2, 0.05, 0.05, 0.05, 0.02);
            }
        }

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        // The search box is the player's own box stretched by the full look offset and grown by 1
        // on each axis. This covers the whole beam path plus a margin.
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        // The filter skips entities that method_7325 flags and keeps only those passing
        // method_5805. range * range, 1600 here, is passed as the squared distance limit.
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        // Only class_1309 hits are hurt. A picked entity of another type falls through to the
        // block branch, as if nothing had been picked.
        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            // Deals 14 damage through a source built from the player, then calls method_5639 with
            // 8.
            target.method_5643(player.method_48923().method_48802(player), 14.0f);
            target.method_5639(8);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_15152, class_3419.field_15248, 0.9f, 1.1f);
            world.method_14199(class_2398.field_11239, target.method_23317(), target.method_23320(), target.method_23321(), 15, 0.2, 0.2, 0.2, 0.1);
        } else {
            // The block raycast runs only when no living entity was picked.
            class_3965 blockHit = world.method_17742(new class_3959(eyePos, endVec, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
            if (blockHit.method_17783() == class_239.class_240.field_1332) {
                // Offsets the struck block by the face that was hit, so the new block goes in the
                // space in front of that face. It is set only if method_22347 accepts that
                // position, so existing blocks are never replaced.
                class_2338 targetPos = blockHit.method_17777().method_10093(blockHit.method_17780());
                if (world.method_22347(targetPos)) {
                    world.method_8501(targetPos, class_2246.field_10036.method_9564());
                }
            }
        }
    }

    /**
     * Teleports the player up to 25 blocks along the look direction and strips every non-empty
     * armor slot first. The strip happens before the move, so the copies are released at the
     * starting spot. Effects play both at the origin and at the arrival point.
     */
    private static void executeHughieTeleport(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 25.0;

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_3965 blockHit = world.method_17742(new class_3959(eyePos, endVec, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));

        class_243 dest;
        // With no block on the ray the player goes the full 25 blocks. Otherwise the hit point is
        // pulled back 1.5 along the look vector; a wall 10 blocks from the eyes gives a landing
        // point 8.5 blocks out.
        if (blockHit.method_17783() == class_239.class_240.field_1333) {
            dest = endVec;
        } else {
            dest = blockHit.method_17784().method_1020(lookDir.method_1021(1.5));
        }

        world.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 30, 0.3, 0.5, 0.3, 0.5);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0f, 1.2f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15197, class_3419.field_15248, 1.5f, 0.5f);

        boolean droppedArmor = false;
        // Each non-empty slot is handed to method_7329 as a copy made by method_7972, then
        // replaced with class_1799.field_8037. droppedArmor only decides whether the message is
        // sent.
        for (int i = 0; i < player.method_31548().field_7548.size(); i++) {
            class_1799 armor = player.method_31548().field_7548.get(i);
            if (!armor.method_7960()) {
                player.method_7329(armor.method_7972(), true, false);
                player.method_31548().field_7548.set(i, class_1799.field_8037);
                droppedArmor = true;
            }
        }

        // dest is measured from the eye position and is passed as the new position as it stands,
        // with no height correction.
        player.method_20620(dest.field_1352, dest.field_1351, dest.field_1350);

        // The player's coordinates are read again after the move, so this second burst and its
        // sounds play at the destination.
        world.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 30, 0.3, 0.5, 0.3, 0.5);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15197, class_3419.field_15248, 1.5f, 0.5f);

        if (droppedArmor) {
            player.method_7353(class_2561.method_43471("chat.boyscompoundv.teleport_clothes"), false);
        }
    }

    /**
     * Hits every living entity near the player with 20 damage and knockback. Any class_3222 among
     * them loses each listed ModEffects power. There is no aim; the effect centers on the player's
     * own box.
     */
    private static void executeSoldierBoyBlast(class_3222 player) {
        class_3218 world = player.method_51469();
        double radius = 10.0;

        player.method_7353(class_2561.method_43470("§cUnleashing Radioactive Chest Blast!"), true);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15152, class_3419.field_15248, 2.0f, 0.4f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 1.5f, 0.8f);

        // theta steps by 12 from 0 to 348, giving 30 ring points on a circle of radius 4 around
        // the player's x and z.
        for (int theta = 0; theta < 360; theta += 12) {
            double rad = Math.toRadians(theta);
            double rx = player.method_23317() + Math.cos(rad) * 4.0;
            double rz = player.method_23321() + Math.sin(rad) * 4.0;
            world.method_14199(class_2398.field_17430, rx, player.method_23318() + 1.0, rz, 4, 0.1, 0.1, 0.1, 0.05);
            world.method_14199(class_2398.field_11236, rx, player.method_23318() + 0.5, rz, 1, 0.0, 0.0, 0.0, 0.0);
        }

        // Growing the box by 10 on every side gives a cube, not a sphere. A target at a horizontal
        // corner can be about 14 blocks out and still be hit.
        class_238 blastArea = player.method_5829().method_1014(radius);
        for (class_1297 entity : world.method_8335(player, blastArea)) {
            if (entity instanceof class_1309 target && target.method_5805()) {
                target.method_5643(player.method_48923().method_48802(player), 20.0f);
                // Knockback strength 2.5 uses the offset from the target to the player as its
                // direction arguments.
                target.method_6005(2.5, player.method_23317() - target.method_23317(), player.method_23321() - target.method_23321());
                world.method_14199(class_2398.field_11239, target.method_23317(), target.method_23320(), target.method_23321(), 20, 0.2, 0.2, 0.2, 0.15);

                if (target instanceof class_3222 targetPlayer) {
                    // This list has 14 entries and leaves out TEMPV_BUTCHER and TEMPV_HUGHIE, so
                    // those two powers survive the blast. SOLDIERBOY is included, so another
                    // Soldier Boy caught in range is stripped too.
                    class_1291[] supeEffects = {
                            ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY,
                            ModEffects.STARLIGHT, ModEffects.BLACKNOIR, ModEffects.THEDEEP,
                            ModEffects.TRANSLUCENT, ModEffects.KIMIKO, ModEffects.NEUMAN,
                            ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT,
                            ModEffects.JORDAN_LI, ModEffects.QUEENMAEVE
                    };
                    boolean depowered = false;
                    for (class_1291 effect : supeEffects) {
                        if (targetPlayer.method_6059(effect)) {
                            targetPlayer.method_6016(effect);
                            depowered = true;
                        }
                    }
                    // The message goes only to players who actually lost at least one listed
                    // power.
                    if (depowered) {
                        targetPlayer.method_7353(class_2561.method_43471("chat.boyscompoundv.depowered"), false);
                    }
                }
            }
        }
    }

    /**
     * Spends 20 points of the starlight_charge score to fire a 20-block beam that damages, applies
     * field_5919 and knocks back the first living entity picked.
     */
    private static void executeStarlightBlast(class_3222 player) {
        class_3218 world = player.method_51469();
        class_269 scoreboard = player.method_7327();
        class_266 chargeObj = scoreboard.method_1165("starlight_charge");
        int charge = 0;
        // If the objective is missing, charge stays 0. The charge check below then always refuses,
        // so the objective must exist before this ability can work.
        if (chargeObj != null) {
            charge = scoreboard.method_1180(player.method_5820(), chargeObj).method_1126();
        }

        // The cost is 20, so exactly 20 is enough. With 35 the blast fires and 15 is left.
        if (charge < 20) {
            player.method_7353(class_2561.method_43471("chat.boyscompoundv.starlight_no_energy"), true);
            return;
        }

        if (chargeObj != null) {
            // The score is lowered before the aim is resolved, so a shot that hits nothing still
            // costs 20.
            scoreboard.method_1180(player.method_5820(), chargeObj).method_1128(charge - 20);
        }

        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 20.0;

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_26980, class_3419.field_15248, 1.5f, 1.5f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14917, class_3419.field_15248, 1.0f, 1.6f);

        for (int i = 0; i < range; i++) {
            class_243 partPos = eyePos.method_1019(lookDir.method_1021(i));
            world.method_14199(class_2398.field_11207, partPos.field_1352, partPos.field_1351, partPos.field_1350, 3, 0.05, 0.05, 0.05, 0.01);
        }

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            // Damage 8, then field_5919 with duration 100 at level 0, then knockback 1.5 away from
            // the player.
            target.method_5643(player.method_48923().method_48802(player), 8.0f);
            target.method_6092(new class_1293(class_1294.field_5919, 100, 0));
            target.method_6005(1.5, player.method_23317() - target.method_23317(), player.method_23321() - target.method_23321());
            world.method_14199(class_2398.field_17909, target.method_23317(), target.method_23320(), target.method_23321(), 5, 0.1, 0.1, 0.1, 0.0);
        }
    }

    /**
     * Picks a living entity up to 25 blocks along the look vector, with no travelling particles.
     * On a hit it plays three sounds, scatters blood around the target and deals 60 damage. A miss
     * only sends a message.
     */
    private static void executeHeadPop(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 25.0;

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_15109, class_3419.field_15248, 2.0f, 0.5f);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_15152, class_3419.field_15248, 1.5f, 1.1f);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_14810, class_3419.field_15248, 2.0f, 0.4f);

            class_2390 bloodParticle = new class_2390(new Vector3f(0.7f, 0.0f, 0.0f), 1.2f);
            // Each of the 40 particles is placed at the target's x, eye-height y and z, each moved
            // by a random value in [-0.6, 0.6). method_43058 gives [0, 1), minus 0.5, times 1.2.
            for (int k = 0; k < 40; k++) {
                double rx = target.method_23317() + (world.field_9229.method_43058() - 0.5) * 1.2;
                double ry = target.method_23320() + (world.field_9229.method_43058() - 0.5) * 1.2;
                double rz = target.method_23321() + (world.field_9229.method_43058() - 0.5) * 1.2;
                world.method_14199(bloodParticle, rx, ry, rz, 1, 0.0, 0.0, 0.0, 0.1);
            }
            world.method_14199(class_2398.field_11227, target.method_23317(), target.method_23320(), target.method_23321(), 3, 0.1, 0.1, 0.1, 0.0);

            // The 60 damage uses method_48831, which here takes no argument, unlike the attacks
            // built with method_48802(player). The player is not passed to this source.
            target.method_5643(player.method_48923().method_48831(), 60.0f);
            player.method_7353(class_2561.method_43470("§dCompression triggered successfully!"), true);
        } else {
            player.method_7353(class_2561.method_43471("chat.boyscompoundv.headpop_no_target"), true);
        }
    }

    /**
     * Launches the player along the look direction and immediately damages everything within 2
     * blocks of the player's current box.
     */
    private static void executeATrainDash(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 lookDir = player.method_5828(1.0F);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14702, class_3419.field_15248, 1.5f, 0.6f);

        // Only the horizontal parts of the look vector are scaled by 2.5; vertical speed is fixed
        // at 0.2. Looking straight down therefore gives almost no horizontal push.
        player.method_18800(lookDir.field_1352 * 2.5, 0.2, lookDir.field_1350 * 2.5);
        // field_6037 is set right after each velocity change throughout this class, here and in
        // every other movement ability.
        player.field_6037 = true;
        world.method_14199(class_2398.field_11204, player.method_23317(), player.method_23318() + 0.1, player.method_23321(), 15, 0.5, 0.1, 0.5, 0.1);

        // The hit box is taken before the player has moved, so it covers entities around the
        // starting point rather than along the dash path.
        class_238 checkArea = player.method_5829().method_1014(2.0);
        for (class_1297 entity : world.method_8335(player, checkArea)) {
            if (entity instanceof class_1309 target && target.method_5805()) {
                target.method_5643(player.method_48923().method_48802(player), 10.0f);
                target.method_6005(1.5, player.method_23317() - target.method_23317(), player.method_23321() - target.method_23321());
                world.method_14199(class_2398.field_11236, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    /**
     * Picks the living entity in line of sight up to 25 blocks and shows its name, whole-number
     * health and, for players, every listed power they carry. Nothing is changed in the world
     * apart from the sound.
     */
    private static void executeSageAnalysis(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 25.0;

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14725.comp_349(), class_3419.field_15248, 1.0f, 1.8f);

            StringBuilder supePower = new StringBuilder();
            // Powers are listed only when the target is a class_1657; any other living entity
            // shows name and health only.
            if (target instanceof class_1657 targetPlayer) {
                // This list has 16 entries and includes both TEMPV effects, so temporary powers
                // are reported here even though the Soldier Boy blast does not remove them.
                class_1291[] supeEffects = {
                        ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY,
                        ModEffects.STARLIGHT, ModEffects.BLACKNOIR, ModEffects.THEDEEP,
                        ModEffects.TRANSLUCENT, ModEffects.KIMIKO, ModEffects.NEUMAN,
                        ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT,
                        ModEffects.JORDAN_LI, ModEffects.QUEENMAEVE, ModEffects.TEMPV_BUTCHER,
                        ModEffects.TEMPV_HUGHIE
                };
                for (class_1291 eff : supeEffects) {
                    if (targetPlayer.method_6059(eff)) {
                        supePower.append(" [").append(eff.method_5560().getString()).append("]");
                    }
                }
            }

            // The int casts drop fractions: 13.7 of 20 health shows as HP: 13/20. The Supe: part
            // is added only when at least one power was found.
            String text = "§aTarget: §e" + target.method_5477().getString() + " §7| §cHP: " + (int)target.method_6032() + "/" + (int)target.method_6063() +
                    (supePower.length() > 0 ? " §bSupe:" + supePower.toString() : "");
            player.method_7353(class_2561.method_43470(text), true);
        } else {
            player.method_7353(class_2561.method_43470("§7No entity analyzed in line of sight."), true);
        }
    }

    /**
     * Costs the caster 2 health up front, then draws a 25-point blood line and strikes the first
     * living entity picked. On a hit the caster heals the same 2.
     */
    private static void executeBloodWhip(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 25.0;

        // The self-damage comes first and is not undone on a miss, so each whiffed use is a net
        // loss of 2 health.
        player.method_5643(player.method_48923().method_48831(), 2.0f);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14810, class_3419.field_15248, 1.0f, 0.5f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_20613, class_3419.field_15248, 1.0f, 1.5f);

        class_2390 bloodParticle = new class_2390(new Vector3f(0.7f, 0.0f, 0.0f), 1.2f);
        for (int i = 0; i < range; i++) {
            class_243 partPos = eyePos.method_1019(lookDir.method_1021(i));
            world.method_14199(bloodParticle, partPos.field_1352, partPos.field_1351, partPos.field_1350, 2, 0.05, 0.05, 0.05, 0.01);
        }

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            // The damage source is built with the player passed twice, and the hit does 10 damage.
            // field_5920 is applied for 60 at level 1.
            target.method_5643(player.method_48923().method_48815(player, player), 10.0f);
            target.method_6092(new class_1293(class_1294.field_5920, 60, 1));
            // Heals 2.0, matching the self-damage above, so a hit leaves the caster's health where
            // it started.
            player.method_6025(2.0f);

            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_14810, class_3419.field_15248, 1.5f, 0.8f);
            world.method_14199(bloodParticle, target.method_23317(), target.method_23320(), target.method_23321(), 15, 0.1, 0.1, 0.1, 0.05);
        }
    }

    /**
     * Launches the player along the full look vector, vertical part included, plus a fixed lift.
     * It is reached only when the primary handler found the player in water.
     */
    private static void executeDeepLeap(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 lookDir = player.method_5828(1.0F);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14972, class_3419.field_15248, 1.5f, 1.0f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14737, class_3419.field_15248, 1.2f, 1.2f);

        // Vertical speed is lookDir.y * 1.5 + 0.3. Looking level gives 0.3. Looking up at 45
        // degrees gives about 0.707 * 1.5 + 0.3, roughly 1.36. Looking straight down gives -1.2.
        player.method_18800(lookDir.field_1352 * 2.8, lookDir.field_1351 * 1.5 + 0.3, lookDir.field_1350 * 2.8);
        player.field_6037 = true;

        world.method_14199(class_2398.field_11247, player.method_23317(), player.method_23318() + 0.5, player.method_23321(), 40, 0.4, 0.4, 0.4, 0.2);
    }

    // ─── TORMENTA: Plasma Bolt ───────────────────────────────────────────────────
    private static void executeStormfrontPlasma(class_3222 player) {
        // Fires a 30-block bolt: 30 points of field_11216 particles plus field_11249 on the 15
        // even steps. It then picks a living entity using a squared limit of 900.
        class_3218 world = player.method_51469();
        class_243 eyePos = player.method_33571();
        class_243 lookDir = player.method_5828(1.0F);
        double range = 30.0;

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 1.2f, 1.6f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14956, class_3419.field_15248, 1.0f, 1.8f);

        for (int i = 0; i < range; i++) {
            class_243 partPos = eyePos.method_1019(lookDir.method_1021(i));
            world.method_14199(class_2398.field_11216, partPos.field_1352, partPos.field_1351, partPos.field_1350, 2, 0.05, 0.05, 0.05, 0.01);
            if (i % 2 == 0) {
                world.method_14199(class_2398.field_11249, partPos.field_1352, partPos.field_1351, partPos.field_1350, 2, 0.1, 0.1, 0.1, 0.02);
            }
        }

        class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
        class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
        class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                entity -> !entity.method_7325() && entity.method_5805(), range * range);

        if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
            // Damage 12 from a source built with the player passed twice, then field_5902 for 60
            // at level 2.
            target.method_5643(player.method_48923().method_48815(player, player), 12.0f);
            target.method_6092(new class_1293(class_1294.field_5902, 60, 2));
            world.method_14199(class_2398.field_11249, target.method_23317(), target.method_23320(), target.method_23321(), 20, 0.3, 0.3, 0.3, 0.1);
            world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                    class_3417.field_14956, class_3419.field_15248, 1.5f, 1.5f);
        }
    }

    // ─── TORMENTA: Velocity Boost ────────────────────────────────────────────────
    private static void executeStormfrontBoost(class_3222 player) {
        // Pushes the player along the look vector with extra vertical weight and draws a particle
        // burst at the starting spot. It shares its cooldown stamp with the plasma bolt.
        class_3218 world = player.method_51469();
        class_243 lookDir = player.method_5828(1.0F);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14865, class_3419.field_15248, 1.0f, 2.0f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14610, class_3419.field_15248, 1.5f, 0.5f);

        // Vertical speed is lookDir.y * 2.2 + 0.2 while horizontal parts get 2.5. Looking level
        // gives 0.2 up; looking fully upward gives 2.4.
        player.method_18800(lookDir.field_1352 * 2.5, lookDir.field_1351 * 2.2 + 0.2, lookDir.field_1350 * 2.5);
        player.field_6037 = true;
        world.method_14199(class_2398.field_11216, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);
    }

    // ─── JORDAN LI: Toggle Shift Form ───────────────────────────────────────────
    private static void executeJordanShift(class_3222 player) {
        // Toggles the player's jordan_form score between 0 and 1, creating the objective on first
        // use. That score is what handlePrimaryAbility reads to choose the cooldown and which
        // attack executeJordanPrimary runs.
        class_3218 world = player.method_51469();
        class_269 sb = player.method_7327();
        class_266 formObj = sb.method_1165("jordan_form");

        // Creating the objective here means the first shift by any player makes it exist for all
        // players. The primary handler never creates it and falls back to form 0 while it is
        // absent.
        if (formObj == null) {
            formObj = sb.method_1168("jordan_form", class_274.field_1468,
                    class_2561.method_43470("Jordan Form"), class_274.class_275.field_1472);
        }

        class_267 score = sb.method_1180(player.method_5820(), formObj);
        int currentForm = score.method_1126();
        // Only 0 moves to 1. A score of 1, or any other value set from outside, goes back to 0.
        int nextForm = (currentForm == 0) ? 1 : 0;

        score.method_1128(nextForm);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_26980, class_3419.field_15248, 1.5f, 1.5f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15095, class_3419.field_15248, 1.5f, 1.5f);

        world.method_14199(class_2398.field_11211, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 20, 0.4, 0.6, 0.4, 0.1);

        // The label is chosen from nextForm, the value just stored, so the message names the form
        // now in effect.
        String formName = (nextForm == 0) ? "§dFeminine Form (Agility/Concussive)" : "§bMasculine Form (Brute/Defense)";
        player.method_7353(class_2561.method_43470("§eForm Shifted! Active Form: " + formName), true);
    }

    // ─── JORDAN LI: Primary Attack (Form dependent) ─────────────────────────────
    private static void executeJordanPrimary(class_3222 player, int form) {
        // Runs the attack for the form read by the caller. 0 fires a 20-block line strike with
        // strong knockback. Any other value smashes all living entities within 4 blocks and throws
        // them upward.
        class_3218 world = player.method_51469();

        if (form == 0) {
            // Femenina: Concussive Strike (raycast, high knockback)
            class_243 eyePos = player.method_33571();
            class_243 lookDir = player.method_5828(1.0F);
            double range = 20.0;

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14706, class_3419.field_15248, 1.5f, 0.6f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15152, class_3419.field_15248, 0.8f, 1.8f);

            for (int i = 0; i < range; i++) {
                class_243 partPos = eyePos.method_1019(lookDir.method_1021(i));
                world.method_14199(class_2398.field_11205, partPos.field_1352, partPos.field_1351, partPos.field_1350, 2, 0.05, 0.05, 0.05, 0.01);
            }

            class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));
            class_238 box = player.method_5829().method_18804(lookDir.method_1021(range)).method_1009(1.0, 1.0, 1.0);
            class_3966 entityHit = class_1675.method_18075(player, eyePos, endVec, box,
                    entity -> !entity.method_7325() && entity.method_5805(), range * range);

            if (entityHit != null && entityHit.method_17782() instanceof class_1309 target) {
                target.method_5643(player.method_48923().method_48802(player), 8.0f);
                // Knockback 2.8 is the strongest push in this class. The line strike does only 8
                // damage.
                target.method_6005(2.8, player.method_23317() - target.method_23317(), player.method_23321() - target.method_23321());
                world.method_14199(class_2398.field_11227, target.method_23317(), target.method_23320(), target.method_23321(), 4, 0.1, 0.1, 0.1, 0.0);
            }

        } else {
            // Masculina: AoE smash that lifts nearby targets
            double radius = 4.0;
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15152, class_3419.field_15248, 1.2f, 0.8f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15239, class_3419.field_15248, 1.5f, 0.5f);

            // theta steps by 18, giving 20 ring points on a circle of radius 3. The ring is purely
            // visual: hits come from the 4-block box below.
            for (int theta = 0; theta < 360; theta += 18) {
                double rad = Math.toRadians(theta);
                double rx = player.method_23317() + Math.cos(rad) * 3.0;
                double rz = player.method_23321() + Math.sin(rad) * 3.0;
                world.method_14199(class_2398.field_11205, rx, player.method_23318() + 0.1, rz, 3, 0.1, 0.1, 0.1, 0.05);
                world.method_14199(class_2398.field_11204, rx, player.method_23318() + 0.1, rz, 1, 0.0, 0.0, 0.0, 0.0);
            }

            class_238 hitArea = player.method_5829().method_1014(radius);
            for (class_1297 entity : world.method_8335(player, hitArea)) {
                if (entity instanceof class_1309 target && target.method_5805()) {
                    target.method_5643(player.method_48923().method_48802(player), 14.0f);
                    // Horizontal velocity is kept and only the vertical part is replaced with 0.8.
                    // A target already moving sideways keeps drifting while it rises.
                    target.method_18800(target.method_18798().field_1352, 0.8, target.method_18798().field_1350);
                    target.field_6037 = true;
                }
            }
        }
    }

    // ─── QUEEN MAEVE: Primary Attack (Leap + Kinetic Slam) ───────────────────────
    private static void executeMaeveLeap(class_3222 player) {
        // Launches the player forward and upward, then slams every living entity within 4.5 blocks
        // of the starting position. Struck targets are pushed along the player's own look
        // direction.
        class_3218 world = player.method_51469();
        class_243 lookDir = player.method_5828(1.0F);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15152, class_3419.field_15248, 1.2f, 0.8f);
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15239, class_3419.field_15248, 1.4f, 0.6f);

        // The lift is a fixed 0.9 regardless of pitch. Only the horizontal look parts are scaled,
        // by 2.2.
        player.method_18800(lookDir.field_1352 * 2.2, 0.9, lookDir.field_1350 * 2.2);
        player.field_6037 = true;

        // Same 20-point ring as Jordan's smash, at radius 3.5. It is drawn around the spot the
        // leap starts from.
        for (int theta = 0; theta < 360; theta += 18) {
            double rad = Math.toRadians(theta);
            double rx = player.method_23317() + Math.cos(rad) * 3.5;
            double rz = player.method_23321() + Math.sin(rad) * 3.5;
            world.method_14199(class_2398.field_11205, rx, player.method_23318() + 0.1, rz, 3, 0.1, 0.1, 0.1, 0.05);
            world.method_14199(class_2398.field_11204, rx, player.method_23318() + 0.1, rz, 1, 0.0, 0.0, 0.0, 0.0);
        }

        double radius = 4.5;
        // The box is built before the leap moves the player, so the slam lands where the jump
        // begins.
        class_238 hitArea = player.method_5829().method_1014(radius);
        for (class_1297 entity : world.method_8335(player, hitArea)) {
            if (entity instanceof class_1309 target && target.method_5805()) {
                target.method_5643(player.method_48923().method_48802(player), 12.0f);
                // The push adds lookDir.x and lookDir.z times 1.5 to each target's current
                // horizontal velocity and sets vertical velocity to 0.7. Facing due east therefore
                // adds 1.5 to a target's x speed.
                target.method_18800(target.method_18798().field_1352 + lookDir.field_1352 * 1.5, 0.7, target.method_18798().field_1350 + lookDir.field_1350 * 1.5);
                target.field_6037 = true;
            }
        }
    }
}
