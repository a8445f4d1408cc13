// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.Optional;

public class class_1792 {
    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.empty();
    }
}
