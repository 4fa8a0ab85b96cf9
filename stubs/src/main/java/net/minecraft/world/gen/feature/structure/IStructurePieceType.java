// Stand-in for Minecraft's IStructurePieceType: rebuilds a saved structure piece of one type.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.gen.feature.template.TemplateManager;

public interface IStructurePieceType {
    StructurePiece load(TemplateManager templateManager, CompoundNBT nbt);
}
