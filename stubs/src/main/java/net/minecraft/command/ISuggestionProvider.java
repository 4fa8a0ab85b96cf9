// Stand-in for Minecraft's ISuggestionProvider: suggests the candidates that match what is typed.
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;

public interface ISuggestionProvider {
    /** Suggests each id whose full form starts with the text typed so far. */
    static CompletableFuture<Suggestions> func_212476_a(Stream<ResourceLocation> ids, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        // Bare paths miss minecraft ids, unlike Minecraft.
        ids.map(ResourceLocation::toString).filter(id -> id.startsWith(typed)).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
