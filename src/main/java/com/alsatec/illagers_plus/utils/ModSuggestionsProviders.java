package com.alsatec.illagers_plus.utils;

import com.alsatec.illagers_plus.world.ModStructures;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ISuggestionProvider;

/**
 * Suggestions for the arguments of the mod's command.
 */
public class ModSuggestionsProviders {

    // The ids of the mod's structures, as ModStructures.DEF holds them.
    public static final SuggestionProvider<CommandSource> IP_STRUC = (context, builder) -> ISuggestionProvider.func_212476_a(ModStructures.DEF.values().stream(), builder);
}
