// Stand-in for Minecraft 1.20.1 ConstantLootNumberProvider (class_44): a fixed number of rolls.
package net.minecraft;

public record class_44(float value) implements class_5658 {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    @Override
    public int count(class_5819 random) {
        return Math.round(value);
    }
}
