// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    /**
     * A plain string here; Minecraft's is a component type.
     */
    public static final String field_49646 = "map_id";
}
