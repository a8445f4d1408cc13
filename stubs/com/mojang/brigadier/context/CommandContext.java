// Replacement for Brigadier's CommandContext: the arguments parsed so far.
package com.mojang.brigadier.context;

import java.util.HashMap;
import java.util.Map;

public class CommandContext<S> {
    public final Map<String, Object> arguments = new HashMap<>();

    public <V> V getArgument(String name, Class<V> type) {
        // An unknown name gives null here; Brigadier throws.
        return type.cast(arguments.get(name));
    }
}
