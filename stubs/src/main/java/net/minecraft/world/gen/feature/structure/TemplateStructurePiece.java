// Stand-in for Minecraft's TemplateStructurePiece: a piece that places a template and calls its data-marker method for each data marker in it.
package net.minecraft.world.gen.feature.structure;

import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public abstract class TemplateStructurePiece extends StructurePiece {
    protected Template field_186176_a;
    protected PlacementSettings field_186177_b;
    protected BlockPos field_186178_c;

    public TemplateStructurePiece(IStructurePieceType type, int componentType) {
        super(type, componentType);
    }

    public TemplateStructurePiece(IStructurePieceType type, CompoundNBT nbt) {
        super(type, nbt);
        this.field_186178_c = new BlockPos(nbt.func_74762_e("TPX"), nbt.func_74762_e("TPY"), nbt.func_74762_e("TPZ"));
    }

    protected void func_186173_a(Template template, BlockPos pos, PlacementSettings settings) {
        this.field_186176_a = template;
        this.field_186178_c = pos;
        this.field_186177_b = settings;
        this.field_74887_e = template.func_215388_b(settings, pos);
    }

    @Override
    protected void func_143011_b(CompoundNBT tagCompound) {
        tagCompound.func_74768_a("TPX", field_186178_c.func_177958_n());
        tagCompound.func_74768_a("TPY", field_186178_c.func_177956_o());
        tagCompound.func_74768_a("TPZ", field_186178_c.func_177952_p());
    }

    /** Handles the data marker named function at pos. */
    protected abstract void func_186175_a(String function, BlockPos pos, IServerWorld world, Random rand, MutableBoundingBox box);

    /** Places the template at the piece's position as it stands now, then handles each data marker inside box. */
    @Override
    public boolean func_230383_a_(ISeedReader world, StructureManager manager, ChunkGenerator generator, Random rand, MutableBoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        field_186177_b.func_186223_a(box);
        field_74887_e = field_186176_a.func_215388_b(field_186177_b, field_186178_c);
        // Minecraft's version passes the pos argument, which goes unused here, to placement as the
        // pivot, and after the data markers also turns jigsaw blocks into their final blocks.
        field_186176_a.func_237146_a_(world, field_186178_c, field_186177_b, rand, 2);
        for (Map.Entry<BlockPos, String> marker : field_186176_a.dataMarkers.entrySet()) {
            BlockPos offset = Template.func_186266_a(field_186177_b, marker.getKey());
            BlockPos at = field_186178_c.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p());
            if (box.func_175898_b(at)) func_186175_a(marker.getValue(), at, world, rand, box);
        }
        return true;
    }
}
