/*
 * Checks the mod's player-facing text. Each of six items must write at least one tooltip line, and
 * no line may still hold the raw mod id. The registered creative tab must carry its English title,
 * the Compound V icon and exactly those six items.
 */
package net.solvovia.boyscompoundv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.solvovia.boyscompoundv.register.ModItems;

class TextTest {
    private static final class_1937 WORLD = Host.WORLD;
    /**
     * Order matters: the creative tab test compares its stacks to this list element by element.
     */
    private static final List<class_1792> ITEMS = List.of(ModItems.COMPOUND_V, ModItems.TEMP_V,
            ModItems.SOLDIER_BOY_SHIELD, ModItems.CHOCOLATE_ALMONDS, ModItems.EPIPEN, ModItems.NOVICHOK_GRENADE);

    @Test
    void everyTooltipReadsAsEnglish() {
        for (class_1792 item : ITEMS) {
            List<class_2561> tooltip = new ArrayList<>();
            // Passes a fresh stack of the item, the shared host world and a null tooltip context,
            // and the item appends its lines to the list.
            item.method_7851(new class_1799(item), WORLD, tooltip, null);
            assertFalse(tooltip.isEmpty());
            for (class_2561 line : tooltip) {
                assertFalse(line.getString().contains("boyscompoundv"), line.getString());
            }
        }
    }

    @Test
    void creativeTabShowsItsTitleIconAndItems() {
        class_1761 group = class_7923.field_44687.get(new class_2960("boyscompoundv", "group"));

        assertEquals("The Boys: Compound V", group.getDisplayName().getString());
        assertSame(ModItems.COMPOUND_V, group.getIcon().method_7909());
        assertEquals(ITEMS, group.getStacks().stream().map(class_1799::method_7909).toList());
    }
}
