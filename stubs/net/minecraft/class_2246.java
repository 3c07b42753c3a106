// Stand-in for Minecraft 1.20.1 Blocks (class_2246): air and the game's blocks the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2248 field_10002 = new class_2248();
    public static final class_2248 field_10036 = new class_2248();
    public static final class_2248 field_10091 = new class_2248();
    public static final class_2248 field_10523 = new class_2248();
    public static final class_2248 field_10524 = new class_2248();
}
