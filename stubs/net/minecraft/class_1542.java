// Stand-in for Minecraft 1.20.1 ItemEntity (class_1542): a stack lying in the world.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, "Item", UUID.randomUUID());
        this.stack = stack;
        method_20620(x, y, z);
    }
}
