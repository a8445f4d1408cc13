// Replacement for Brigadier's IntegerArgumentType: a whole number within a range.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int minimum, int maximum) {
        return new IntegerArgumentType(minimum, maximum);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        int value;
        try {
            value = Integer.parseInt(word);
        } catch (NumberFormatException error) {
            throw new CommandSyntaxException("Invalid integer '" + word + "'");
        }
        // Brigadier reports a low and a high value with separate messages, not this single range
        // message.
        if (value < minimum || value > maximum) throw new CommandSyntaxException("Integer must be from " + minimum + " to " + maximum + ", found " + value);
        return value;
    }
}
