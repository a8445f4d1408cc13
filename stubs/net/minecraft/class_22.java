// Stand-in for Minecraft's MapState: an explored map.
package net.minecraft;

public class class_22 {
}
