// Stand-in for Fabric API LootTableEvents: fired for each loot table as it is loaded.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>() {
        @Override
        public Modify invoker() {
            // Reads the live listener list, so later registrations are reached too; Fabric's
            // invoker keeps the listeners it was built with.
            return (resourceManager, lootManager, id, tableBuilder, source) -> listeners.forEach(
                    listener -> listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source));
        }
    };

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder,
                LootTableSource source);
    }
}
