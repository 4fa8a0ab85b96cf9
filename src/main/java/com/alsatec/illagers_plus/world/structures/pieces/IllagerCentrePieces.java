/*
 * Builds a four-part structure from fixed templates and fills in its marked spots with mobs, loot
 * chests and, sometimes, a barred gate. createCentre places the first corner piece, and each
 * piece's func_74861_a adds the next one to the shared component list, so the list always ends up
 * holding corners 1, 2, 3 and 4 in that order. Each piece keeps only its template name and
 * manager; setup rebuilds the placed template from the name, both when the piece is built fresh
 * and when it is rebuilt from saved NBT. The per-piece func_186175_a reacts to named marker
 * strings at given positions.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.objects.entity.EntityFurantur;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.PaneBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Holds the template names and the chain of corner piece classes. The classes differ only in piece
 * type, next-corner offset and which marker strings they handle.
 */
public class IllagerCentrePieces {
	/**
	 * These four names are the only templates used; corner N always loads the template named here
	 * with suffix cN.
	 */
	public static final ResourceLocation corner1 = new ResourceLocation("illagers_plus", "illager_centre_c1");
	public static final ResourceLocation corner2 = new ResourceLocation("illagers_plus", "illager_centre_c2");
	public static final ResourceLocation corner3 = new ResourceLocation("illagers_plus", "illager_centre_c3");
	public static final ResourceLocation corner4 = new ResourceLocation("illagers_plus", "illager_centre_c4");

	 /**
	  * Entry point: the start position given here becomes Corner1's origin, and every other corner
	  * is placed at a fixed offset from it.
	  */
	 public static void createCentre(TemplateManager manager, BlockPos pos, List<StructurePiece> components, Random random) {
	      IllagerCentrePieces.Corner1 start = new IllagerCentrePieces.Corner1(IllagerCentrePieces.corner1, manager, pos);
	      components.add(start);
	      // Start is added before the chain runs, so it stays first in the list.
	      start.func_74861_a(start, components, random);
	 }

	 /**
	  * Corner at the start position. It is the only piece that also handles spawnEvoker markers.
	  */
	 public static class Corner1 extends TemplateStructurePiece {
		 /**
		  * Kept so the piece can be saved under the "Template" key and its template reloaded from
		  * NBT.
		  */
		 private final ResourceLocation templateName;
		 /**
		  * Stored only so func_74861_a can hand the same manager to the next corner.
		  */
		 private final TemplateManager manager;
		 
		 public Corner1(ResourceLocation template, TemplateManager manager, BlockPos pos)
		 {
			 // Each corner class passes its own piece type, IC1 to IC4, so a saved piece is read
			 // back with the matching class.
			 super(ModStructurePieceTypes.IC1, 0);
			 this.templateName = template;
			 this.manager = manager;
			 this.field_186178_c = pos;
			 this.setup(manager);
		 }

	      /**
	       * Rebuild path for a saved piece: the template itself is not stored, only its name, so
	       * setup must load it again.
	       */
	      public Corner1(TemplateManager manager, CompoundNBT nbt) {
	    	 super(ModStructurePieceTypes.IC1, nbt);
	         // Reads the key written by func_143011_b; the two key strings must stay identical or
	         // reloading breaks.
	         this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
	         this.manager = manager;
	         this.setup(manager);
	      }
	      
	      /**
	       * Loads the named template and places it at field_186178_c without rotation or
	       * mirroring. The fixed 16-block offsets between corners assume unrotated templates, so
	       * turning any piece would misalign the grid.
	       */
	      private void setup(TemplateManager manager)
	      {
	          Template template = manager.func_200220_a(this.templateName);
	            // The processor set here comes from BlockIgnoreStructureProcessor; changing it
	            // changes which template blocks get placed.
	            PlacementSettings placementsettings = (new PlacementSettings())
	            		.func_186220_a(Rotation.NONE)
	            		.func_186214_a(Mirror.NONE)
	            		.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	            this.func_186173_a(template, this.field_186178_c, placementsettings);
	      }

	      /**
	       * Saves the template name next to the base fields so the NBT constructor can call setup
	       * again.
	       */
	      protected void func_143011_b(CompoundNBT tagCompound) {
	         super.func_143011_b(tagCompound);
	         tagCompound.func_74778_a("Template", this.templateName.toString());
	      }
	      

