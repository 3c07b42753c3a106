// Stand-in for Minecraft 1.20.1 Item (class_1792): settings, eating food, and the hooks the mod overrides.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_4174 food = settings.food;
        if (food != null && (food.alwaysEdible() || user.method_7344().isNotFull())) {
            return class_5328.method_29282(world, user, hand);
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (settings.food != null && user instanceof class_1657 player) {
            player.method_7344().method_7585(settings.food.hunger(), settings.food.saturation());
            if (!player.method_31549().field_7477) stack.method_7934(1);
        }
        return stack;
    }

    public int method_7881(class_1799 stack) {
        // Every food takes 32 ticks here, while the game uses half that for snack foods.
        return settings.food != null ? 32 : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return settings.food != null ? class_1839.EAT : class_1839.NONE;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
