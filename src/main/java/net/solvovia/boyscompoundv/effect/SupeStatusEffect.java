/*
 * Runs one status-effect class whose behavior is chosen at runtime by a string id, so each supe
 * power is the same type with a different supeId. method_5555 puts the id's attribute modifiers
 * and, for two ids, the method_31549() flags on a player. method_5552 decides which duration
 * values let method_5572 run, and method_5572 carries out the periodic per-id action, some of it
 * kept in per-player scoreboard values. method_5562 strips every modifier key the class defines
 * and sends a notice, and cleanupAllAttributes does the same sweep without an effect instance.
 * Non-player entities get nothing beyond the base class calls.
 */
package net.solvovia.boyscompoundv.effect;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_2680;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

/**
 * All modifiers are keyed by the fixed UUIDs below; most ids share STRENGTH_UUID and
 * RESISTANCE_UUID, so only one id's strength and armor bonus can sit on a player at a time.
 */
public class SupeStatusEffect extends class_1291 {
    /**
     * Set once at construction and never changed; an id matching none of the literals below gets
     * the 40-value interval, no periodic action and no modifiers.
     */
    private final String supeId;
    /**
     * Fixed keys let a later call find and remove exactly the modifier an earlier call added, even
     * from a different instance of this class; the two shared keys serve many ids, while each of
     * the others belongs to a single id.
     */
    private static final UUID STRENGTH_UUID = UUID.fromString("6a048a12-871d-4f11-9a7c-86e492b4512b");
    private static final UUID RESISTANCE_UUID = UUID
            .fromString("9c048a12-871d-4f11-9a7c-86e492b4512c");
    private static final UUID SPEED_UUID = UUID
            .fromString("b0048a12-871d-4f11-9a7c-86e492b4512d");
    private static final UUID MARIE_SPEED_UUID = UUID
            .fromString("d0048a12-871d-4f11-9a7c-86e492b4512f");
    private static final UUID JORDAN_FEM_SPEED_UUID = UUID
            .fromString("f0048a12-871d-4f11-9a7c-86e492b45130");
    private static final UUID JORDAN_FEM_ATTACK_UUID = UUID
            .fromString("f0048a12-871d-4f11-9a7c-86e492b45131");
    private static final UUID JORDAN_MASC_STRENGTH_UUID = UUID
            .fromString("f0048a12-871d-4f11-9a7c-86e492b45132");
    private static final UUID JORDAN_MASC_ARMOR_UUID = UUID
            .fromString("f0048a12-871d-4f11-9a7c-86e492b45133");
    private static final UUID JORDAN_MASC_KNOCKBACK_UUID = UUID
            .fromString("f0048a12-871d-4f11-9a7c-86e492b45134");

    /**
     * category and color go straight to the base class; supeId alone selects behavior.
     */
    public SupeStatusEffect(class_4081 category, int color, String supeId) {
        super(category, color);
        this.supeId = supeId;
    }

