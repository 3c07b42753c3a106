// Stand-in for Minecraft 1.20.1 ScoreboardObjective (class_266): a named objective and its players' scores.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_266 {
    final Map<String, class_267> scores = new HashMap<>();
    private final String name;

    class_266(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
