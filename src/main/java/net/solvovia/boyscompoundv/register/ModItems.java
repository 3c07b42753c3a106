/*
 * Creates and registers six items, stores each in a public static field, then registers one item
 * group that shows COMPOUND_V as its icon and lists all six items. registerItems must run before
 * those fields are read. The group's icon and entry lambdas read the fields only when they are
 * invoked, so they see the items assigned above.
 */
package net.solvovia.boyscompoundv.register;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.solvovia.boyscompoundv.TheBoysMod;
import net.solvovia.boyscompoundv.item.ChocolateAlmondsItem;
import net.solvovia.boyscompoundv.item.CompoundVItem;
import net.solvovia.boyscompoundv.item.EpiPenItem;
import net.solvovia.boyscompoundv.item.NovichokGrenadeItem;
import net.solvovia.boyscompoundv.item.SoldierBoyShieldItem;
import net.solvovia.boyscompoundv.item.TempVItem;

public class ModItems {

	public static class_1792 COMPOUND_V;

	public static class_1792 TEMP_V;
	public static class_1792 SOLDIER_BOY_SHIELD;
	public static class_1792 CHOCOLATE_ALMONDS;
	public static class_1792 EPIPEN;
	public static class_1792 NOVICHOK_GRENADE;

	/**
	 * CompoundV, TempV, EpiPen and NovichokGrenade get settings with method_7889(16), while the
	 * shield and the chocolate almonds keep the default settings.
	 */
	public static void registerItems() {
		COMPOUND_V =
				register("compound_v", new CompoundVItem(new class_1792.class_1793().method_7889(16)));
		TEMP_V =
				register("temp_v", new TempVItem(new class_1792.class_1793().method_7889(16)));
		SOLDIER_BOY_SHIELD =
				register("soldier_boy_shield", new SoldierBoyShieldItem(new class_1792.class_1793()));
		CHOCOLATE_ALMONDS =
				register("chocolate_almonds", new ChocolateAlmondsItem(new class_1792.class_1793()));
		EPIPEN =
				register("epipen", new EpiPenItem(new class_1792.class_1793().method_7889(16)));
		NOVICHOK_GRENADE =
				register("novichok_grenade", new NovichokGrenadeItem(new class_1792.class_1793().method_7889(16)));

		// Register the item group
		class_2378.method_39197(class_7923.field_44687, BOYS_GROUP, FabricItemGroup.builder()
				.method_47320(() -> new class_1799(ModItems.COMPOUND_V))
				.method_47321(class_2561.method_43471("itemGroup.boyscompoundv.group"))
				.method_47317((context, entries) -> {
					// Adds the six items to the group in this order, reading the static fields at
					// the moment the callback runs.
					entries.method_45421(COMPOUND_V);
					entries.method_45421(TEMP_V);
					entries.method_45421(SOLDIER_BOY_SHIELD);
					entries.method_45421(CHOCOLATE_ALMONDS);
					entries.method_45421(EPIPEN);
					entries.method_45421(NOVICHOK_GRENADE);
				})
				.method_47324());
	}

	/**
	 * Works like the effect registration but uses the registry named by field_41178, and returns
	 * the item so the caller stores the registered instance.
	 */
	private static class_1792 register(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(TheBoysMod.MOD_ID, name), item);
	}

	/**
	 * This static final is set during class initialization, so it already holds its value when
	 * registerItems uses it, even though it is declared below. Its path is "group" under the mod
	 * namespace.
	 */
	public static final class_5321<class_1761> BOYS_GROUP = class_5321.method_29179(class_7924.field_44688,
			new class_2960(TheBoysMod.MOD_ID, "group"));
}
