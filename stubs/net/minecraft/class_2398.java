// Stand-in for Minecraft 1.20.1 ParticleTypes (class_2398): the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    /**
     * Unlike the game's particle types, these are unregistered and carry no id.
     */
    public static final class_2400 field_11204 = new class_2400();
    public static final class_2400 field_11205 = new class_2400();
    public static final class_2400 field_11207 = new class_2400();
    public static final class_2400 field_11211 = new class_2400();
    public static final class_2400 field_11214 = new class_2400();
    public static final class_2400 field_11216 = new class_2400();
    public static final class_2400 field_11227 = new class_2400();
    public static final class_2400 field_11234 = new class_2400();
    public static final class_2400 field_11236 = new class_2400();
    public static final class_2400 field_11239 = new class_2400();
    public static final class_2400 field_11240 = new class_2400();
    public static final class_2400 field_11247 = new class_2400();
    public static final class_2400 field_11249 = new class_2400();
    public static final class_2400 field_17430 = new class_2400();
    public static final class_2400 field_17909 = new class_2400();
}
