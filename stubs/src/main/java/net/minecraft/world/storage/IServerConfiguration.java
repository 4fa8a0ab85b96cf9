// Stand-in for Minecraft's IServerConfiguration: the settings of the server's save.
package net.minecraft.world.storage;

import net.minecraft.world.gen.settings.DimensionGeneratorSettings;

public interface IServerConfiguration {
    DimensionGeneratorSettings func_230418_z_();
}
