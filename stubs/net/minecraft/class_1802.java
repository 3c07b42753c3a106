// Stand-in for Minecraft 1.20.1 Items (class_1802): air and the game's items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = item();
    public static final class_1792 field_8725 = item();
    public static final class_1792 field_8793 = item();
    public static final class_1792 field_8530 = item();
    public static final class_1792 field_8230 = item();
    public static final class_1792 field_8857 = item();
    public static final class_1792 field_8619 = item();
    public static final class_1792 field_8537 = item();
    public static final class_1792 field_8848 = item();
    public static final class_1792 field_8802 = new class_1792(new class_1792.class_1793().method_7895(1561));

    /**
     * Unlike the game's Items, these are unregistered and get default settings.
     */
    private static class_1792 item() {
        return new class_1792(new class_1792.class_1793());
    }
}
