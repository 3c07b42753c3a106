// Stand-in for Minecraft 1.20.1 UseAction (class_1839): how an item is used.
package net.minecraft;

public enum class_1839 {
    NONE, EAT, field_8946
}
