/*
 * Works as a drinkable item that strips every power effect the way CompoundVItem does, then counts
 * the dose on a "v24_doses" scoreboard objective. Doses one to four grant one of two temporary
 * effects for 6000 ticks, and the fourth also adds two vanilla side effects. A fifth dose instead
 * broadcasts a death message, resets the count and kills the player. Use follows the same 32-tick
 * timed path as CompoundVItem and acts only for server players on completion. The count lives in
 * the scoreboard between drinks, so earlier doses decide what a later one does.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5328;
import net.solvovia.boyscompoundv.effect.SupeStatusEffect;
import net.solvovia.boyscompoundv.register.ModEffects;

public class TempVItem extends class_1792 {

    public TempVItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_3222 player) {
            // Remove permanent supe abilities
            class_1291[] permEffects = {
                ModEffects.HOMELANDER,
                ModEffects.ATRAIN,
                ModEffects.SOLDIERBOY,
                ModEffects.STARLIGHT,
                ModEffects.BLACKNOIR,
                ModEffects.THEDEEP,
                ModEffects.TRANSLUCENT,
                ModEffects.KIMIKO,
                ModEffects.NEUMAN,
                ModEffects.SAGE,
                ModEffects.MARIE,
                ModEffects.STORMFRONT,
                ModEffects.JORDAN_LI,
                ModEffects.QUEENMAEVE
            };
            // Same clearing as CompoundVItem, so a permanent power is lost even though only a
            // temporary one is granted.
            for (class_1291 eff : permEffects) {
                player.method_6016(eff);
            }
            player.method_6016(ModEffects.TEMPV_BUTCHER);
            player.method_6016(ModEffects.TEMPV_HUGHIE);

            SupeStatusEffect.cleanupAllAttributes(player);

            // Get AND increase tempv doses objective score using Scoreboard API
            class_269 scoreboard = player.method_7327();
            // The objective is created on first use if missing, so every player's count starts
            // from zero.
            class_266 objective = scoreboard.method_1165("v24_doses");
            if (objective == null) {
                objective = scoreboard.method_1168("v24_doses", class_274.field_1468, class_2561.method_43470("V24 Doses"), class_274.class_275.field_1472);
            }
            class_267 score = scoreboard.method_1180(player.method_5820(), objective);
            // Incrementing before reading makes doses include this drink: the first drink reads 1
            // and the fifth reads 5.
            score.method_1130();
            int doses = score.method_1126();

            // The count is checked before any power is granted, and this branch returns early, so
            // an overdose leaves the stack unshrunk. The count is reset before the damage, so the
            // next drink after death reads 1 again.
            if (doses >= 5) {
                // Fifth dose: overdose
                player.method_5682().method_3760().method_43514(class_2561.method_43469("death.attack.boyscompoundv.tempv_overdose", player.method_5476()), false);
                score.method_1128(0); // Reset doses after death
                player.method_5643(player.method_48923().method_48829(), Float.MAX_VALUE);
                return stack;
            }

            // Apply Butcher or Hughie randomly via RNG
            Random rand = new Random();
            // An even coin flip between the two effects, lasting 6000 ticks (5 minutes),
            // non-ambient, with no particles and the icon shown.
            class_1291 selectedEffect = rand.nextBoolean() ? ModEffects.TEMPV_BUTCHER : ModEffects.TEMPV_HUGHIE;
            player.method_6092(new class_1293(selectedEffect, 6000, 0, false, false, true));
            
            player.method_7353(class_2561.method_43470("§aTemp V (V24) activated! Temporary Powers: §e" + selectedEffect.method_5560().getString()), false);
            String quote = "";
            if (selectedEffect == ModEffects.TEMPV_BUTCHER) quote = "§c\"Oi! Let's go get these cunts!\" - Billy Butcher";
            else quote = "§a\"I am done being the victim.\" - Hughie Campbell";
            
            player.method_7353(class_2561.method_43470(quote), false);
            // The dose count is passed as the translation argument, e.g. 3 after the third drink.
            player.method_7353(class_2561.method_43469("chat.boyscompoundv.warning_dose", doses), false);

            if (doses >= 4) {
                player.method_6092(new class_1293(class_1294.field_5920, 1200, 0));
                player.method_6092(new class_1293(class_1294.field_5911, 1200, 1));
            }

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14709, class_3419.field_15248, 1.0f, 0.8f);

            // Creative-mode players keep the vial; everyone else loses one.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.boyscompoundv.temp_v.desc"));
        super.method_7851(stack, world, tooltip, context);
    }
}
