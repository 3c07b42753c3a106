// Stand-in for Minecraft 1.20.1 DamageSources (class_8109): makes the damage sources the mod deals.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282("indirectMagic", attacker);
    }

    public class_1282 method_48829() {
        return new class_1282("outOfWorld", null);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null);
    }
}
