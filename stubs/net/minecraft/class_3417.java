// Stand-in for Minecraft 1.20.1 SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    /**
     * Each sound here is a blank object with no id and is never registered, unlike Minecraft,
     * where each constant is registered under its own identifier.
     */
    public static final class_6880.class_6883<class_3414> field_14725 = new class_6880.class_6883<>(new class_3414());
    public static final class_3414 field_14588 = new class_3414();
    public static final class_3414 field_14610 = new class_3414();
    public static final class_3414 field_14702 = new class_3414();
    public static final class_3414 field_14703 = new class_3414();
    public static final class_3414 field_14706 = new class_3414();
    public static final class_3414 field_14709 = new class_3414();
    public static final class_3414 field_14737 = new class_3414();
    public static final class_3414 field_14810 = new class_3414();
    public static final class_3414 field_14865 = new class_3414();
    public static final class_3414 field_14879 = new class_3414();
    public static final class_3414 field_14910 = new class_3414();
    public static final class_3414 field_14917 = new class_3414();
    public static final class_3414 field_14956 = new class_3414();
    public static final class_3414 field_14972 = new class_3414();
    public static final class_3414 field_15095 = new class_3414();
    public static final class_3414 field_15109 = new class_3414();
    public static final class_3414 field_15115 = new class_3414();
    public static final class_3414 field_15152 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
    public static final class_3414 field_15224 = new class_3414();
    public static final class_3414 field_15239 = new class_3414();
    public static final class_3414 field_19149 = new class_3414();
    public static final class_3414 field_20613 = new class_3414();
    public static final class_3414 field_26980 = new class_3414();
}
