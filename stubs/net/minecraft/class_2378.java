// Stand-in for Minecraft 1.20.1 Registry (class_2378): keeps id to value and value to id.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    void add(class_2960 id, T value);

    T get(class_2960 id);

    class_2960 getId(T value);
}
