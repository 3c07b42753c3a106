// Stand-in for Minecraft 1.20.1 BlockPos (class_2338): an integer block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int x, int y, int z) {
        return new class_2338(this.x + x, this.y + y, this.z + z);
    }

    public class_2338 method_10093(class_2350 direction) {
        return method_10069(direction.offset[0], direction.offset[1], direction.offset[2]);
    }
}
