// Stand-in for Minecraft 1.20.1 HungerManager (class_1702): food and saturation levels.
package net.minecraft;

public class class_1702 {
    public int foodLevel = 20;
    public float saturationLevel = 5.0f;

    public void method_7585(int food, float saturation) {
        foodLevel = Math.min(20, foodLevel + food);
        saturationLevel = Math.min(foodLevel, saturationLevel + saturation);
    }

    public boolean isNotFull() {
        return foodLevel < 20;
    }
}
