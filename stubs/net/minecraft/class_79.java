// Stand-in for Minecraft 1.20.1 LootPoolEntry (class_79): an entry that gives a stack when picked.
package net.minecraft;

public abstract class class_79 {
    public abstract static class class_80 {
        abstract class_1799 create();
    }
}
