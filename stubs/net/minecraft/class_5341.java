// Stand-in for Minecraft 1.20.1 LootCondition (class_5341): a condition a pool must pass to roll.
package net.minecraft;

public interface class_5341 {
    interface class_210 {
        boolean test(class_5819 random);
    }
}
