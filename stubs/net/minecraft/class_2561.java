// Stand-in for Minecraft 1.20.1 Text (class_2561): literal and translatable texts.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return method_43469(key);
    }

    String getString();
}
