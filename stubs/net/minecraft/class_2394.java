// Stand-in for Minecraft 1.20.1 ParticleEffect (class_2394): a particle; particles are not rendered.
package net.minecraft;

public interface class_2394 {
}
