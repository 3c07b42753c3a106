// Stand-in for Minecraft 1.20.1 Box (class_238): an axis-aligned box, its growth, overlap and segment crossing.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_243 a, class_243 b) {
        this(Math.min(a.field_1352, b.field_1352), Math.min(a.field_1351, b.field_1351), Math.min(a.field_1350, b.field_1350),
                Math.max(a.field_1352, b.field_1352), Math.max(a.field_1351, b.field_1351), Math.max(a.field_1350, b.field_1350));
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public class_238 method_1014(double value) {
        return method_1009(value, value, value);
    }

    public class_238 method_18804(class_243 scale) {
        double x = scale.field_1352, y = scale.field_1351, z = scale.field_1350;
        return new class_238(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
                maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
    }

    public boolean intersects(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }

    /** The point where the segment from start to end first meets this box, or null. */
    public class_243 raycast(class_243 start, class_243 end) {
        // Gives null on a miss, where the game gives an empty Optional, and a segment starting
        // inside the box hits at its start, which the game's version reports as no hit.
        double[] low = { minX, minY, minZ }, high = { maxX, maxY, maxZ };
        double[] from = { start.field_1352, start.field_1351, start.field_1350 };
        class_243 delta = end.method_1020(start);
        double[] step = { delta.field_1352, delta.field_1351, delta.field_1350 };
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (step[axis] == 0) {
                if (from[axis] < low[axis] || from[axis] > high[axis]) return null;
                continue;
            }
            double a = (low[axis] - from[axis]) / step[axis], b = (high[axis] - from[axis]) / step[axis];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? start.method_1019(delta.method_1021(enter)) : null;
    }
}
