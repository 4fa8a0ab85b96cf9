/*
 * Builds the archer tower from one saved template: createTower adds a Tower piece that loads the
 * template and fixes its placement, and when the template is placed each data marker in it is
 * handled, turning spawnArcher markers into archers and spawnChest markers into loot chests. A
 * piece read back from a saved world is rebuilt from the template name it wrote, so both
 * constructors end in the same setup.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.objects.entity.EntityArcher;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class IllagerArcherTowerPieces {
	/**
	 * The template is read from the illagers_plus namespace, as
	 * structures/illager_archer_tower.nbt in its data.
	 */
	public static final ResourceLocation tower = new ResourceLocation("illagers_plus", "illager_archer_tower");

	 /**
	  * Builds the archer tower as one template piece at pos, unrotated and unmirrored.
	  */
	 public static void createTower(TemplateManager manager, BlockPos pos, List<StructurePiece> components) {
	      components.add(new IllagerArcherTowerPieces.Tower(IllagerArcherTowerPieces.tower, manager, pos));
	 }

	 public static class Tower extends TemplateStructurePiece {
		 private final ResourceLocation templateName;

		 public Tower(ResourceLocation template, TemplateManager manager, BlockPos pos)
		 {
			 super(ModStructurePieceTypes.IAT, 0);
			 this.templateName = template;
			 // The origin is set before setup, which places the template at this position.
			 this.field_186178_c = pos;
			 this.setup(manager);
		 }

	      public Tower(TemplateManager manager, CompoundNBT nbt) {
	    	 super(ModStructurePieceTypes.IAT, nbt);
	         // Only the template name is restored here; the position is read by the superclass
	         // constructor from the same tag, so setup can use it.
	         this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
	         this.setup(manager);
	      }

	      private void setup(TemplateManager manager)
	      {
	          // Loads the template by name from the manager; setup needs the position already set,
	          // which both constructors ensure.
	          Template template = manager.func_200220_a(this.templateName);
	            PlacementSettings placementsettings = (new PlacementSettings())
	            		.func_186220_a(Rotation.NONE)
	            		.func_186214_a(Mirror.NONE)
	            		.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	            this.func_186173_a(template, this.field_186178_c, placementsettings);
	      }

	      /**
	       * Writes the name under "Template", the key the NBT constructor reads; the two must
	       * match or a reloaded piece loses its template.
	       */
	      protected void func_143011_b(CompoundNBT tagCompound) {
	         super.func_143011_b(tagCompound);
	         tagCompound.func_74778_a("Template", this.templateName.toString());
	      }

	 	@Override
	 	protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
	 			MutableBoundingBox sbb) {
		// Called for each data marker in the template with the marker's text; the archer is
		// spawned at the marker, and the marker is then replaced by air, flag 2 sending the change
		// to clients.
		if ("spawnArcher".equals(function)) {
			EntityArcher entity = EntityInit.ARCHER.func_200721_a(worldIn.func_201672_e());
			// Persistent, placed at the marker with yaw and pitch 0, then given its structure spawn
			// with the difficulty at the marker.
			entity.func_110163_bv();
			entity.func_174828_a(pos, 0, 0);
			entity.func_213386_a(worldIn, worldIn.func_175649_E(pos), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);

			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		// A spawnChest marker becomes a chest filled from the archer tower loot table, placed only
		// if pos lies inside sbb.
		if("spawnChest".equals(function)) {
			func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.ILLAGER_ARCHER_TOWER, Blocks.field_150486_ae.func_176223_P());
		}
	 	}
	 }
}
