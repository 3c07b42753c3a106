// Stand-in for Minecraft 1.20.1 EntityAttribute (class_1320): an attribute and its base value.
package net.minecraft;

public class class_1320 {
    final double baseValue;

    class_1320(double baseValue) {
        this.baseValue = baseValue;
    }
}
