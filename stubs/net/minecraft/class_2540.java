// Stand-in for Minecraft 1.20.1 PacketByteBuf (class_2540): a packet's payload, which the mod leaves empty.
package net.minecraft;

public class class_2540 {
}
