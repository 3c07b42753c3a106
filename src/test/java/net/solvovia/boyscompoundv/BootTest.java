/*
 * Boots the mod the way the game would and checks what it registered. That means every status
 * effect and item under the boyscompoundv namespace, the item group, both ability packet
 * receivers, the depower command and the two key bindings. Registry lookups go by id, and the two
 * assertSame checks tie registry entries to the ModEffects and ModItems fields.
 */
package net.solvovia.boyscompoundv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import net.solvovia.boyscompoundv.register.ModEffects;
import net.solvovia.boyscompoundv.register.ModItems;
import standin.Boot;

class BootTest {
    /**
     * Builds ids in the mod's own boyscompoundv namespace.
     */
    private static class_2960 id(String path) {
        return new class_2960("boyscompoundv", path);
    }

    @Test
    void theModLoadsAsTheGameFindsIt() {
        MinecraftServer server = Boot.boot();

        // Sixteen effects: the fourteen in Host.POWERS plus the two temporary TEMPV ones. Each
        // name doubles as the failure message.
        List<String> effects = List.of("homelander", "tempv_butcher", "tempv_hughie", "atrain", "soldierboy", "starlight",
                "blacknoir", "thedeep", "translucent", "kimiko", "neuman", "sage", "marie", "stormfront", "jordan_li",
                "queenmaeve");
        effects.forEach(name -> assertNotNull(class_7923.field_41174.get(id(name)), name));
        assertSame(ModEffects.QUEENMAEVE, class_7923.field_41174.get(id("queenmaeve")));
        List.of("compound_v", "temp_v", "soldier_boy_shield", "chocolate_almonds", "epipen", "novichok_grenade")
                .forEach(name -> assertNotNull(class_7923.field_41178.get(id(name)), name));
        assertSame(ModItems.COMPOUND_V, class_7923.field_41178.get(id("compound_v")));
        assertNotNull(class_7923.field_44687.get(id("group")));

        assertNotNull(ServerPlayNetworking.getReceiver(id("primary_ability")));
        assertNotNull(ServerPlayNetworking.getReceiver(id("secondary_ability")));
        assertNotNull(server.getCommandDispatcher().getRoot().getChild("depower"));

        List<class_304> keys = class_310.getInstance().getKeyBindings();
        // Compared as ordered lists, so the bindings must be G then V, primary then secondary. The
        // translation keys must follow the same order.
        assertEquals(List.of(GLFW.GLFW_KEY_G, GLFW.GLFW_KEY_V), keys.stream().map(class_304::getCode).toList());
        assertEquals(List.of("key.boyscompoundv.primary", "key.boyscompoundv.secondary"),
                keys.stream().map(class_304::getTranslationKey).toList());
        keys.forEach(key -> assertEquals("key.categories.boyscompoundv", key.getCategory()));
    }
}
