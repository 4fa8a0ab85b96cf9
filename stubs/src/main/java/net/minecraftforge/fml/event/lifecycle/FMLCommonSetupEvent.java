// Stand-in for Forge's FMLCommonSetupEvent: posted on the mod bus after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {

    /** Work that must not run alongside other mods' setup; the stand-in sets up one mod, so it runs it at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
