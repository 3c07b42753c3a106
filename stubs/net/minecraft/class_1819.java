// Stand-in for Minecraft 1.20.1 ShieldItem (class_1819): an item that Soldier Boy's shield builds on.
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 settings) {
        super(settings);
    }
}
