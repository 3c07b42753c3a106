/*
 * Works as a food item that acts as plain food unless a server-side player who has the BLACKNOIR
 * effect finishes eating it. In that case three vanilla status effects, a red chat warning and a
 * sound are added on top. The food properties are built once into a shared static constant and
 * attached to the item settings in the constructor. The tooltip adds one translation key ahead of
 * the default lines.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.solvovia.boyscompoundv.register.ModEffects;

public class ChocolateAlmondsItem extends class_1792 {

    /**
     * Built once and shared by every instance, so changing one builder value changes every
     * chocolate almonds item at once.
     */
    public static final class_4174 CHOCOLATE_FOOD = new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.3f)
            .method_19240()
            .method_19242();

    public ChocolateAlmondsItem(class_1792.class_1793 settings) {
        super(settings.method_19265(CHOCOLATE_FOOD));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // The base eating logic runs first, so the food is consumed and the stack shrinks whatever
        // follows; its return value is passed back unchanged.
        class_1799 result = super.method_7861(stack, world, user);
        // The client-side copy skips the reaction, so the effects, message and sound happen once,
        // on the server.
        if (!world.method_8608() && user instanceof class_1657 player) {
            if (player.method_6059(ModEffects.BLACKNOIR)) {
                // Anaphylactic shock effect!
                player.method_7353(class_2561.method_43470("§cOh no! You ate almonds while having Black Noir powers! Anaphylactic shock incoming!"), false);
                 // Each lasts 600 ticks (30 seconds at 20 ticks per second), with amplifiers 3, 2
                 // and 1, meaning levels IV, III and II; these are the same three effects
                 // EpiPenItem checks for and removes.
                 player.method_6092(new class_1293(class_1294.field_5920, 600, 3));
                 player.method_6092(new class_1293(class_1294.field_5899, 600, 2));
                 player.method_6092(new class_1293(class_1294.field_5916, 600, 1));
                 // A null player argument plays the sound to everyone nearby, the eater included,
                 // at volume 1.5 and pitch 0.5.
                 world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15115, class_3419.field_15248, 1.5f, 0.5f);
            }
        }
        return result;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.boyscompoundv.chocolate_almonds.desc"));
        super.method_7851(stack, world, tooltip, context);
    }
}
