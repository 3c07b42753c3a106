// Stand-in for Minecraft 1.20.1 StatusEffect (class_1291): the hooks the host calls and the translated name.
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    public class_2561 method_5560() {
        class_2960 id = class_7923.field_41174.getId(this);
        return class_2561.method_43471("effect." + id.namespace() + "." + id.path());
    }
}
