// Stand-in for Minecraft's FilledMapItem.
package net.minecraft;

public class class_1806 extends class_1792 {
    public static class_22 method_7997(class_9209 mapId, class_638 world) {
        return mapId == null ? null : world.maps.get(mapId.id());
    }
}
