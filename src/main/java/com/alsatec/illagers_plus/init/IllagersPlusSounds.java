/*
 * Creates the mod's two sound events when the class loads, each under an "illagers_plus" resource
 * location that also serves as its registry name, and registerSounds adds both to the registry
 * carried by the event it receives.
 */
package com.alsatec.illagers_plus.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

public class IllagersPlusSounds 
{
	public static final SoundEvent FROSTMANCER_SUMMON_ICE = register("frostmancer_summon_ice");
	public static final SoundEvent SPIKE_RUMBLE = register("spike_rumble");
	
	private static SoundEvent register(String name)
	{
		// The same location is both the sound's id and its registry name, so the name passed in
		// must be unique within the mod.
		ResourceLocation location = new ResourceLocation("illagers_plus", name);
		return new SoundEvent(location).setRegistryName(location);
	}
	
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		event.getRegistry().registerAll(
				FROSTMANCER_SUMMON_ICE,
				SPIKE_RUMBLE
				);
	}

}
