// Stand-in for Minecraft's Blocks: the blocks the mod names, and stone and dirt, with their hardness (-1 cannot be broken) and harvest tool.
package net.minecraft.block;

import net.minecraftforge.common.ToolType;

public class Blocks {
    public static final Block field_150350_a = new Block(0.0F, null);
    public static final Block field_201941_jj = new Block(0.0F, null);
    public static final Block field_201940_ji = new Block(0.0F, null);
    public static final Block field_150355_j = new Block(100.0F, null);
    public static final Block field_150353_l = new Block(100.0F, null);
    public static final Block field_150357_h = new Block(-1.0F, null);
    public static final Block field_180401_cv = new Block(-1.0F, null);
    public static final Block field_150378_br = new Block(-1.0F, null);
    public static final Block field_150348_b = new Block(1.5F, ToolType.PICKAXE);
    public static final Block field_150346_d = new Block(0.5F, ToolType.SHOVEL);
}
