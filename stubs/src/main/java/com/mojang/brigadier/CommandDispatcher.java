// Stand-in for Brigadier's CommandDispatcher: parses a typed line against the registered commands and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {

    public int execute(String input, S source) throws CommandSyntaxException {
        throw new CommandSyntaxException("Unknown command", input, 0);
    }
}
