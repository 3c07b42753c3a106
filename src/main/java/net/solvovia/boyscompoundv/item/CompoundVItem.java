/*
 * Works as a drinkable item that swaps whatever power the player has for one of fourteen effects,
 * picked uniformly at random and applied with a near-endless duration. The use is started through
 * the standard timed-use helper and lasts 32 ticks; method_7861 does the work when the use
 * completes, and only for server players. The steps run in order: remove all fourteen effects and
 * the two Temp V effects, run the shared attribute cleanup in SupeStatusEffect, apply the new
 * effect, reset an A-Train scoreboard value, then send chat lines, play a sound and shrink the
 * stack. TempVItem runs the same clearing step, so each item overwrites powers granted by the
 * other.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5328;
import net.solvovia.boyscompoundv.effect.SupeStatusEffect;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;

public class CompoundVItem extends class_1792 {

    public CompoundVItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // This use action pairs with the 32-tick duration below to give the held use its
        // animation.
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Holding use for 32 ticks (1.6 seconds) completes the use and triggers method_7861.
        return 32;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Starts the timed use on the held stack instead of acting at once; nothing is applied
        // unless the use runs to completion.
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Only server players are affected; other living users and client copies fall through and
        // get the stack back unshrunk.
        if (user instanceof class_3222 player) {
            // Roll for one of the 14 Supes
            class_1291[] effects = {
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
            // A fresh Random per drink; nextInt(14) gives each entry a 1 in 14 chance, e.g. a roll
            // of 4 picks BLACKNOIR. A new array entry widens the roll but also needs a quote
            // branch below, or the player gets an empty chat line.
            Random rand = new Random();
            class_1291 selectedEffect = effects[rand.nextInt(effects.length)];

            // Clear existing powers
            for (class_1291 eff : effects) {
                // Removing all fourteen (the chosen one included) plus both Temp V effects leaves
                // the player with only the new power, and re-rolling the same power restarts it
                // cleanly.
                player.method_6016(eff);
            }
            player.method_6016(ModEffects.TEMPV_BUTCHER);
            player.method_6016(ModEffects.TEMPV_HUGHIE);

            // Runs after the removals and before the new effect is applied, so whatever this
            // cleanup resets cannot undo the new power.
            SupeStatusEffect.cleanupAllAttributes(player);

            // Apply Supe effect permanently (long duration)
            player.method_6092(new class_1293(selectedEffect, Integer.MAX_VALUE, 0, false, false, true));

            class_269 scoreboard = player.method_7327();
            // The score is reset only when an objective named atrain_heart already exists; it is
            // never created here.
            class_266 heartObj = scoreboard.method_1165("atrain_heart");
            if (heartObj != null) {
                scoreboard.method_1180(player.method_5820(), heartObj).method_1128(0);
            }

            // The effect's display name is turned into a plain string and appended after the
            // colour codes.
            player.method_7353(class_2561.method_43470("§5✦ Compound V integrated! Power granted: §e" + selectedEffect.method_5560().getString()), false);
            // The empty default is what gets sent if the chosen effect has no matching branch.
            String quote = "";
            if (selectedEffect == ModEffects.HOMELANDER) quote = "§4\"I'm the Homelander, and I can do whatever the fuck I want!\"";
            else if (selectedEffect == ModEffects.ATRAIN) quote = "§9\"Can't stop the A-Train, baby!\"";
            else if (selectedEffect == ModEffects.SOLDIERBOY) quote = "§6\"I don't do second place. I'm the upgrade.\"";
            else if (selectedEffect == ModEffects.STARLIGHT) quote = "§e\"I am done apologizing. I am done being afraid.\"";
            else if (selectedEffect == ModEffects.BLACKNOIR) quote = "§8\"...\" (Silence fills the room. Black Noir has chosen you.)";
            else if (selectedEffect == ModEffects.THEDEEP) quote = "§3\"I'm the king of the seven seas, baby!\"";
            else if (selectedEffect == ModEffects.TRANSLUCENT) quote = "§7\"You have no idea what it's like to be invisible.\"";
            else if (selectedEffect == ModEffects.KIMIKO) quote = "§d\"I am not a weapon.\" (Communicated in silent sign language.)";
            else if (selectedEffect == ModEffects.NEUMAN) quote = "§c\"People should be very, very careful around me.\"";
            else if (selectedEffect == ModEffects.SAGE) quote = "§a\"I'm the smartest person on the planet. And you? You're just a primate.\"";
            else if (selectedEffect == ModEffects.MARIE) quote = "§5\"My blood is my weapon. And I am going to be a hero.\"";
            else if (selectedEffect == ModEffects.STORMFRONT) quote = "§5\"You people are so easy to manipulate.\"";
            else if (selectedEffect == ModEffects.JORDAN_LI) quote = "§f\"I don't fit into your neat little boxes. I am both, and I am powerful.\"";
            else if (selectedEffect == ModEffects.QUEENMAEVE) quote = "§6\"You are not a god. You are just a bad product.\" - Queen Maeve";
            
            player.method_7353(class_2561.method_43470(quote), false);
            
            // Only the Queen Maeve roll grants an item, a sword renamed with a gold custom name.
            if (selectedEffect == ModEffects.QUEENMAEVE) {
                class_1799 maevesShield = new class_1799(ModItems.SOLDIER_BOY_SHIELD);
                class_1799 maevesSword = new class_1799(class_1802.field_8802);
                maevesSword.method_7977(class_2561.method_43470("§6Queen Maeve's Sword"));

                // When the inventory can't take the sword it is dropped at the player instead, so
                // a full inventory still yields it.
                if (!player.method_7270(maevesSword)) {
                    player.method_7328(maevesSword, false);
                }
                player.method_7353(class_2561.method_43470("§6Queen Maeve's Sword has materialized in your inventory!"), false);
            }

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);

            // Creative-mode players keep the vial; everyone else loses one from the stack.
            if (!player.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        return stack;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.boyscompoundv.compound_v.desc"));
        super.method_7851(stack, world, tooltip, context);
    }
}
