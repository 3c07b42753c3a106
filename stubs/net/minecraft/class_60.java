// Stand-in for Minecraft 1.20.1 LootManager (class_60): handed to loot table events, read by no one here.
package net.minecraft;

public class class_60 {
}
