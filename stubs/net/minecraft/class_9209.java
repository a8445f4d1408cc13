// Stand-in for Minecraft's MapIdComponent.
package net.minecraft;

public record class_9209(int id) {
}
