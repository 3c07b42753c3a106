// Stand-in for Minecraft 1.20.1 PlayerEntity (class_1657): inventory, abilities, hunger, messages, item use and attack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 extends class_1309 {
    public boolean creative;
    public final List<String> chat = new ArrayList<>();
    public final List<String> actionBar = new ArrayList<>();
    public int abilityUpdates;

    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private class_1268 activeHand;
    private int useTimeLeft;

    public class_1657(class_1937 world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_269 method_7327() {
        return method_37908().getScoreboard();
    }

    public boolean method_7337() {
        return creative;
    }

    public void method_7355() {
        abilityUpdates++;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : chat).add(message.getString());
    }

    @Override
    public Iterable<class_1799> method_5661() {
        return inventory.field_7548;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        // Always uses slot 0 as the main hand, where the game uses the selected hotbar slot.
        return (hand == class_1268.MAIN_HAND ? inventory.main : inventory.offHand).get(0);
    }

    @Override
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        (hand == class_1268.MAIN_HAND ? inventory.main : inventory.offHand).set(0, stack);
    }

    public boolean method_7270(class_1799 stack) {
        return inventory.insertStack(stack);
    }

    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        return method_7329(stack, throwRandomly, false);
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        // Both flags are ignored, so the item appears at the player's feet with no velocity, where
        // the game throws it from just below eye level.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        method_37908().addEntity(item);
        return item;
    }

    /** Uses the stack in the hand as a right click would. */
    public void useItem(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        setStackInHand(hand, stack.method_7909().method_7836(method_37908(), this, hand).getValue());
    }

    void setCurrentHand(class_1268 hand) {
        activeHand = hand;
        class_1799 stack = method_5998(hand);
        useTimeLeft = stack.method_7909().method_7881(stack);
    }

    /** Deals the attack damage value as a player attack, then lets the held item react. */
    public void attack(class_1309 target) {
        // Only the raw attack value is dealt, with no critical hits, sweeping, enchantments or
        // attack cooldown as in the game.
        target.method_5643(method_48923().method_48802(this), (float) method_5996(class_5134.field_23721).getValue());
        class_1799 stack = method_5998(class_1268.MAIN_HAND);
        stack.method_7909().method_7873(stack, target, this);
    }

    @Override
    public void tick() {
        super.tick();
        if (activeHand != null && --useTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            class_1799 stack = method_5998(hand);
            setStackInHand(hand, stack.method_7909().method_7861(stack, method_37908(), this));
        }
    }
}
