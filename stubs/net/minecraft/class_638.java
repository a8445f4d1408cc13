// Stand-in for Minecraft's ClientWorld: the maps it knows, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    final Map<Integer, class_22> maps = new HashMap<>();
}
