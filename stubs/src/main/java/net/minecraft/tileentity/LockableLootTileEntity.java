// Stand-in for Minecraft's LockableLootTileEntity: a container that fills from its loot table when first opened.
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class LockableLootTileEntity extends TileEntity {
    /** The loot table; public in the stand-in so that what a structure set can be read. */
    public ResourceLocation field_184284_m;

    public void func_189404_a(ResourceLocation lootTable, long seed) {
        // Unlike Minecraft, the seed is not kept.
        this.field_184284_m = lootTable;
    }

    /** Gives the container at pos, if there is one, the loot table with a seed from rand. */
    public static void func_195479_a(IBlockReader reader, Random rand, BlockPos pos, ResourceLocation lootTable) {
        TileEntity tileentity = reader.func_175625_s(pos);
        if (tileentity instanceof LockableLootTileEntity) {
            ((LockableLootTileEntity) tileentity).func_189404_a(lootTable, rand.nextLong());
        }
    }
}
