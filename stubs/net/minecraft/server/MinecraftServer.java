// Stand-in for Minecraft 1.20.1 MinecraftServer: one world, its players, scoreboard, commands, chest loot and the tick.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_52;

public class MinecraftServer {
    private static final List<String> BUILT_IN_CHESTS = List.of("desert_pyramid", "abandoned_mineshaft",
            "stronghold_corridor", "nether_bridge", "end_city_treasure", "simple_dungeon", "bastion_treasure",
            "ruined_portal", "village/village_weaponsmith");

    private final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324(this);
    private final class_269 scoreboard = new class_269();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Map<class_2960, class_52.class_53> lootTables = new HashMap<>();

    /** Builds the command dispatcher and loads the built-in chest loot tables. */
    public void start() {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        for (String chest : BUILT_IN_CHESTS) {
            loadLootTable(new class_2960("minecraft", "chests/" + chest), LootTableSource.VANILLA);
        }
    }

    public class_52.class_53 loadLootTable(class_2960 id, LootTableSource source) {
        // Tables start empty here, so only pools added by MODIFY listeners roll, unlike
        // Minecraft's built-in chests, which have their own.
        class_52.class_53 table = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, table, source);
        lootTables.put(id, table);
        return table;
    }

    public class_52.class_53 getLootTable(class_2960 id) {
        return lootTables.get(id);
    }

    public class_3218 getWorld() {
        return world;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_269 getScoreboard() {
        return scoreboard;
    }

    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return dispatcher;
    }

    public class_2168 getCommandSource() {
        return new class_2168(this, 4);
    }

    public void runCommand(class_2168 source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendError(e.getMessage());
        }
    }

    /**
     * Runs the task at once, unlike Minecraft, which queues it when called off the server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void tick() {
        world.tick();
    }
}
