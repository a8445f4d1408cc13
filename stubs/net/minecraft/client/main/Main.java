// Stand-in for Minecraft's client start: creates the client, which loads the mod, and runs it.
package net.minecraft.client.main;

import java.io.File;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_310;

public class Main {
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : ".")).method_1514();
    }

    public static class_310 start(File runDirectory) throws ReflectiveOperationException {
        class_310 client = new class_310(runDirectory);
        for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners) {
            // Null registry access, unlike Fabric, which passes one.
            callback.register(client.commands, null);
        }
        return client;
    }
}