    /**
     * Removes all nine modifier keys this class defines from the five attributes it touches,
     * checking each first so an absent key is skipped, then resets the two flags. Unlike
     * method_5562 it sends no message and resets the flags for every eligible player, not only
     * those holding the two flying ids.
     */
    public static void cleanupAllAttributes(class_1657 player) {
        class_1324 dmg = player.method_5996(class_5134.field_23721);
        for (UUID id : new UUID[] { STRENGTH_UUID, JORDAN_MASC_STRENGTH_UUID }) {
            if (dmg.method_6199(id) != null)
                dmg.method_6200(id);
        }
        class_1324 armor = player.method_5996(class_5134.field_23724);
        for (UUID id : new UUID[] { RESISTANCE_UUID, JORDAN_MASC_ARMOR_UUID }) {
            if (armor.method_6199(id) != null)
                armor.method_6200(id);
        }
        class_1324 speed = player.method_5996(class_5134.field_23719);
        for (UUID id : new UUID[] { SPEED_UUID, MARIE_SPEED_UUID, JORDAN_FEM_SPEED_UUID }) {
            if (speed.method_6199(id) != null)
                speed.method_6200(id);
        }
        class_1324 atkSpeed = player.method_5996(class_5134.field_23723);
        if (atkSpeed.method_6199(JORDAN_FEM_ATTACK_UUID) != null) {
            atkSpeed.method_6200(JORDAN_FEM_ATTACK_UUID);
        }
        class_1324 kb = player.method_5996(class_5134.field_23718);
        if (kb.method_6199(JORDAN_MASC_KNOCKBACK_UUID) != null) {
            kb.method_6200(JORDAN_MASC_KNOCKBACK_UUID);
        }
        // Players for whom method_7337() or method_7325() is true keep their flags, the same guard
        // method_5562 and method_5572 use; method_7355 follows both writes, as it does everywhere
        // the flags change.
        if (!player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }

    /**
     * Gates method_5572 by duration value. At duration 60, kimiko passes (60 % 10 == 0), starlight
     * passes (60 % 20 == 0) and an id on the default branch fails (60 % 40 == 20); at 80 all pass.
     * amplifier plays no part.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        if ("kimiko".equals(supeId))
            return duration % 10 == 0;
        // These two ids pass on every value, so the flag check in method_5572 runs as often as the
        // effect allows.
        if ("homelander".equals(supeId) || "stormfront".equals(supeId))
            return true;
        // The intervals match the effect lengths method_5572 hands out: a 40-length effect given
        // every 20 values, or a 100-length one every 40, overlaps the next call and so never
        // lapses while this effect lasts.
        if ("starlight".equals(supeId) || "atrain".equals(supeId) || "translucent".equals(supeId)
                || "blacknoir".equals(supeId) || "sage".equals(supeId) || "marie".equals(supeId)
                || "stormfront".equals(supeId) || "jordan_li".equals(supeId) || "queenmaeve".equals(supeId))
            return duration % 20 == 0;
        // Ids without an earlier match, including soldierboy, tempv_butcher, neuman and thedeep,
        // run once per 40 values.
        return duration % 40 == 0;
    }

    /**
     * Does the per-id periodic action for players only. Several branches return early when
     * method_37908().method_8608() is true, so scoreboard, modifier and particle work happens only
     * on the other side, while kimiko, marie, translucent, blacknoir, queenmaeve and thedeep act
     * on both sides. With no default in the switch, ids without a case do nothing here.
     */
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (!(entity instanceof class_1657))
            return;
        class_1657 player = (class_1657) entity;

        switch (supeId) {
            case "homelander":
            case "stormfront":
                if (player.method_37908().method_8608())
                    return;
                // Re-asserts field_7478 on any call where it is false, so if something clears it
                // during the effect it is set again on the next duration value.
                if (!player.method_7337() && !player.method_7325() && !player.method_31549().field_7478) {
                    player.method_31549().field_7478 = true;
                    player.method_7355();
                }
                break;
            case "kimiko":
                // Heals 1 + amplifier per call, once per 10 values: amplifier 0 gives 1.0,
                // amplifier 2 gives 3.0.
                player.method_6025(1.0f + amplifier);
                break;
            case "atrain":
                if (player.method_37908().method_8608())
                    return;
                class_269 scoreboard = player.method_7327();
                class_266 heartObj = scoreboard.method_1165("atrain_heart");
                // The objective is looked up by name and created on first use; later calls for any
                // player reuse it, with a separate score per player.method_5820().
                if (heartObj == null) {
                    heartObj = scoreboard.method_1168("atrain_heart", class_274.field_1468,
                            class_2561.method_43470("A-Train Heart Rate"),
                            class_274.class_275.field_1472);
                }
                class_267 heartScore = scoreboard.method_1180(player.method_5820(), heartObj);
                // While method_5624() holds, the score rises 8 per call at one call per 20 values;
                // from 0 the 25th call reaches 200, which is not yet over the limit, and the 26th
                // reaches 208, the first to trigger the branch below.
                if (player.method_5624()) {
                    heartScore.method_1128(heartScore.method_1126() + 8);
                    int heartRate = heartScore.method_1126();
                    // Nothing here lowers the score while method_5624() holds, so every call above
                    // 200 repeats the three effects and the 1.5 damage.
                    if (heartRate > 200) {
                        player.method_6092(new class_1293(class_1294.field_5909, 40, 2, false, false, false));
                        player.method_6092(new class_1293(class_1294.field_5911, 40, 2, false, false, false));
                        player.method_6092(new class_1293(class_1294.field_5916, 40, 0, false, false, false));
                        player.method_5643(player.method_48923().method_48831(), 1.5f);
                        player.method_7353(class_2561.method_43471("chat.boyscompoundv.atrain_heart_attack"),
                                true);
                    } else if (heartRate % 20 == 0) {
                        player.method_7353(
                                class_2561.method_43470(
                                        "\u00A7cHeart Rate: " + (heartRate / 2) + "%"),
                                true);
                    }
                } else {
                    // Falls by 2 per call when method_5624() is false, clamped at 0, so a score of
                    // 200 takes 100 calls to drain.
                    int heartRate = heartScore.method_1126();
                    if (heartRate > 0) {
                        heartScore.method_1128(Math.max(0, heartRate - 2));
                    }
                }
                break;
            case "starlight":
                if (player.method_37908().method_8608())
                    return;
                class_1799 offhand = player.method_6079();
                boolean nearRedstone = false;
                // An empty off-hand skips the item check; any of the eight listed items counts as
                // a source with no block search.
                if (!offhand.method_7960()) {
                    class_1792 held = offhand.method_7909();
                    if (held == class_1802.field_8725 || held == class_1802.field_8793
                            || held == class_1802.field_8530 || held == class_1802.field_8230
                            || held == class_1802.field_8857 || held == class_1802.field_8619
                            || held == class_1802.field_8537 || held == class_1802.field_8848) {
                        nearRedstone = true;
                    }
                }
                // The block search runs only without a matching off-hand item. It scans a 17 by 17
                // by 17 cube around method_24515(), up to 4913 positions per call, and the
                // labelled break leaves all three loops at the first of the four listed blocks.
                if (!nearRedstone) {
                    class_2338 pos = player.method_24515();
                    int radius = 8;
                    outer: for (int x = -radius; x <= radius; x++) {
                        for (int y = -radius; y <= radius; y++) {
                            for (int z = -radius; z <= radius; z++) {
                                class_2680 state = player.method_37908()
                                        .method_8320(pos.method_10069(x, y, z));
                                if (state.method_27852(class_2246.field_10002)
                                        || state.method_27852(class_2246.field_10523)
                                        || state.method_27852(class_2246.field_10091)
                                        || state.method_27852(class_2246.field_10524)) {
                                    nearRedstone = true;
                                    break outer;
                                }
                            }
                        }
                    }
                }
                // Same find-or-create objective pattern as the A-Train branch, under its own name,
                // so the charge persists per player between calls.
                class_269 chargeBoard = player.method_7327();
                class_266 chargeObj = chargeBoard.method_1165("starlight_charge");
                if (chargeObj == null) {
                    chargeObj = chargeBoard.method_1168("starlight_charge",
                            class_274.field_1468,
                            class_2561.method_43470("Starlight Charge"),
                            class_274.class_275.field_1472);
                }
                class_267 chargeScore = chargeBoard.method_1180(player.method_5820(), chargeObj);
                int charge = chargeScore.method_1126();
                if (nearRedstone) {
                    // Near a source, charge rises 10 per call up to 100, so from 0 it fills in 10
                    // calls; the sound plays only on calls that raise it, while the 0.5 heal and
                    // the particles come on every such call.
                    if (charge < 100) {
                        chargeScore.method_1128(Math.min(100, charge + 10));
                        player.method_37908().method_43128(null, player.method_23317(),
                                player.method_23318(), player.method_23321(), class_3417.field_26980,
                                class_3419.field_15248, 0.4f, 2.0f);
                    }
                    player.method_6025(0.5f);
                    ((class_3218) player.method_37908()).method_14199(class_2398.field_11207,
                            player.method_23317(), player.method_23318() + 1.0,
                            player.method_23321(), 3, 0.2, 0.2, 0.2, 0.01);
                    // charge is the value read before this call's increase, so a call that lifts
                    // 90 to 100 still shows the message, and one starting at 100 does not.
                    if (!offhand.method_7960() && charge < 100) {
                        player.method_7353(
                                class_2561.method_43470("\u00A7eCharging from off-hand redstone!"),
                                true);
                    }
                } else {
                    // method_5572 runs once per 20 duration values, so exactly one call in five
                    // falls in the first 20 of each 100 values of method_8510(): one point per 100.
                    if (charge > 0 && player.method_37908().method_8510() % 100 < 20) {
                        chargeScore.method_1128(Math.max(0, charge - 1));
                    }
                }
                // Sent on every call whether the charge changed or not, so the readout refreshes
                // once per 20 values.
                player.method_7353(
                        class_2561.method_43469("chat.boyscompoundv.starlight_charge",
                                chargeScore.method_1126()),
                        true);
                break;
            case "translucent":
                // Any non-empty stack from method_5661() counts as armor and ends the loop at
                // once.
                boolean hasArmor = false;
                for (class_1799 armorStack : player.method_5661()) {
                    if (!armorStack.method_7960()) {
                        hasArmor = true;
                        break;
                    }
                }
                // With every stack empty a 40-length effect is given each call, every 20 values,
                // so it stays on; with armor no effect is given and a notice shows only on calls
                // where method_43057() is below 0.1f.
                if (!hasArmor) {
                    player.method_6092(new class_1293(class_1294.field_5905, 40, 0, false, false, false));
                } else {
                    if (player.method_6051().method_43057() < 0.1f) {
                        player.method_7353(class_2561.method_43471("chat.boyscompoundv.invisibility_armor"),
                                true);
                    }
                }
                break;
            case "blacknoir":
                // The effect is given only on calls where method_5715() is true and is not taken
                // back when that turns false, so it runs out on its own.
                if (player.method_5715()) {
                    player.method_6092(new class_1293(class_1294.field_5905, 40, 0, false, false, false));
                }
                // Reset on every call, once per 20 values, the same as in the queenmaeve branch.
                player.field_6017 = 0.0f;
                break;
            case "queenmaeve":
                player.field_6017 = 0.0f;
                break;
            case "marie":
                // 0.25 per call at one call per 20 values.
                player.method_6025(0.25f);
                break;
            case "jordan_li":
                if (player.method_37908().method_8608())
                    return;
                class_269 sb = player.method_7327();
                class_266 formObj = sb.method_1165("jordan_form");
                if (formObj == null) {
                    formObj = sb.method_1168("jordan_form", class_274.field_1468,
                            class_2561.method_43470("Jordan Form"), class_274.class_275.field_1472);
                }
                class_267 formScore = sb.method_1180(player.method_5820(), formObj);
                // This branch only reads the score, so a new value set on this objective takes
                // hold on the next call here.
                int form = formScore.method_1126();

                class_1324 speedAttr = player.method_5996(class_5134.field_23719);
                class_1324 attackSpeedAttr = player.method_5996(class_5134.field_23723);
                class_1324 strengthAttr = player.method_5996(class_5134.field_23721);
                class_1324 armorAttr = player.method_5996(class_5134.field_23724);
                class_1324 kbAttr = player.method_5996(class_5134.field_23718);

                // 0 picks the first set and every other value, negative included, the second. Each
                // branch removes the other set, then adds its own keys only where absent, so
                // repeated calls never add a key twice and a form switch leaves one set on the
                // player.
                if (form == 0) {
                    // Female form: clear masculine bonuses, apply feminine
                    if (strengthAttr.method_6199(JORDAN_MASC_STRENGTH_UUID) != null) {
                        strengthAttr.method_6200(JORDAN_MASC_STRENGTH_UUID);
                    }
                    if (armorAttr.method_6199(JORDAN_MASC_ARMOR_UUID) != null) {
                        armorAttr.method_6200(JORDAN_MASC_ARMOR_UUID);
                    }
                    if (kbAttr.method_6199(JORDAN_MASC_KNOCKBACK_UUID) != null) {
                        kbAttr.method_6200(JORDAN_MASC_KNOCKBACK_UUID);
                    }
                    // The two bonuses here use field_6331 with 0.3 and 0.4, while the other form's
                    // three use field_6328 with 12.0, 15.0 and 1.0, the operation method_5555 uses
                    // for strength and armor.
                    if (speedAttr.method_6199(JORDAN_FEM_SPEED_UUID) == null) {
                        speedAttr.method_26835(new class_1322(JORDAN_FEM_SPEED_UUID,
                                "Jordan speed", 0.3, class_1322.class_1323.field_6331));
                    }
                    if (attackSpeedAttr.method_6199(JORDAN_FEM_ATTACK_UUID) == null) {
                        attackSpeedAttr.method_26835(new class_1322(JORDAN_FEM_ATTACK_UUID,
                                "Jordan attack speed", 0.4, class_1322.class_1323.field_6331));
                    }
                } else {
                    // Male form: clear feminine bonuses, apply masculine
                    if (speedAttr.method_6199(JORDAN_FEM_SPEED_UUID) != null) {
                        speedAttr.method_6200(JORDAN_FEM_SPEED_UUID);
                    }
                    if (attackSpeedAttr.method_6199(JORDAN_FEM_ATTACK_UUID) != null) {
                        attackSpeedAttr.method_6200(JORDAN_FEM_ATTACK_UUID);
                    }
                    if (strengthAttr.method_6199(JORDAN_MASC_STRENGTH_UUID) == null) {
                        strengthAttr.method_26835(new class_1322(JORDAN_MASC_STRENGTH_UUID,
                                "Jordan strength", 12.0, class_1322.class_1323.field_6328));
                    }
                    if (armorAttr.method_6199(JORDAN_MASC_ARMOR_UUID) == null) {
                        armorAttr.method_26835(new class_1322(JORDAN_MASC_ARMOR_UUID,
                                "Jordan armor", 15.0, class_1322.class_1323.field_6328));
                    }
                    if (kbAttr.method_6199(JORDAN_MASC_KNOCKBACK_UUID) == null) {
                        kbAttr.method_26835(new class_1322(JORDAN_MASC_KNOCKBACK_UUID,
                                "Jordan knockback", 1.0, class_1322.class_1323.field_6328));
                    }
                }
                break;
            case "thedeep":
                // Both effects last 100 while this id runs once per 40 values, so each is
                // refreshed well before it ends.
                player.method_6092(new class_1293(class_1294.field_5923, 100, 0, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5900, 100, 0, false, false, false));
                break;
            case "sage":
                // The self effect lasts 40 against a 20-value interval and is given on both sides;
                // the area part runs only where method_8608() is false.
                player.method_6092(new class_1293(class_1294.field_18980, 40, 0, false, false, false));
                if (!player.method_37908().method_8608()) {
                    // method_1014(25.0) grows the player's box by 25.0; each class_1309 found in
                    // it gets a 30-length effect, longer than the 20-value interval, so one that
                    // stays in range keeps it.
                    class_238 area = player.method_5829().method_1014(25.0);
                    for (class_1297 nearby : player.method_37908().method_8335(player, area)) {
                        if (nearby instanceof class_1309) {
                            class_1309 target = (class_1309) nearby;
                            target.method_6092(
                                    new class_1293(class_1294.field_5912, 30, 0, false, false, false));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs the base class step first, then for players frees the two shared keys and installs this
     * id's modifiers. Ids without a branch in the chain below, jordan_li among them, get no
     * modifiers here; jordan_li's come from method_5572 on its first call.
     */
    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity, attributes, amplifier);
        if (!(entity instanceof class_1657))
            return;
        class_1657 player = (class_1657) entity;
        // Adding a UUID that is already present throws, so a modifier another supe effect placed
        // under a shared key is removed first and the new effect's value takes its place.
        if (player.method_5996(class_5134.field_23721).method_6199(STRENGTH_UUID) != null)
            player.method_5996(class_5134.field_23721).method_6200(STRENGTH_UUID);
        if (player.method_5996(class_5134.field_23724).method_6199(RESISTANCE_UUID) != null)
            player.method_5996(class_5134.field_23724).method_6200(RESISTANCE_UUID);

        // Both flying ids set the two flags and call method_7355 before adding modifiers;
        // homelander's 22.0 and 30.0 are the largest strength and armor values in this chain.
        if ("homelander".equals(supeId)) {
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_7355();
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Homelander strength", 22.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Homelander armor", 30.0, class_1322.class_1323.field_6328));
        } else if ("stormfront".equals(supeId)) {
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_7355();
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Stormfront strength", 16.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Stormfront armor", 22.0, class_1322.class_1323.field_6328));
        } else if ("soldierboy".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Soldier Boy strength", 18.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Soldier Boy armor", 25.0, class_1322.class_1323.field_6328));
        } else if ("tempv_butcher".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Butcher strength", 20.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Butcher armor", 20.0, class_1322.class_1323.field_6328));
        } else if ("atrain".equals(supeId)) {
            player.method_5996(class_5134.field_23719).method_26835(new class_1322(SPEED_UUID,
                    "A-Train speed", 1.8, class_1322.class_1323.field_6331));
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "A-Train dash strength", 12.0, class_1322.class_1323.field_6328));
        } else if ("queenmaeve".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Maeve strength", 18.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Maeve armor", 24.0, class_1322.class_1323.field_6328));
        } else if ("blacknoir".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Black Noir strength", 16.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Black Noir armor", 18.0, class_1322.class_1323.field_6328));
        } else if ("translucent".equals(supeId)) {
            // translucent and sage add armor only, so a strength modifier under STRENGTH_UUID
            // cleared above is not replaced.
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Translucent carbon armor", 28.0, class_1322.class_1323.field_6328));
        } else if ("kimiko".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Kimiko strength", 16.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Kimiko armor", 14.0, class_1322.class_1323.field_6328));
        } else if ("marie".equals(supeId)) {
            player.method_5996(class_5134.field_23719).method_26835(new class_1322(MARIE_SPEED_UUID,
                    "Marie speed", 0.25, class_1322.class_1323.field_6331));
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Marie blood strength", 12.0, class_1322.class_1323.field_6328));
        } else if ("neuman".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Neuman strength", 14.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Neuman armor", 16.0, class_1322.class_1323.field_6328));
        } else if ("sage".equals(supeId)) {
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Sage armor", 12.0, class_1322.class_1323.field_6328));
        } else if ("starlight".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Starlight strength", 14.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Starlight armor", 16.0, class_1322.class_1323.field_6328));
        } else if ("thedeep".equals(supeId)) {
            player.method_5996(class_5134.field_23721).method_26835(new class_1322(STRENGTH_UUID,
                    "Deep strength", 12.0, class_1322.class_1323.field_6328));
            player.method_5996(class_5134.field_23724).method_26835(new class_1322(RESISTANCE_UUID,
                    "Deep armor", 14.0, class_1322.class_1323.field_6328));
        }
    }

    /**
     * Undoes what method_5555 and method_5572 add: a flag reset for the two flying ids, then
     * removal of all nine keys whatever this instance's id, so ending any supe effect also strips
     * modifiers another one placed.
     */
    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5562(entity, attributes, amplifier);
        if (!(entity instanceof class_1657))
            return;
        class_1657 player = (class_1657) entity;

        // Creative and spectator players are skipped, the same guard as in cleanupAllAttributes.
        if (("homelander".equals(supeId) || "stormfront".equals(supeId))
                && !player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }

        if (player.method_5996(class_5134.field_23721).method_6199(STRENGTH_UUID) != null)
            player.method_5996(class_5134.field_23721).method_6200(STRENGTH_UUID);
        if (player.method_5996(class_5134.field_23724).method_6199(RESISTANCE_UUID) != null)
            player.method_5996(class_5134.field_23724).method_6200(RESISTANCE_UUID);
        if (player.method_5996(class_5134.field_23719).method_6199(SPEED_UUID) != null)
            player.method_5996(class_5134.field_23719).method_6200(SPEED_UUID);
        if (player.method_5996(class_5134.field_23719).method_6199(MARIE_SPEED_UUID) != null)
            player.method_5996(class_5134.field_23719).method_6200(MARIE_SPEED_UUID);

        // Jordan Li attribute cleanup
        class_1324 speedAttr = player.method_5996(class_5134.field_23719);
        class_1324 attackSpeedAttr = player.method_5996(class_5134.field_23723);
        class_1324 strengthAttr = player.method_5996(class_5134.field_23721);
        class_1324 armorAttr = player.method_5996(class_5134.field_23724);
        class_1324 kbAttr = player.method_5996(class_5134.field_23718);
        // These five removals run for every id, not only jordan_li, and each key is checked first
        // so absent ones are skipped.
        if (speedAttr.method_6199(JORDAN_FEM_SPEED_UUID) != null) {
            speedAttr.method_6200(JORDAN_FEM_SPEED_UUID);
        }
        if (attackSpeedAttr.method_6199(JORDAN_FEM_ATTACK_UUID) != null) {
            attackSpeedAttr.method_6200(JORDAN_FEM_ATTACK_UUID);
        }
        if (strengthAttr.method_6199(JORDAN_MASC_STRENGTH_UUID) != null) {
            strengthAttr.method_6200(JORDAN_MASC_STRENGTH_UUID);
        }
        if (armorAttr.method_6199(JORDAN_MASC_ARMOR_UUID) != null) {
            armorAttr.method_6200(JORDAN_MASC_ARMOR_UUID);
        }
        if (kbAttr.method_6199(JORDAN_MASC_KNOCKBACK_UUID) != null) {
            kbAttr.method_6200(JORDAN_MASC_KNOCKBACK_UUID);
        }

        // Sent on every removal from a player, whichever id ended.
        player.method_7353(class_2561.method_43471("chat.boyscompoundv.powers_cleared"), true);
    }
}
