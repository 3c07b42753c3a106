// Stand-in for Minecraft 1.20.1 LivingEntity (class_1309): health, status effects, attributes, hands and knockback.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 extends class_1297 {
    private static final float MAX_HEALTH = 20.0f;

    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_5131 attributes = new class_5131();
    private final class_1799[] hands = { class_1799.field_8037, class_1799.field_8037 };
    private final class_5819 random = class_5819.create(System.nanoTime());
    private float health = MAX_HEALTH;
    private class_1282 lastDamageSource;

    public class_1309(class_1937 world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // Takes off the raw amount, with none of the game's armour, resistance or hurt cooldown.
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public class_1282 getLastDamageSource() {
        return lastDamageSource;
    }

    public void method_6025(float amount) {
        if (method_5805()) health = Math.min(MAX_HEALTH, health + amount);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return MAX_HEALTH;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    public class_5819 method_6051() {
        return random;
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.getInstance(attribute);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    /** Pushes the entity away from the direction (x, z) by the given strength. */
    public void method_6005(double strength, double x, double z) {
        // Unlike the game, the push ignores knockback resistance, keeps the current speed without
        // halving it and adds no upward lift.
        double length = Math.sqrt(x * x + z * z);
        if (length == 0) return;
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352 - x / length * strength, velocity.field_1351,
                velocity.field_1350 - z / length * strength);
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        class_1291 type = effect.getEffectType();
        class_1293 old = effects.get(type);
        if (old != null) {
            boolean stronger = effect.method_5578() > old.method_5578()
                    || effect.method_5578() == old.method_5578() && effect.getDuration() > old.getDuration();
            if (!stronger) return false;
            type.method_5562(this, attributes, old.method_5578());
        }
        effects.put(type, effect);
        type.method_5555(this, attributes, effect.method_5578());
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        class_1293 old = effects.remove(effect);
        if (old == null) return false;
        effect.method_5562(this, attributes, old.method_5578());
        return true;
    }

    /** One server tick of every status effect, in the order they were added. */
    public void tick() {
        for (class_1293 effect : new ArrayList<>(effects.values())) {
            class_1291 type = effect.getEffectType();
            if (effects.get(type) != effect) continue;
            if (type.method_5552(effect.getDuration(), effect.method_5578())) type.method_5572(this, effect.method_5578());
            if (effect.tickDown() && effects.get(type) == effect) method_6016(type);
        }
    }
}
