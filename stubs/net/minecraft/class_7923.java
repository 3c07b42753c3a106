// Stand-in for Minecraft 1.20.1 Registries (class_7923): the status effect, item and item group registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = new MapRegistry<>();
    public static final class_7922<class_1792> field_41178 = new MapRegistry<>();
    public static final class_2378<class_1761> field_44687 = new MapRegistry<>();

    private static class MapRegistry<T> implements class_7922<T> {
        private final Map<class_2960, T> values = new HashMap<>();
        private final Map<T, class_2960> ids = new HashMap<>();

        @Override
        public void add(class_2960 id, T value) {
            values.put(id, value);
            ids.put(value, id);
        }

        @Override
        public T get(class_2960 id) {
            // Unknown ids give null, even for items, where Minecraft's defaulted registry gives
            // air.
            return values.get(id);
        }

        @Override
        public class_2960 getId(T value) {
            return ids.get(value);
        }
    }
}
