// Stand-in for Brigadier's ParseResults: how far a line got through the tree, what it read, and why it stopped.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParseResults<S> {
    final StringReader reader;
    final S source;
    final Map<String, Object> arguments = new LinkedHashMap<>();
    /** The nodes read, in order, and the cursor where each one ended. */
    final List<CommandNode<S>> nodes = new ArrayList<>();
    final List<Integer> ends = new ArrayList<>();
    final List<CommandSyntaxException> exceptions = new ArrayList<>();
    Command<S> command;

    ParseResults(StringReader reader, S source) {
        this.reader = reader;
        this.source = source;
    }
}