	 	/**
	 	 * Called with a marker's string and position. Each if-block tests one exact string; a
	 	 * string that matches none does nothing.
	 	 */
	 	@Override
	 	protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
	 			MutableBoundingBox sbb) {
		// Spawns one Furantur at the marker, then overwrites the marker block.
		if ("spawnFurantur".equals(function)) {
			// The entity is created against the world returned by func_201672_e before it has any
			// position.
			EntityFurantur entity = EntityInit.FURANTUR.func_200721_a(worldIn.func_201672_e());
			entity.func_110163_bv();
			// The position must be set before the next call, because the difficulty lookup reads
			// the entity's own position.
			entity.func_174828_a(pos, 0, 0);
			// Spawn reason STRUCTURE and null extra data are passed through unchanged to the
			// entity's spawn setup.
			entity.func_213386_a(worldIn, worldIn.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);

			// Replaces the marker block itself so no marker is left in the built structure.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		 // Same steps as the Furantur case, but with the entity type field_200806_t.
		 if ("spawnEvoker".equals(function)) {
		    EvokerEntity entity = EntityType.field_200806_t.func_200721_a(worldIn.func_201672_e());
			entity.func_110163_bv();
			entity.func_174828_a(pos, 0, 0);
			entity.func_213386_a(worldIn, worldIn.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);
			
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		// Puts a loot chest at the marker using the shared ILLAGER_CENTRE loot table and the rand
		// passed in, so every corner's chests draw from one table.
		if("spawnChest".equals(function)) {
			func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.ILLAGER_CENTRE, Blocks.field_150486_ae.func_176223_P());
		}
	 	}

	 	/**
	 	 * Only delegates to the base method and adds no behaviour of its own.
	 	 */
	 	@Override
	 	public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn,
	 			ChunkPos chunkPos, BlockPos pos) {
	 		return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	 	}
	 	
