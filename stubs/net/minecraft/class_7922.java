// Stand-in for Minecraft 1.20.1 DefaultedRegistry (class_7922): a registry, as the item registry is typed.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
