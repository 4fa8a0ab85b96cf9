// Stand-in for Brigadier's command tree nodes: a literal word (no type) or a typed argument, with its requirement, command, suggestions and children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final Command<S> command;
    private final SuggestionProvider<S> suggestions;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
        this.suggestions = suggestions;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public void addChild(CommandNode<S> node) {
        // Replaces any child already under this name; Brigadier instead merges into it, keeping
        // the old node, adding the new node's children and taking its command when it has one.
        children.put(node.name, node);
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /** The literal child named by the next word, if there is one; else the argument children. */
    public Collection<CommandNode<S>> getRelevantNodes(StringReader reader) {
        String remaining = reader.getRemaining();
        CommandNode<S> literal = children.get(remaining.indexOf(' ') < 0 ? remaining : remaining.substring(0, remaining.indexOf(' ')));
        if (literal != null && literal.type == null) return Collections.singletonList(literal);
        List<CommandNode<S>> arguments = new ArrayList<>();
        for (CommandNode<S> child : children.values()) {
            if (child.type != null) arguments.add(child);
        }
        return arguments;
    }

    /** Moves past this node's text; an argument answers the value it read, a literal null. */
    public Object parse(StringReader reader) throws CommandSyntaxException {
        // A literal only moves the cursor past its name and checks nothing; Brigadier's literal
        // node checks that the text matches and throws when it does not.
        if (type != null) return type.parse(reader);
        reader.setCursor(reader.getCursor() + name.length());
        return null;
    }

    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (type == null) {
            // Only the typed text is lowered, so a literal with upper-case letters is never
            // suggested; Brigadier compares both in lower case.
            if (name.startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))) builder.suggest(name);
            return builder.buildFuture();
        }
        // An argument without a provider suggests nothing here; Brigadier falls back to its type's
        // own suggestions.
        return suggestions != null ? suggestions.getSuggestions(context, builder) : builder.buildFuture();
    }
}
