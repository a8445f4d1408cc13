// Stand-in for Minecraft's dedicated and integrated server; the client never loads it.
package net.minecraft.server;

public class MinecraftServer {
    public void method_3735() {
    }
}
