// Stand-in for Minecraft's IFeatureConfig: the config a feature or structure is configured with.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
