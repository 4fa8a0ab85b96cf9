// Stand-in for Minecraft's FlowingFluidBlock: a liquid, a source at level 0.
package net.minecraft.block;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class FlowingFluidBlock extends Block {
    public static final Property<Integer> field_176367_b = new Property<>("level", IntStream.range(0, 16).boxed().collect(Collectors.toList()));

    public FlowingFluidBlock(Material material, float hardness) {
        super(material, hardness, null);
        this.defaultState = defaultState.func_206870_a(field_176367_b, 0);
    }
}
