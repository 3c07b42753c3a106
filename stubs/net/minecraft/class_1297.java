// Stand-in for Minecraft 1.20.1 Entity (class_1297): position, rotation, velocity, box, flags, fire, uuid and name.
package net.minecraft;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public float field_6017;
    public boolean field_6037;
    public boolean sneaking;
    public boolean sprinting;
    public boolean inWater;
    public boolean spectator;

    private final class_1937 world;
    private final String name;
    private final UUID uuid;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private int fireTicks;

    public class_1297(class_1937 world, String name, UUID uuid) {
        this.world = world;
        this.name = name;
        this.uuid = uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.getServer();
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_2561 method_5476() {
        return method_5477();
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public String method_5820() {
        return name;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Always true here; the game's check turns false once the entity is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5816() {
        return inWater;
    }

    public boolean method_7325() {
        return spectator;
    }

    /**
     * Ignores the fire protection by which the game shortens burning for living entities.
     */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public Iterable<class_1799> method_5661() {
        return List.of();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Eye height and box are fixed at a standing player's size for every entity and pose, unlike
     * the game.
     */
    public double method_23320() {
        return y + 1.62;
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public void method_20620(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** Yaw 0 looks along +Z, yaw 90 along -X, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored; the game blends the previous and current rotation by it.
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad),
                Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }
}
