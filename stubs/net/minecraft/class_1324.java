// Stand-in for Minecraft 1.20.1 EntityAttributeInstance (class_1324): modifiers by UUID and the value they give.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final double baseValue;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();

    class_1324(class_1320 attribute) {
        this.baseValue = attribute.baseValue;
    }

    public class_1322 method_6199(UUID uuid) {
        return modifiers.get(uuid);
    }

    public void method_6200(UUID uuid) {
        modifiers.remove(uuid);
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.uuid(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /** The base plus every addition, then times (1 + amount) for each total multiplier. */
    public double getValue() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6328) value += modifier.amount();
        }
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation() == class_1322.class_1323.field_6331) value *= 1 + modifier.amount();
        }
        return value;
    }
}
