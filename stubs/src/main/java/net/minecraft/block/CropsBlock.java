// Stand-in for Minecraft's CropsBlock: a crop with an age from 0 to 7.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class CropsBlock extends Block {
    public static final Property<Integer> field_176488_a = new Property<>("age", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));

    public CropsBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_176488_a, 0);
    }
}
