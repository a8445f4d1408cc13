// Stand-in for Minecraft's ItemStack: an item and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    final class_1792 item;
    /**
     * Keyed by String here, not by ComponentType.
     */
    final Map<String, Object> components = new HashMap<>();

    class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(String type) {
        return (T) components.get(type);
    }
}
