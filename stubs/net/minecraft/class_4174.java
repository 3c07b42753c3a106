// Stand-in for Minecraft 1.20.1 FoodComponent (class_4174): hunger, saturation and whether it is always edible.
package net.minecraft;

public record class_4174(int hunger, float saturation, boolean alwaysEdible) {
    public static class class_4175 {
        private int hunger;
        private float saturation;
        private boolean alwaysEdible;

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public class_4175 method_19240() {
            this.alwaysEdible = true;
            return this;
        }

        /**
         * Builds without the status effects and meat or snack flags Minecraft's component holds.
         */
        public class_4174 method_19242() {
            return new class_4174(hunger, saturation, alwaysEdible);
        }
    }
}
