// Stand-in for Minecraft 1.20.1 ItemEntry (class_77): an entry that gives one stack of an item.
package net.minecraft;

public class class_77 extends class_85 {
    public static class_85.class_86 method_411(class_1935 item) {
        return new class_85.class_86() {
            @Override
            class_1799 create() {
                return new class_1799(item);
            }
        };
    }
}
