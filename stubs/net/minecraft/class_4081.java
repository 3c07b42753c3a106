// Stand-in for Minecraft 1.20.1 StatusEffectCategory (class_4081): the constants that are used.
package net.minecraft;

public enum class_4081 {
    field_18271
}
