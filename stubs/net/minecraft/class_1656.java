// Stand-in for Minecraft 1.20.1 PlayerAbilities (class_1656): creative mode and flight.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7478;
    public boolean field_7479;
}
