// Stand-in for Minecraft 1.20.1 EntityAttributes (class_5134): the attributes the mod names, with a player's base values.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23718 = new class_1320(0.0);
    public static final class_1320 field_23719 = new class_1320(0.1);
    public static final class_1320 field_23721 = new class_1320(1.0);
    public static final class_1320 field_23723 = new class_1320(4.0);
    public static final class_1320 field_23724 = new class_1320(0.0);
}
