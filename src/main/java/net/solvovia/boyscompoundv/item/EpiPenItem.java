/*
 * Works as an instantly used item that, on the server, treats the three vanilla effects that
 * ChocolateAlmondsItem applies as an allergic reaction. If the user has at least one of them, all
 * three are removed, an action-bar message and a sound follow, one pen is used up (except in
 * creative mode) and the result is success. With no reaction it only reports that, consumes
 * nothing and returns pass. The client side always returns pass.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class EpiPenItem extends class_1792 {
    public EpiPenItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.method_8608()) {
            // Having any one of the three is enough to treat; all three are then removed, even if
            // only one was active.
            boolean hasAllergy = user.method_6059(class_1294.field_5920) || 
                                 user.method_6059(class_1294.field_5899) || 
                                 user.method_6059(class_1294.field_5916);

            if (hasAllergy) {
                user.method_6016(class_1294.field_5920);
                user.method_6016(class_1294.field_5899);
                user.method_6016(class_1294.field_5916);
                // The true flag shows the message in the action bar above the hotbar rather than
                // in chat.
                user.method_7353(class_2561.method_43470("§aEpiPen injected successfully! Symptoms neutralized."), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15224, class_3419.field_15248, 1.0f, 1.5f);
                if (!user.method_31549().field_7477) stack.method_7934(1);
                return class_1271.method_22427(stack);
            } else {
                user.method_7353(class_2561.method_43470("§7No active allergic reactions detected."), true);
            }
        }
        // Reached on the client and when nothing was treated; pass leaves the stack untouched.
        return class_1271.method_22430(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.boyscompoundv.epipen.desc"));
        super.method_7851(stack, world, tooltip, context);
    }
}
