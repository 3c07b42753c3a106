// Stand-in for Minecraft 1.20.1 SoundCategory (class_3419): the constants that are used.
package net.minecraft;

public enum class_3419 {
    field_15248
}
