// Stand-in for Minecraft 1.20.1 PlayerManager (class_3324): joins, finds, messages, ops and respawns players.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Set<String> operators = new HashSet<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(server.getWorld(), name);
        players.add(player);
        server.getWorld().addEntity(player);
        return player;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(player -> player.method_5820().equals(name)).findFirst().orElse(null);
    }

    public List<class_3222> getPlayers() {
        return players;
    }

    public void addOperator(String name) {
        operators.add(name);
    }

    public boolean isOperator(String name) {
        return operators.contains(name);
    }

    public void method_43514(class_2561 message, boolean overlay) {
        players.forEach(player -> player.method_7353(message, overlay));
    }

    /** Replaces the player with a new one of the same name and uuid and lets the mods copy what they keep. */
    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        // Unlike Minecraft, which copies the old player's own data before mods see it, only the
        // COPY_FROM listeners copy anything here.
        class_3222 newPlayer = new class_3222(server.getWorld(), oldPlayer.method_5820());
        players.set(players.indexOf(oldPlayer), newPlayer);
        server.getWorld().removeEntity(oldPlayer);
        server.getWorld().addEntity(newPlayer);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, newPlayer, alive);
        return newPlayer;
    }
}
