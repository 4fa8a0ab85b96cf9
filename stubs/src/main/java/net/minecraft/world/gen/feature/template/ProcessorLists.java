// Stand-in for Minecraft's ProcessorLists: the game's processor lists that the mod's pools use; the stand-in gives them no rules.
package net.minecraft.world.gen.feature.template;

import com.google.common.collect.ImmutableList;

public class ProcessorLists {
    public static final StructureProcessorList field_244101_a = new StructureProcessorList(ImmutableList.of());
    public static final StructureProcessorList field_244109_i = new StructureProcessorList(ImmutableList.of());
}
