/*
 * Works as a shield item with a durability of 2500 that also hits as a weapon. Each hit it lands
 * knocks the target away from the attacker, deals 12 extra damage credited to the attacker, then
 * defers to the shield's default hit handling. The tooltip adds one translation key.
 */
package net.solvovia.boyscompoundv.item;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class SoldierBoyShieldItem extends class_1819 {

    public SoldierBoyShieldItem(class_1792.class_1793 settings) {
        // Durability is set on the settings before they reach the superclass constructor.
        super(settings.method_7895(2500));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The direction is attacker minus target, which pushes the target away from the attacker
        // with strength 2.0.
        target.method_6005(2.0, attacker.method_23317() - target.method_23317(), attacker.method_23321() - target.method_23321());
        // Deals 12.0 damage from a player-attack source on top of the normal hit, which needs the
        // attacker to be a player for the cast.
        target.method_5643(attacker.method_48923().method_48802((class_1657) attacker), 12.0f);
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.boyscompoundv.soldier_boy_shield.desc"));
        super.method_7851(stack, world, tooltip, context);
    }
}
