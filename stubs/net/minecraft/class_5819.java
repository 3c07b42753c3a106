// Stand-in for Minecraft 1.20.1 Random (class_5819): a seeded random source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    float method_43057();

    double method_43058();

    static class_5819 create(long seed) {
        // Unlike Minecraft's seeded random, concurrent use here never throws.
        Random random = new Random(seed);
        return new class_5819() {
            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}
