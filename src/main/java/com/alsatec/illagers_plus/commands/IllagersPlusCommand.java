/*
 * Builds the "illagers_plus" command tree and registers it with a Brigadier dispatcher. The root
 * node is gated by a requirement check on the command source. It has two subcommands. One takes a
 * structure id, suggested by ModSuggestionsProviders.IP_STRUC, and prints that structure's info as
 * chat only if the id is among ModStructures.DEF's values; otherwise it fails with a translated
 * error. The other prints a version line that can be clicked to copy.
 */
package com.alsatec.illagers_plus.commands;

import com.alsatec.illagers_plus.utils.ModSuggestionsProviders;
import com.alsatec.illagers_plus.utils.StructureInfo;
import com.alsatec.illagers_plus.world.ModStructures;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.Entity;
import net.minecraft.util.MinecraftVersion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class IllagersPlusCommand {

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // The "structure" argument name here must match the key read back by getArgument, or the
        // lookup fails when the command runs.
        LiteralArgumentBuilder<CommandSource> illagerspluscommand = Commands.func_197057_a("illagers_plus")
                .requires((commandSource) -> commandSource.func_197034_c(2))
                .then(Commands.func_197057_a("display_struc_config_vals").then(
                        Commands.func_197056_a("structure", ResourceLocationArgument.func_197197_a())
                                .suggests(ModSuggestionsProviders.IP_STRUC).executes(context -> createInformationList(context.getSource(),
                        context.getArgument("structure", ResourceLocation.class)))))
                .then(Commands.func_197057_a("mod_info").executes(commandContext -> {
                            sendModMessage(commandContext);
                            // Returning 1 reports one successful execution to Brigadier.
                            return 1;
                        }));

        dispatcher.register(illagerspluscommand);

    }

    /**
     * A linear scan over DEF's values that compares string forms, so namespace and path must both
     * match. An id with the right path but another namespace falls through and throws. If DEF is
     * empty, every call throws.
     */
    private static int createInformationList(CommandSource source, ResourceLocation structureId) throws CommandSyntaxException {
        for (ResourceLocation struc : ModStructures.DEF.values()) {
            if (struc.toString().equals(structureId.toString())) {
                // Uses the requested id, which equals the matched entry by string, to build the
                // message.
                source.func_197030_a(StructureInfo.setInfoAsChatMessage(structureId), false);
                return 1;
            }
        }
        // The unmatched id is passed as the translation argument, so the error can name what was
        // asked for.
        throw new SimpleCommandExceptionType(new TranslationTextComponent("illagers_plus.command.display_config.failed", structureId.toString())).create();
    }

    static int sendModMessage(CommandContext<CommandSource> commandContext) throws CommandSyntaxException {

        // The version name is joined directly to the literal "v10". The style makes a click copy
        // the fixed text "v1.0.1" and attaches a hover event showing the translated
        // "chat.copy.click".
        ITextComponent finalText = new StringTextComponent(TextFormatting.BOLD.toString() + TextFormatting.GRAY + "ILLAGERS+ version:" + MinecraftVersion.field_240808_a_.getName() + "v10")
                .func_240703_c_(Style.field_240709_b_.func_240715_a_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, "v1.0.1"))
                        .func_240716_a_(new HoverEvent(HoverEvent.Action.field_230550_a_, new TranslationTextComponent("chat.copy.click"))));
        // Sources without an entity (e.g. the console) get the message through the server
        Entity entity = commandContext.getSource().func_197022_f();
        if (entity != null) commandContext.getSource().func_197030_a(finalText, false);
        else commandContext.getSource().func_197028_i().func_145747_a(finalText, Util.field_240973_b_);

        return 1;
    }
}
