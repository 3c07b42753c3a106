// Stand-in for Minecraft 1.20.1 Scoreboard (class_269): objectives by name, scores made at 0 on first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new HashMap<>();

    public class_266 method_1165(String name) {
        return objectives.get(name);
    }

    /**
     * Ignores criterion, display name and render type, which Minecraft keeps on the objective.
     */
    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        class_266 objective = new class_266(name);
        objectives.put(name, objective);
        return objective;
    }

    public void removeObjective(class_266 objective) {
        objectives.remove(objective.getName());
    }

    public class_267 method_1180(String player, class_266 objective) {
        return objective.scores.computeIfAbsent(player, name -> new class_267());
    }
}
