// Stand-in for Minecraft 1.20.1 Hand (class_1268): the constants that are used.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND, OFF_HAND
}
