// Stand-in for Minecraft's LanternBlock: a lantern, standing or hanging.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class LanternBlock extends Block {
    public static final Property<Boolean> field_220278_a = new Property<>("hanging", Arrays.asList(false, true));

    public LanternBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_220278_a, false);
    }
}
