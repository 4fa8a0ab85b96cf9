// Stand-in for Forge's MinecraftForge: holds the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Unlike Forge's final field, this bus can be replaced.
 */
public class MinecraftForge {
    /** Made anew by the host at each start. */
    public static IEventBus EVENT_BUS = new IEventBus();
}
