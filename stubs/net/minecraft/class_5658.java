// Stand-in for Minecraft 1.20.1 LootNumberProvider (class_5658): how many times a pool rolls.
package net.minecraft;

public interface class_5658 {
    int count(class_5819 random);
}
