// Stand-in for Minecraft 1.20.1 World (class_1937): blocks by position (all else air), entities, time, random and the block raycast.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final class_5819 field_9229 = class_5819.create(System.nanoTime());

    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_269 getScoreboard() {
        return server.getScoreboard();
    }

    public boolean method_8608() {
        return false;
    }

    public long method_8510() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // There are no neighbour updates, and the call gives true even when the state is
        // unchanged, where the game gives false.
        blocks.put(pos, state);
        return true;
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.AIR);
    }

    /**
     * Empty, so no sound is played or sent, unlike the game.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    /** The living entities other than except whose box meets the given box. */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        // Only living entities are kept here, where the game's method returns entities of every
        // type.
        return entities.stream()
                .filter(entity -> entity != except && entity instanceof class_1309 && entity.method_5829().intersects(box))
                .toList();
    }

    /** Walks the segment cell by cell and gives the first non-air block it enters, or a miss at the end. */
    public class_3965 method_17742(class_3959 context) {
        // Every non-air block counts as a full cube and the start cell is never tested, where the
        // game checks the start block first and uses block shapes.
        class_243 start = context.start, delta = context.end.method_1020(context.start);
        double[] from = { start.field_1352, start.field_1351, start.field_1350 };
        double[] step = { delta.field_1352, delta.field_1351, delta.field_1350 };
        int[] cell = new int[3];
        double[] next = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = (int) Math.floor(from[axis]);
            next[axis] = step[axis] > 0 ? (cell[axis] + 1 - from[axis]) / step[axis]
                    : step[axis] < 0 ? (cell[axis] - from[axis]) / step[axis] : Double.POSITIVE_INFINITY;
        }
        while (true) {
            int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[axis];
            if (t > 1) return new class_3965(context.end, null, class_2338.ofFloored(
                    context.end.field_1352, context.end.field_1351, context.end.field_1350), true);
            int sign = step[axis] > 0 ? 1 : -1;
            cell[axis] += sign;
            next[axis] += 1 / Math.abs(step[axis]);
            class_2338 pos = new class_2338(cell[0], cell[1], cell[2]);
            if (!method_22347(pos)) {
                return new class_3965(start.method_1019(delta.method_1021(t)), class_2350.facing(axis, -sign), pos, false);
            }
        }
    }

    /** One server tick: every living entity ticks its effects, then the time advances. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity instanceof class_1309 living) living.tick();
        }
        time++;
    }
}
