/*
 * Forwards the dispatcher from Forge's RegisterCommandsEvent to IllagersPlusCommand.register, so
 * the commands are added each time the event fires.
 */
package com.alsatec.illagers_plus.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RegisterCommandEvent {

    /**
     * Being static, this handler is picked up when the class itself is registered on an event bus.
     */
    @SubscribeEvent
    public static void onRegisterCommandEvent(RegisterCommandsEvent event){
        CommandDispatcher<CommandSource> commandDispatcher = event.getDispatcher();
        IllagersPlusCommand.register(commandDispatcher);
    }

}
