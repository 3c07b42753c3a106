package net.solvovia.boyscompoundv;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.solvovia.boyscompoundv.register.ModEffects;
import standin.Boot;

/** The booted host that every test shares, and the scenes the tests set in its world. */
final class Host {
    static final MinecraftServer SERVER = Boot.boot();
    static final class_3218 WORLD = SERVER.getWorld();
    /** The fourteen permanent powers that Compound V grants. */
    static final List<class_1291> POWERS = List.of(ModEffects.HOMELANDER, ModEffects.ATRAIN, ModEffects.SOLDIERBOY,
            ModEffects.STARLIGHT, ModEffects.BLACKNOIR, ModEffects.THEDEEP, ModEffects.TRANSLUCENT, ModEffects.KIMIKO,
            ModEffects.NEUMAN, ModEffects.SAGE, ModEffects.MARIE, ModEffects.STORMFRONT, ModEffects.JORDAN_LI,
            ModEffects.QUEENMAEVE);
    private static int players;

    /** A new player alone in its own part of the world, standing at y 64 and looking along +X. */
    static class_3222 player(String name) {
        players++;
        class_3222 player = SERVER.method_3760().join(name + players);
        player.method_20620(players * 1000, 64, 0);
        player.setRotation(-90, 0);
        return player;
    }

    static class_3222 player(String name, class_1291 power) {
        class_3222 player = player(name);
        player.method_6092(new class_1293(power, Integer.MAX_VALUE, 0, false, false, true));
        return player;
    }

    /** A living entity that is not a player, dx ahead of the entity along +X and dz to its side. */
    static class_1309 mob(class_1297 near, double dx, double dz) {
        class_1309 mob = new class_1309(WORLD, "Zombie", UUID.randomUUID());
        mob.method_20620(near.method_23317() + dx, near.method_23318(), near.method_23321() + dz);
        WORLD.addEntity(mob);
        return mob;
    }

    /** A redstone block dx ahead of the entity, at its eye level. */
    static class_2338 wall(class_1297 near, int dx) {
        class_2338 pos = class_2338.ofFloored(near.method_23317() + dx, near.method_23320(), near.method_23321());
        WORLD.method_8501(pos, class_2246.field_10002.method_9564());
        return pos;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) SERVER.tick();
    }

    /** Holds the stack and uses it, then waits out a drink's or a meal's use time. */
    static void consume(class_3222 player, class_1799 stack) {
        player.setStackInHand(class_1268.MAIN_HAND, stack);
        player.useItem(class_1268.MAIN_HAND);
        tick(32);
    }

    static class_267 score(class_3222 player, String name) {
        class_269 scoreboard = SERVER.getScoreboard();
        class_266 objective = scoreboard.method_1165(name);
        if (objective == null) {
            objective = scoreboard.method_1168(name, class_274.field_1468, class_2561.method_43470(name), class_274.class_275.field_1472);
        }
        return scoreboard.method_1180(player.method_5820(), objective);
    }

    /** The newest line on the player's action bar. */
    static String lastLine(class_3222 player) {
        return player.actionBar.get(player.actionBar.size() - 1);
    }

    static String text(String key, Object... args) {
        return class_2561.method_43469(key, args).getString();
    }
}
