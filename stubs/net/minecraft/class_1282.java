// Stand-in for Minecraft 1.20.1 DamageSource (class_1282): the kind of damage and the entity that dealt it.
package net.minecraft;

public record class_1282(String kind, class_1297 attacker) {
}
