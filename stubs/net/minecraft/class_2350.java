// Stand-in for Minecraft 1.20.1 Direction (class_2350): the six block faces and their offsets.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int[] offset;

    class_2350(int x, int y, int z) {
        this.offset = new int[] { x, y, z };
    }

    /** The face whose offset along the axis (0 x, 1 y, 2 z) has the given sign. */
    static class_2350 facing(int axis, int sign) {
        for (class_2350 direction : values()) {
            if (direction.offset[axis] == sign) return direction;
        }
        throw new IllegalArgumentException("axis " + axis);
    }
}
