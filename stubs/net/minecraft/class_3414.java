// Stand-in for Minecraft 1.20.1 SoundEvent (class_3414): a sound; sounds are not played.
package net.minecraft;

public class class_3414 {
}
