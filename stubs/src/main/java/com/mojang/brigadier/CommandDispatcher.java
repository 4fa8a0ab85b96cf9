// Stand-in for Brigadier's CommandDispatcher: a tree of literals and arguments; parses a typed line against it, runs the command reached, and lists completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, source -> true, null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Reads node after node, each followed by a space; a node the source may not use is not there for it. */
    public ParseResults<S> parse(String command, S source) {
        ParseResults<S> parse = new ParseResults<>(new StringReader(command), source);
        StringReader reader = parse.reader;
        CommandNode<S> node = root;
        while (node != null) {
            CommandNode<S> read = null;
            // The first child that parses wins and the loop stops; Brigadier tries every relevant
            // child and keeps the best-ranked result.
            for (CommandNode<S> child : node.getRelevantNodes(reader)) {
                if (!child.canUse(source)) continue;
                int start = reader.getCursor();
                try {
                    Object value = child.parse(reader);
                    if (reader.canRead() && reader.peek() != ' ') {
                        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                    }
                    if (value != null) parse.arguments.put(child.getName(), value);
                    parse.nodes.add(child);
                    parse.ends.add(reader.getCursor());
                    parse.command = child.getCommand();
                    parse.exceptions.clear();
                    read = child;
                    break;
                } catch (CommandSyntaxException e) {
                    parse.exceptions.add(e);
                    reader.setCursor(start);
                }
            }
            node = read != null && reader.canRead(2) ? read : null;
            if (node != null) reader.skip();
        }
        return parse;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.reader.canRead()) {
            if (parse.exceptions.size() == 1) throw parse.exceptions.get(0);
            throw (parse.nodes.isEmpty() ? CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand()
                    : CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument()).createWithContext(parse.reader);
        }
        if (parse.command == null) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader);
        // Runs the single command reached; Brigadier's execute also follows redirects and forks,
        // which these nodes lack.
        return parse.command.run(new CommandContext<>(parse.source, parse.arguments));
    }

    /** Completions of the word at the end of the line, from the children of the last node read before it. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.reader.getString();
        CommandNode<S> parent = root;
        int start = 0;
        for (int i = 0; i < parse.nodes.size(); i++) {
            if (parse.ends.get(i) < input.length()) {
                parent = parse.nodes.get(i);
                start = parse.ends.get(i) + 1;
            }
        }
        CommandContext<S> context = new CommandContext<>(parse.source, parse.arguments);
        List<Suggestion> list = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(parse.source)) continue;
            try {
                // Each provider is awaited in turn with join, so the future returned is already
                // complete; Brigadier starts all of them and combines their futures.
                list.addAll(child.listSuggestions(context, new SuggestionsBuilder(input, start)).join().getList());
            } catch (CommandSyntaxException ignored) {
                // A provider that fails suggests nothing.
            }
        }
        list.sort(Comparator.comparing(Suggestion::getText));
        return CompletableFuture.completedFuture(new Suggestions(list));
    }
}
