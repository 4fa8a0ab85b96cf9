// Stand-in for Minecraft's StructurePiece: one part of a structure, with its box, and the chest helpers pieces share.
package net.minecraft.world.gen.feature.structure;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class StructurePiece {
    protected MutableBoundingBox field_74887_e;

    protected StructurePiece(IStructurePieceType type, int componentType) {
    }

    /**
     * Reads nothing from nbt here, so the box stays null; Minecraft's restores the box from the
     * tag.
     */
    public StructurePiece(IStructurePieceType type, CompoundNBT nbt) {
    }

    /** Writes what the piece's NBT constructor reads back. */
    protected abstract void func_143011_b(CompoundNBT tagCompound);

    /** Adds the pieces this one leads to. */
    public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
    }

    /** Places the part of the piece inside box. */
    public abstract boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunkPos,
            BlockPos pos);

    public MutableBoundingBox func_74874_b() {
        return field_74887_e;
    }

    /** Turns a block that faces a side (a chest) away from its one solid neighbour, if exactly one of its four sides is solid. */
    protected static BlockState func_197528_a(IBlockReader world, BlockPos pos, BlockState state) {
        BlockPos[] sides = {pos.func_177978_c(), pos.func_177968_d(), pos.func_177976_e(), pos.func_177974_f()};
        Direction[] away = {Direction.SOUTH, Direction.NORTH, Direction.EAST, Direction.WEST};
        Direction facing = null;
        int solid = 0;
        for (int i = 0; i < sides.length; i++) {
            Material material = world.func_180495_p(sides[i]).func_185904_a();
            if (material != Material.field_151579_a && !material.func_76224_d()) {
                solid++;
                facing = away[i];
            }
        }
        return solid == 1 ? state.func_206870_a(HorizontalBlock.field_185512_D, facing) : state;
    }

    /** Puts a chest with the loot table at pos, if pos is inside box and holds no chest yet. */
    protected boolean func_191080_a(IServerWorld world, MutableBoundingBox box, Random rand, BlockPos pos, ResourceLocation lootTable, @Nullable BlockState state) {
        if (!box.func_175898_b(pos) || world.func_180495_p(pos).func_177230_c() == Blocks.field_150486_ae) return false;
        world.func_180501_a(pos, state != null ? state : func_197528_a(world, pos, Blocks.field_150486_ae.func_176223_P()), 2);
        LockableLootTileEntity.func_195479_a(world, rand, pos, lootTable);
        return true;
    }
}
