// Stand-in for Minecraft 1.20.1 AttributeContainer (class_5131): an entity's attribute instances.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final Map<class_1320, class_1324> instances = new HashMap<>();

    public class_1324 getInstance(class_1320 attribute) {
        return instances.computeIfAbsent(attribute, class_1324::new);
    }
}
