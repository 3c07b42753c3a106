// Stand-in for Minecraft 1.20.1 ServerPlayerEntity (class_3222): a player on the server, with its connection and command source.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_3222 extends class_1657 {
    public final class_3244 networkHandler = new class_3244(this);

    public class_3222(class_3218 world, String name) {
        super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    public class_2168 getCommandSource() {
        return new class_2168(method_5682(), method_5682().method_3760().isOperator(method_5820()) ? 4 : 0);
    }
}
