// Stand-in for Fabric API PacketSender: handed to packet receivers, never called by the mod.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
