// Stand-in for Minecraft 1.20.1 DefaultedList (class_2371): a fixed-size list filled with a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] elements;

    private class_2371(int size, E fill) {
        elements = new Object[size];
        Arrays.fill(elements, fill);
    }

    /**
     * There is no null check here, so a null fill or element is stored, where the game rejects it.
     */
    public static <E> class_2371<E> ofSize(int size, E fill) {
        return new class_2371<>(size, fill);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        E old = (E) elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
