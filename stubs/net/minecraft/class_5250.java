// Stand-in for Minecraft 1.20.1 MutableText (class_5250): a literal, or a key looked up in every en_us.json on the classpath.
package net.minecraft;

import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;

    private final String literal;
    private final String key;
    private final Object[] args;

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        if (literal != null) return literal;
        String pattern = language().getOrDefault(key, key);
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        try {
            return String.format(pattern, values);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    /**
     * Loaded once and never reloaded here, unlike Minecraft, which rebuilds its language on a
     * resource reload.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (var root : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                    URI uri = root.toURI();
                    Path assets = "jar".equals(uri.getScheme())
                            ? FileSystems.newFileSystem(uri, Map.of()).getPath("assets") : Path.of(uri);
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(assets, 3)) {
                        files = walk.filter(path -> path.endsWith(Path.of("lang", "en_us.json"))).toList();
                    }
                    for (Path file : files) {
                        JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet()
                                .forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return language;
    }
}
