/*
 * Creates sixteen status effects, all of the SupeStatusEffect class, registers each under the
 * mod's namespace, and stores the registered object in a public static field. registerEffects must
 * run once before any field is read, because every field stays null until then. Each effect
 * differs only in its hex value and in its name, which is passed both as the registry path and as
 * a constructor argument.
 */
package net.solvovia.boyscompoundv.register;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import net.solvovia.boyscompoundv.TheBoysMod;
import net.solvovia.boyscompoundv.effect.SupeStatusEffect;

public class ModEffects {

	public static class_1291 HOMELANDER;

	public static class_1291 TEMPV_BUTCHER;
	public static class_1291 TEMPV_HUGHIE;

	public static class_1291 ATRAIN;

	public static class_1291 SOLDIERBOY;

	public static class_1291 STARLIGHT;

	public static class_1291 BLACKNOIR;

	public static class_1291 THEDEEP;

	public static class_1291 TRANSLUCENT;

	public static class_1291 KIMIKO;

	public static class_1291 NEUMAN;

	public static class_1291 SAGE;

	public static class_1291 MARIE;

	public static class_1291 STORMFRONT;

	public static class_1291 JORDAN_LI;

	public static class_1291 QUEENMAEVE;

	/**
	 * Every call passes the same category constant and a different hex value, for example 0xFF0000
	 * for homelander. The name string matches the registry path, and the object returned by
	 * register is the one kept in the field.
	 */
	public static void registerEffects() {
		HOMELANDER =
				register("homelander", new SupeStatusEffect(class_4081.field_18271, 0xFF0000, "homelander"));
		TEMPV_BUTCHER =
				register("tempv_butcher", new SupeStatusEffect(class_4081.field_18271, 0xFFFF00, "tempv_butcher"));
		TEMPV_HUGHIE =
				register("tempv_hughie", new SupeStatusEffect(class_4081.field_18271, 0x00FF00, "tempv_hughie"));
		ATRAIN =
				register("atrain", new SupeStatusEffect(class_4081.field_18271, 0x0000FF, "atrain"));
		SOLDIERBOY =
				register("soldierboy", new SupeStatusEffect(class_4081.field_18271, 0x556B2F, "soldierboy"));
		STARLIGHT =
				register("starlight", new SupeStatusEffect(class_4081.field_18271, 0xFFFFFF, "starlight"));
		BLACKNOIR =
				register("blacknoir", new SupeStatusEffect(class_4081.field_18271, 0x111111, "blacknoir"));
		THEDEEP =
				register("thedeep", new SupeStatusEffect(class_4081.field_18271, 0x20B2AA, "thedeep"));
		TRANSLUCENT =
				register("translucent", new SupeStatusEffect(class_4081.field_18271, 0x708090, "translucent"));
		KIMIKO =
				register("kimiko", new SupeStatusEffect(class_4081.field_18271, 0x8B0000, "kimiko"));
		NEUMAN =
				register("neuman", new SupeStatusEffect(class_4081.field_18271, 0x800080, "neuman"));
		SAGE =
				register("sage", new SupeStatusEffect(class_4081.field_18271, 0x00FA9A, "sage"));
		MARIE =
				register("marie", new SupeStatusEffect(class_4081.field_18271, 0x800000, "marie"));
		STORMFRONT =
				register("stormfront", new SupeStatusEffect(class_4081.field_18271, 0x9400D3, "stormfront"));
		JORDAN_LI =
				register("jordan_li", new SupeStatusEffect(class_4081.field_18271, 0xFF69B4, "jordan_li"));
		QUEENMAEVE =
				register("queenmaeve", new SupeStatusEffect(class_4081.field_18271, 0xB8860B, "queenmaeve"));
	}

	/**
	 * Registers the effect in the registry named by class_7923.field_41174. Its identifier has
	 * TheBoysMod.MOD_ID as the namespace and name as the path, so "homelander" becomes MOD_ID plus
	 * homelander. The registered effect is returned so the caller can store it.
	 */
	private static class_1291 register(String name, class_1291 effect){
		return class_2378.method_10230(class_7923.field_41174, new class_2960(TheBoysMod.MOD_ID, name), effect);
	}
}
