// Stand-in for Minecraft's DimensionGeneratorSettings: how the save's worlds are generated.
package net.minecraft.world.gen.settings;

public class DimensionGeneratorSettings {
    private final boolean generateFeatures;

    public DimensionGeneratorSettings(boolean generateFeatures) {
        this.generateFeatures = generateFeatures;
    }

    /** Whether structures are generated. */
    public boolean func_236222_c_() {
        return generateFeatures;
    }
}
