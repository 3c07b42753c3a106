// Stand-in for Minecraft 1.20.1 StatusEffects (class_1294): the game's effects the mod names, registered under minecraft.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_18980 = register("hero_of_the_village");
    public static final class_1291 field_5899 = register("poison");
    public static final class_1291 field_5900 = register("dolphins_grace");
    public static final class_1291 field_5901 = register("mining_fatigue");
    public static final class_1291 field_5902 = register("levitation");
    public static final class_1291 field_5905 = register("invisibility");
    public static final class_1291 field_5907 = register("resistance");
    public static final class_1291 field_5909 = register("slowness");
    public static final class_1291 field_5911 = register("weakness");
    public static final class_1291 field_5912 = register("glowing");
    public static final class_1291 field_5916 = register("nausea");
    public static final class_1291 field_5919 = register("blindness");
    public static final class_1291 field_5920 = register("wither");
    public static final class_1291 field_5923 = register("water_breathing");

    /**
     * Every effect gets the same category and color 0, and its hooks do nothing, so poison or
     * wither never hurt, unlike in the game.
     */
    private static class_1291 register(String path) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", path),
                new class_1291(class_4081.field_18271, 0));
    }
}
