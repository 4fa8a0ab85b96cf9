// Stand-in for Minecraft's Blocks: the game's blocks, each registered in ForgeRegistries.BLOCKS under its id; hardness and harvest tool where a berserker digs them.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_201941_jj = register("cave_air", new Block(Material.field_151579_a));
    public static final Block field_201940_ji = register("void_air", new Block(Material.field_151579_a));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(Material.field_151586_h, 100.0F));
    /**
     * Lava is a plain block here, with no level property, unlike Minecraft, where it is a fluid
     * block like water.
     */
    public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i, 100.0F, null));
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e, -1.0F, null));
    public static final Block field_180401_cv = register("barrier", new Block(Material.field_151576_e, -1.0F, null));
    public static final Block field_150378_br = register("end_portal_frame", new Block(Material.field_151576_e, -1.0F, null));
    /**
     * Each block given no hardness here has 0 and breaks at once, while in Minecraft grass,
     * planks, ores, metal blocks and most others take time. Wool, planks, ice, wheat, pots and the
     * rest take the rock material, which stops movement, so each fills its cell here; in Minecraft
     * wheat has no collision, and chests, lanterns, pots and iron bars fill only part of theirs.
     */
    public static final Block field_196658_i = register("grass_block", new Block(Material.field_151576_e));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151576_e, 0.5F, ToolType.SHOVEL));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e, 2.0F, ToolType.PICKAXE));
    public static final Block field_196666_p = register("birch_planks", new Block(Material.field_151576_e));
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151576_e));
    public static final Block field_196569_aY = register("green_wool", new Block(Material.field_151576_e));
    public static final Block field_150340_R = register("gold_block", new Block(Material.field_151576_e));
    public static final Block field_150339_S = register("iron_block", new Block(Material.field_151576_e));
    public static final Block field_150368_y = register("lapis_block", new Block(Material.field_151576_e));
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151576_e));
    public static final Block field_150486_ae = register("chest", new ChestBlock(Material.field_151576_e));
    public static final Block field_150464_aj = register("wheat", new CropsBlock(Material.field_151576_e));
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151576_e));
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151576_e));
    public static final Block field_185778_de = register("frosted_ice", new Block(Material.field_151576_e));
    public static final Block field_150433_aE = register("snow", new SnowBlock(Material.field_151597_y));
    public static final Block field_196604_cC = register("snow_block", new Block(Material.field_151576_e));
    public static final Block field_150411_aY = register("iron_bars", new PaneBlock(Material.field_151576_e));
    public static final Block field_196696_di = register("stone_bricks", new Block(Material.field_151576_e));
    public static final Block field_150475_bE = register("emerald_block", new Block(Material.field_151576_e));
    public static final Block field_150451_bX = register("redstone_block", new Block(Material.field_151576_e));
    public static final Block field_150371_ca = register("quartz_block", new Block(Material.field_151576_e));
    public static final Block field_196720_fB = register("green_terracotta", new Block(Material.field_151576_e));
    public static final Block field_150402_ci = register("coal_block", new Block(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151576_e));
    public static final Block field_185774_da = register("grass_path", new Block(Material.field_151576_e));
    public static final Block field_185779_df = register("structure_block", new Block(Material.field_151576_e));
    public static final Block field_205164_gk = register("blue_ice", new Block(Material.field_151576_e));
    public static final Block field_222422_lK = register("barrel", new BarrelBlock(Material.field_151576_e));
    public static final Block field_222432_lU = register("lantern", new LanternBlock(Material.field_151576_e));

    static {
        // In the registry, though no file names them: the ores and pots that structures pick at random.
        register("gold_ore", new OreBlock(Material.field_151576_e));
        register("iron_ore", new OreBlock(Material.field_151576_e));
        register("coal_ore", new OreBlock(Material.field_151576_e));
        register("diamond_ore", new OreBlock(Material.field_151576_e));
        register("redstone_ore", new RedstoneOreBlock(Material.field_151576_e));
        register("flower_pot", new FlowerPotBlock(Material.field_151576_e));
        register("potted_poppy", new FlowerPotBlock(Material.field_151576_e));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation(id)));
        return block;
    }
}
