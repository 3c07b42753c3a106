// Stand-in for Minecraft 1.20.1 LootTable (class_52): its builder holds the pools and rolls them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        public List<class_1799> roll(class_5819 random) {
            List<class_1799> stacks = new ArrayList<>();
            pools.forEach(pool -> pool.roll(random, stacks));
            return stacks;
        }
    }
}
