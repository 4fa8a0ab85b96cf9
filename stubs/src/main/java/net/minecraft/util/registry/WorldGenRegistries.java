// Stand-in for Minecraft's WorldGenRegistries: the registries of world generation's built-in entries.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

public class WorldGenRegistries {
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>();
    public static final Registry<StructureProcessorList> field_243655_g = new Registry<>();
    public static final Registry<JigsawPattern> field_243656_h = new Registry<>();

    public static <T> T func_243664_a(Registry<? super T> registry, ResourceLocation id, T value) {
        return Registry.func_218322_a(registry, id, value);
    }
}
