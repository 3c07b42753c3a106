// Stand-in launcher: boots the host, joins Steve with the client and runs standard input as server console commands.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * After each command, console feedback and errors, then each player's chat and action-bar lines,
 * are printed and cleared, so the next command shows only its own output.
 */
public final class Launcher {
    public static void main(String[] args) throws IOException {
        MinecraftServer server = Boot.boot();
        class_310.getInstance().join(server.method_3760().join("Steve"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) continue;
            class_2168 console = server.getCommandSource();
            server.runCommand(console, line);
            print("", console.feedback);
            print("Error: ", console.errors);
            for (class_3222 player : server.method_3760().getPlayers()) {
                print("[" + player.method_5820() + "] ", player.chat);
                print("[" + player.method_5820() + " action bar] ", player.actionBar);
            }
        }
    }

    /** Prints the lines without their formatting codes, and forgets them. */
    private static void print(String prefix, List<String> lines) {
        lines.forEach(line -> System.out.println(prefix + line.replaceAll("§.", "")));
        lines.clear();
    }
}
