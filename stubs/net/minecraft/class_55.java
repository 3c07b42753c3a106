// Stand-in for Minecraft 1.20.1 LootPool (class_55): rolls, conditions and entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_5341.class_210> conditions = new ArrayList<>();
        private final List<class_79.class_80> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition);
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry);
            return this;
        }

        /** When every condition passes, adds one picked entry's stack per roll. */
        void roll(class_5819 random, List<class_1799> stacks) {
            if (!conditions.stream().allMatch(condition -> condition.test(random))) return;
            for (int i = rolls.count(random); i > 0; i--) {
                // Picks uniformly and throws with no entries, unlike Minecraft, which weighs
                // entries and adds nothing from an empty pool.
                stacks.add(entries.get((int) (random.method_43058() * entries.size())).create());
            }
        }
    }
}
