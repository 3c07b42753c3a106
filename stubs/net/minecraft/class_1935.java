// Stand-in for Minecraft 1.20.1 ItemConvertible (class_1935): what an item stack or entry is made from.
package net.minecraft;

public interface class_1935 {
    class_1792 asItem();
}
