// Stand-in for Minecraft's MapRenderState: the texture a map is drawn from.
package net.minecraft;

public class class_10090 {
    class_2960 texture;
}