		/**
		 * Chains to the next corner. componentIn is ignored; only this piece's own origin and
		 * manager are used.
		 */
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// Corner2 sits 16 blocks along +Z, e.g. start (100,64,200) gives (100,64,216).
			Corner2 corner2 = new Corner2(IllagerCentrePieces.corner2, this.manager, this.field_186178_c.func_177982_a(0, 0, 16));
	         listIn.add(corner2);
	         corner2.func_74861_a(corner2, listIn, rand);
		}
	 }
	 
	 /**
	  * Second corner. Its markers handle only spawnFurantur and spawnChest, so a spawnEvoker
	  * marker here does nothing.
	  */
	 public static class Corner2 extends TemplateStructurePiece {
		 private final ResourceLocation templateName;
		 private final TemplateManager manager;
		 
		 public Corner2(ResourceLocation template, TemplateManager manager, BlockPos pos)
		 {
			 super(ModStructurePieceTypes.IC2, 0);
			 this.templateName = template;
			 this.manager = manager;
			 this.field_186178_c = pos;
			 this.setup(manager);
		 }

	      public Corner2(TemplateManager manager, CompoundNBT nbt) {
	    	 super(ModStructurePieceTypes.IC2, nbt);
	         this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
	         this.manager = manager;
	         this.setup(manager);
	      }
	      
	      private void setup(TemplateManager manager)
	      {
	          Template template = manager.func_200220_a(this.templateName);
	            PlacementSettings placementsettings = (new PlacementSettings())
	            		.func_186220_a(Rotation.NONE)
	            		.func_186214_a(Mirror.NONE)
	            		.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	            this.func_186173_a(template, this.field_186178_c, placementsettings);
	      }

	      protected void func_143011_b(CompoundNBT tagCompound) {
	         super.func_143011_b(tagCompound);
	         tagCompound.func_74778_a("Template", this.templateName.toString());
	      }
	      

	 	@Override
	 	protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
	 			MutableBoundingBox sbb) {
		if ("spawnFurantur".equals(function)) {
			EntityFurantur entity = EntityInit.FURANTUR.func_200721_a(worldIn.func_201672_e());
			entity.func_110163_bv();
			entity.func_174828_a(pos, 0, 0);
			entity.func_213386_a(worldIn, worldIn.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);

			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		if("spawnChest".equals(function)) {
			func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.ILLAGER_CENTRE, Blocks.field_150486_ae.func_176223_P());
		}
	 	}

	 	@Override
	 	public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn,
	 			ChunkPos chunkPos, BlockPos pos) {
	 		return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	 	}
	 	
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// Corner3 sits 16 blocks along +X from Corner2: (100,64,216) becomes (116,64,216).
			Corner3 corner3 = new Corner3(IllagerCentrePieces.corner3, this.manager, this.field_186178_c.func_177982_a(16, 0, 0));
	         listIn.add(corner3);
	         corner3.func_74861_a(corner3, listIn, rand);
		}
	 }
	 
	 /**
	  * Third corner, with the same marker handling as Corner2.
	  */
	 public static class Corner3 extends TemplateStructurePiece {
		 private final ResourceLocation templateName;
		 private final TemplateManager manager;
		 
		 public Corner3(ResourceLocation template, TemplateManager manager, BlockPos pos)
		 {
			 super(ModStructurePieceTypes.IC3, 0);
			 this.templateName = template;
			 this.manager = manager;
			 this.field_186178_c = pos;
			 this.setup(manager);
		 }

	      public Corner3(TemplateManager manager, CompoundNBT nbt) {
	    	 super(ModStructurePieceTypes.IC3, nbt);
	         this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
	         this.manager = manager;
	         this.setup(manager);
	      }
	      
	      private void setup(TemplateManager manager)
	      {
	          Template template = manager.func_200220_a(this.templateName);
	            PlacementSettings placementsettings = (new PlacementSettings())
	            		.func_186220_a(Rotation.NONE)
	            		.func_186214_a(Mirror.NONE)
	            		.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	            this.func_186173_a(template, this.field_186178_c, placementsettings);
	      }

	      protected void func_143011_b(CompoundNBT tagCompound) {
	         super.func_143011_b(tagCompound);
	         tagCompound.func_74778_a("Template", this.templateName.toString());
	      }
	      

	 	@Override
	 	protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
	 			MutableBoundingBox sbb) {
		if ("spawnFurantur".equals(function)) {
			EntityFurantur entity = EntityInit.FURANTUR.func_200721_a(worldIn.func_201672_e());
			entity.func_110163_bv();
			entity.func_174828_a(pos, 0, 0);
			entity.func_213386_a(worldIn, worldIn.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);

			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		if("spawnChest".equals(function)) {
			func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.ILLAGER_CENTRE, Blocks.field_150486_ae.func_176223_P());
		}
	 	}

	 	@Override
	 	public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn,
	 			ChunkPos chunkPos, BlockPos pos) {
	 		return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	 	}
	 	
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// Corner4 steps back 16 along Z: (116,64,216) becomes (116,64,200), which is the start
			// plus (16,0,0), closing the 2x2 layout.
			Corner4 corner4 = new Corner4(IllagerCentrePieces.corner4, this.manager, this.field_186178_c.func_177982_a(0, 0, -16));
	         // Corner4's func_74861_a is not called here, so the chain stops after four pieces.
	         listIn.add(corner4);
		}
	 }
	 
	 /**
	  * Last corner. It has no chain method of its own and is the only piece that handles the gate
	  * marker.
	  */
	 public static class Corner4 extends TemplateStructurePiece {
		 private final ResourceLocation templateName;
		 private final TemplateManager manager;
		 
		 public Corner4(ResourceLocation template, TemplateManager manager, BlockPos pos)
		 {
			 super(ModStructurePieceTypes.IC4, 0);
			 this.templateName = template;
			 this.manager = manager;
			 this.field_186178_c = pos;
			 this.setup(manager);
		 }

	      public Corner4(TemplateManager manager, CompoundNBT nbt) {
	    	 super(ModStructurePieceTypes.IC4, nbt);
	         this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
	         this.manager = manager;
	         this.setup(manager);
	      }
	      
	      private void setup(TemplateManager manager)
	      {
	          Template template = manager.func_200220_a(this.templateName);
	            PlacementSettings placementsettings = (new PlacementSettings())
	            		.func_186220_a(Rotation.NONE)
	            		.func_186214_a(Mirror.NONE)
	            		.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	            this.func_186173_a(template, this.field_186178_c, placementsettings);
	      }

	      protected void func_143011_b(CompoundNBT tagCompound) {
	         super.func_143011_b(tagCompound);
	         tagCompound.func_74778_a("Template", this.templateName.toString());
	      }
	      

	 	/**
	 	 * Like the other corners, each marker string here is checked on its own, and only the
	 	 * strings below have any effect.
	 	 */
	 	@Override
	 	protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
	 			MutableBoundingBox sbb) {
		if ("spawnFurantur".equals(function)) {
			EntityFurantur entity = EntityInit.FURANTUR.func_200721_a(worldIn.func_201672_e());
			entity.func_110163_bv();
			entity.func_174828_a(pos, 0, 0);
			entity.func_213386_a(worldIn, worldIn.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE,
					null, null);
			worldIn.func_217376_c(entity);

			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
		
		// Half of the time, close the gate with a 4x2x5 block of connected bars
		if ("gate".equals(function)) {
			// nextInt(10) returns 0 to 9, and the five values 0 to 4 pass, giving the even chance.
			if(rand.nextInt(10) < 5) {
				// i runs 0, -1, -2, -3 along X, so the bars extend from the marker toward -X. o
				// (0..1) steps along Z and s (0..4) steps up, for 40 blocks in total.
				for(int i = 0;i >= -3; i--) {
					for(int o = 0; o <= 1; o++) {
						for(int s = 0; s <= 4; s++) {
							// Both pane properties are set to true on every block. The marker
							// block at offset (0,0,0) is overwritten by bars only when the gate is
							// built, otherwise it is left as it was.
							worldIn.func_180501_a(pos.func_177982_a(i, s, o), Blocks.field_150411_aY.func_176223_P().func_206870_a(PaneBlock.field_196411_b, true).func_206870_a(PaneBlock.field_196414_y, true), 2);
						}
					}
				}
			}
		}
		// The chest case runs after the gate check, so it does not depend on the random roll
		// above.
		if("spawnChest".equals(function)) {
			func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.ILLAGER_CENTRE, Blocks.field_150486_ae.func_176223_P());
		}
	 	}

	 	/**
	 	 * Also a plain pass-through to the base method, like in the other three corners.
	 	 */
	 	@Override
	 	public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn,
	 			ChunkPos chunkPos, BlockPos pos) {
	 		return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	 	}
	 }
}
