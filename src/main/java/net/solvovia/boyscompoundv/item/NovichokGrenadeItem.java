/*
 * Works as a grenade used instantly on the server. It traces the user's line of sight up to 25
 * blocks and bursts a gas cloud at the block hit, or at the far end of the ray when nothing is
 * hit. Every living entity near that point that holds any of the sixteen power effects gets three
 * vanilla effects for 200 ticks; other entities are left alone and the thrower is excluded from
 * the search. One grenade is used up unless the user is in creative mode, and the client side does
 * nothing but return pass. The tooltip uses literal lines rather than translation keys.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.solvovia.boyscompoundv.register.ModEffects;

public class NovichokGrenadeItem extends class_1792 {

    public NovichokGrenadeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.method_8608()) {
            // The cast holds because this branch only runs when the world is not client-side; the
            // server world is what spawns particles that clients see.
            class_3218 serverWorld = (class_3218) world;

            // Raycast up to 25 blocks distance
            class_243 eyePos = user.method_33571();
            // The look vector is unit length, so scaling it by range puts the end point exactly 25
            // blocks out, e.g. eyes at (0, 64, 0) looking along +x end at (25, 64, 0).
            class_243 lookDir = user.method_5828(1.0f);
            double range = 25.0;
            class_243 endVec = eyePos.method_1019(lookDir.method_1021(range));

            // Only blocks are traced; entities standing in the path do not stop the ray.
            class_3965 blockHit = world.method_17742(new class_3959(eyePos, endVec, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, user));

            // On a miss the splash falls back to the far end of the ray, so the cloud can form in
            // mid-air.
            class_243 splashPos = blockHit.method_17783() == class_239.class_240.field_1333 ? endVec : blockHit.method_17784();

            // Explode / spray effect
            serverWorld.method_43128(null, splashPos.field_1352, splashPos.field_1351, splashPos.field_1350, class_3417.field_14910, class_3419.field_15248, 1.0f, 0.5f);
            serverWorld.method_43128(null, splashPos.field_1352, splashPos.field_1351, splashPos.field_1350, class_3417.field_15152, class_3419.field_15248, 0.8f, 1.3f);

            // Picks 60 random points around the splash: (nextDouble - 0.5) spans -0.5 to 0.5, so
            // times 6 gives plus or minus 3 blocks in x and z, and times 3 gives plus or minus 1.5
            // in y. Each point spawns 2 of one particle and 1 of another, 180 in all.
            for (int k = 0; k < 60; k++) {
                double rx = splashPos.field_1352 + (world.field_9229.method_43058() - 0.5) * 6.0;
                double ry = splashPos.field_1351 + (world.field_9229.method_43058() - 0.5) * 3.0;
                double rz = splashPos.field_1350 + (world.field_9229.method_43058() - 0.5) * 6.0;
                serverWorld.method_14199(class_2398.field_11234, rx, ry, rz, 2, 0.1, 0.1, 0.1, 0.02);
                serverWorld.method_14199(class_2398.field_17430, rx, ry, rz, 1, 0.1, 0.1, 0.1, 0.01);
            }

            // Affect supes in a radius of 3 blocks
            class_238 blastArea = new class_238(
                    splashPos.method_1023(3.0, 2.0, 3.0),
                    splashPos.method_1031(3.0, 3.0, 3.0)
            );

            // The box spans 3 blocks each way in x and z and runs from 2 below to 3 above the
            // splash, e.g. a splash at y 64 covers 62 to 67. Entities are found by box
            // intersection, not by distance, and the user is excluded from the results.
            for (class_1297 entity : world.method_8335(user, blastArea)) {
                // Non-living entities such as items cannot hold effects, and dead ones are
                // skipped.
                if (entity instanceof class_1309 target && target.method_5805()) {
                    // Check if the target is a Supe
                    class_1291[] supeEffects = {
                            ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY,
                            ModEffects.STARLIGHT, ModEffects.BLACKNOIR, ModEffects.THEDEEP,
                            ModEffects.TRANSLUCENT, ModEffects.KIMIKO, ModEffects.NEUMAN,
                            ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT,
                            ModEffects.JORDAN_LI, ModEffects.QUEENMAEVE, ModEffects.TEMPV_BUTCHER,
                            ModEffects.TEMPV_HUGHIE
                    };
                    // Any one of the sixteen effects, the two temporary ones included, marks the
                    // target. This list must stay in step with the effect lists in CompoundVItem
                    // and TempVItem.
                    boolean isSupe = false;
                    for (class_1291 effect : supeEffects) {
                        if (target.method_6059(effect)) {
                            isSupe = true;
                            break;
                        }
                    }

                    if (isSupe) {
                        // Inhibitor effects for 10 seconds (200 ticks)
                        target.method_6092(new class_1293(class_1294.field_5909, 200, 4));
                        // Like the line above and the next, this lasts 200 ticks; the amplifiers
                        // are 4, 4 and 0, meaning levels V, V and I.
                        target.method_6092(new class_1293(class_1294.field_5911, 200, 4));
                        target.method_6092(new class_1293(class_1294.field_5919, 200, 0));

                        if (target instanceof class_1657 playerTarget) {
                            // Only players get the action-bar notice; other affected mobs get just
                            // the effects.
                            playerTarget.method_7353(class_2561.method_43470("§cYou inhaled Novichok gas! Your Supe abilities are temporarily paralyzed!"), true);
                        }
                    }
                }
            }

            // The grenade is spent even when nobody was in the cloud, and the result is success.
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43470("§7Splash chemical grenade filled with Novichok."));
        tooltip.add(class_2561.method_43470("§cTemporarily paralyzes Supes inside the gas cloud."));
        super.method_7851(stack, world, tooltip, context);
    }
}
