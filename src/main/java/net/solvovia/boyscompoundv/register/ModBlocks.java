/*
 * Groups block registration for the mod under one static method.
 */
package net.solvovia.boyscompoundv.register;

public class ModBlocks {

	// Blocks
	public static void registerBlocks() {

	}
}
