// Stand-in for Minecraft's MinecraftClient: reads typed lines in place of the game's window and chat.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.fabricmc.loader.ModLoader;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    public final File field_1697;
    public final CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private class_437 screen;

    public class_310(File runDirectory) throws ReflectiveOperationException {
        instance = this;
        field_1697 = runDirectory;
        for (String kind : List.of("main", "client")) {
            for (String name : ModLoader.entrypoints(kind)) {
                Object entrypoint = Class.forName(name).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        // Height is fixed at 240 here and no width is given; Minecraft sizes the screen to its
        // window.
        if (screen != null) screen.init(240);
    }

    public void method_20493(Runnable task) {
        tasks.add(task);
    }

    public class_330 method_61965() {
        // Makes a new renderer on each call, where Minecraft returns its one shared renderer.
        return new class_330();
    }

    public void method_1514() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split(" ");
            if (line.startsWith("/")) {
                try {
                    commands.execute(line.substring(1), new FabricClientCommandSource() {});
                } catch (CommandSyntaxException error) {
                    System.out.println(error.getMessage());
                }
            } else if (words[0].equals("map")) {
                field_1687.maps.put(Integer.parseInt(words[1]), new class_22());
            } else if (words[0].equals("hover")) {
                hover(Integer.parseInt(words[1]));
            } else if (words[0].equals("click") && screen != null) {
                screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            }
            while (!tasks.isEmpty()) tasks.remove(0).run();
            if (screen != null) screen.draw(new class_332());
        }
        for (ClientLifecycleEvents.ClientStopping listener : ClientLifecycleEvents.CLIENT_STOPPING.listeners) {
            listener.onClientStopping(this);
        }
    }

    private void hover(int mapId) {
        class_1799 stack = new class_1799(new class_1806());
        stack.components.put(class_9334.field_49646, new class_9209(mapId));
        Optional<class_5684> image = stack.item.method_32346(stack).flatMap(data -> TooltipComponentCallback.EVENT.listeners.stream()
                .map(callback -> callback.getComponent(data)).filter(Objects::nonNull).findFirst());
        if (image.isEmpty()) {
            System.out.println("no tooltip image");
            return;
        }
        int width = image.get().method_32664(field_1772), height = image.get().method_32661(field_1772);
        System.out.println("tooltip image " + width + "x" + height);
        image.get().method_32666(field_1772, 10, 20, width, height, new class_332());
    }
}
