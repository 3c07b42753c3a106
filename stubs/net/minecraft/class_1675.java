// Stand-in for Minecraft 1.20.1 ProjectileUtil (class_1675): the entity raycast.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    /** The entity nearest the start, among those in the box that pass the predicate, whose box the segment crosses. */
    public static class_3966 method_18075(class_1297 entity, class_243 min, class_243 max, class_238 box,
            Predicate<class_1297> predicate, double maxDistance) {
        class_3966 nearest = null;
        double nearestDistance = maxDistance;
        for (class_1297 other : entity.method_37908().method_8335(entity, box)) {
            class_243 hit = predicate.test(other) ? other.method_5829().raycast(min, max) : null;
            double distance = hit == null ? Double.POSITIVE_INFINITY : min.squaredDistanceTo(hit);
            if (distance <= nearestDistance) {
                nearest = new class_3966(other, hit);
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
