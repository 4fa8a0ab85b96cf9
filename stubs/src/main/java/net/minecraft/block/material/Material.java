// Stand-in for Minecraft's Material: what a block is made of, as far as air, liquids and what stops movement go.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151586_h = new Material(true, false);
    public static final Material field_151587_i = new Material(true, false);
    public static final Material field_151576_e = new Material(false, true);
    public static final Material field_151597_y = new Material(false, false);

    private final boolean liquid;
    private final boolean blocksMovement;

    public Material(boolean liquid, boolean blocksMovement) {
        this.liquid = liquid;
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
