// Stand-in for the game's start-up: reads fabric.mod.json, runs the entrypoints once per JVM and starts the server.
package standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;

/**
 * Runs main then client entrypoints in the same JVM, unlike Fabric, which calls client ones only
 * on a physical client, and builds each only through its no-argument constructor.
 */
public final class Boot {
    private static MinecraftServer server;

    public static synchronized MinecraftServer boot() {
        if (server == null) {
            try (Reader reader = new InputStreamReader(Boot.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                    ((ModInitializer) create(name)).onInitialize();
                }
                for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                    ((ClientModInitializer) create(name)).onInitializeClient();
                }
            } catch (Exception e) {
                throw new IllegalStateException("The mod could not be loaded", e);
            }
            server = new MinecraftServer();
            server.start();
        }
        return server;
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
