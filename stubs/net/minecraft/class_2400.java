// Stand-in for Minecraft 1.20.1 DefaultParticleType (class_2400): a particle with no options.
package net.minecraft;

public class class_2400 implements class_2394 {
}
