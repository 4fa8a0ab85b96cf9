// Stand-in for Minecraft's StructureProcessorList: processors registered together under one id.
package net.minecraft.world.gen.feature.template;

import java.util.List;

public class StructureProcessorList {
    private final List<StructureProcessor> processors;

    public StructureProcessorList(List<StructureProcessor> processors) {
        this.processors = processors;
    }

    public List<StructureProcessor> func_242919_a() {
        return processors;
    }
}
