// Stand-in for Minecraft's MapRenderer.
package net.minecraft;

public class class_330 {
    public void method_62230(class_9209 mapId, class_22 mapState, class_10090 renderState) {
        renderState.texture = class_2960.method_60656("map/" + mapId.id());
    }
}
