// Stand-in for Minecraft's PaneBlock: bars or panes, joined or not to the east and west.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class PaneBlock extends Block {
    public static final Property<Boolean> field_196411_b = new Property<>("east", Arrays.asList(false, true));
    /**
     * Minecraft's panes also have north, south and waterlogged properties.
     */
    public static final Property<Boolean> field_196414_y = new Property<>("west", Arrays.asList(false, true));

    public PaneBlock(Material material) {
        super(material);
        this.defaultState = defaultState.func_206870_a(field_196411_b, false).func_206870_a(field_196414_y, false);
    }
}
