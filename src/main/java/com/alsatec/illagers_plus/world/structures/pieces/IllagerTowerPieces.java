/*
 * Builds a tower from saved structure templates. createTower adds a first corner piece, and each
 * corner's func_74861_a adds the next corner at a fixed offset, through four corners. The fourth
 * corner then stacks a random number of randomly chosen floor pieces and one top piece. Every
 * piece class keeps its template name and TemplateManager, places its template in setup, and saves
 * the name under "Template" so its NBT constructor can rebuild it. Each piece's func_186175_a
 * reacts to marker strings in its template by spawning mobs, filling chests from loot tables, or
 * writing random blocks, using the shared static helpers.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.OreBlock;
import net.minecraft.block.RedstoneOreBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.TemplateStructurePiece;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Groups the tower's piece classes, the static builders and helpers they call, and the template
 * ResourceLocations they load.
 */
public class IllagerTowerPieces {
	/**
	 * Entry point for one tower: the caller's list receives every piece in build order, which is
	 * corner1 to corner4, then the floors from bottom to top, then the top piece.
	 */
	public static void createTower(TemplateManager manager, BlockPos pos, List<StructurePiece> components, Random rand) {
		BaseCorner1 base = new BaseCorner1(corner1, manager, pos);
		components.add(base);
		// Passing base as its own componentIn starts the chain; the same rand flows down to the
		// floor rolls, so the whole layout comes from this one Random.
		base.func_74861_a(base, components, rand);
	}
	
	/**
	 * First corner, registered as ModStructurePieceTypes.ITC1, placed at the position the caller
	 * gives and handling mob, flower pot and common chest markers.
	 */
	public static class BaseCorner1 extends TemplateStructurePiece{
		/**
		 * Template name that setup loads and func_143011_b saves, so a piece rebuilt from NBT
		 * loads the same template.
		 */
		private final ResourceLocation templateName;
		/**
		 * Kept so func_74861_a can build the next corner with the same TemplateManager; the NBT
		 * constructor takes it as an argument because it is not stored in NBT.
		 */
		private final TemplateManager manager;
		public BaseCorner1(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITC1, 0);
			this.templateName = name;
			this.manager = manager;
			// Must be assigned before setup, because setup places the template at field_186178_c;
			// done the other way round, setup would read whatever value the superclass constructor
			// left there.
			this.field_186178_c = pos;
			setup(this.manager);
		}
		/**
		 * Rebuilds the piece from saved data; the NBT must hold the "Template" string that
		 * func_143011_b writes.
		 */
		public BaseCorner1(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITC1, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			// setup reads field_186178_c, which this constructor never assigns, so the template
			// position is whatever the superclass NBT constructor set.
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			// Loads the template named by templateName from the manager passed in, which is the
			// same one stored in the field.
			Template template = manager.func_200220_a(templateName);
			// Every piece in this file uses these same unrotated, unmirrored settings with
			// BlockIgnoreStructureProcessor.field_215204_a, so the fixed offsets between pieces
			// all apply in one shared orientation.
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			// Hands the template, its position and the settings to func_186173_a; every
			// constructor calls this, so a piece is never left without a template.
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        // The superclass data is written first, then the "Template" key is added; the key
	        // string must match the one the NBT constructor reads.
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		/**
		 * Each marker string is tested in its own if, and the comparison is on the literal, so a
		 * null or unknown function matches nothing and the block is left as it is.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
	    	if ("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				// The marker block is cleared only after the mob has been spawned at the same
				// position.
				setAir(worldIn, pos);
	    	}
	    	if("spawnEnchanter".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.ENCHANTER);
				setAir(worldIn, pos);
	    	}
	    	// No setAir here: writing the pot replaces the marker block directly.
	    	if("randomFlower".equals(function)) {
	    		createRandomFlowerPot(worldIn, pos, rand);
	    	}
	    	if("chestCommon".equals(function)) {
	    		// Fills the container at pos from IllagerPlusLootTable.IT_COMMON, passing sbb and
	    		// rand through and null as the last argument.
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
		}

		/**
		 * Only forwards to the superclass and returns its result.
		 */
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
		
		/**
		 * Adds the next corner; componentIn is unused and rand is only passed on down the chain.
		 */
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// BaseCorner2 sits 16 blocks along +z from this corner; with this corner at (0, 64, 0)
			// it goes to (0, 64, 16).
			BaseCorner2 corner = new BaseCorner2(corner2, this.manager, this.field_186178_c.func_177982_a(0, 0, 16));
			listIn.add(corner);
			// Recursing on the new corner continues the chain; each corner adds exactly one
			// successor, so the list gets the corners in order before any floor.
			corner.func_74861_a(corner, listIn, rand);
		}
	}
	
	/**
	 * Second corner, type ITC2; it handles the same markers as BaseCorner1 plus eyeBlock, and
	 * chains to BaseCorner3.
	 */
	public static class BaseCorner2 extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public BaseCorner2(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITC2, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public BaseCorner2(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITC2, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				setAir(worldIn, pos);
	    	}
	    	if("spawnEnchanter".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.ENCHANTER);
				setAir(worldIn, pos);
	    	}
	    	if("randomFlower".equals(function)) {
	    		createRandomFlowerPot(worldIn, pos, rand);
	    	}
	    	if("chestCommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
	    	// Rolls r from 0 to 99: values 0 to 59 (60%) write Blocks.field_196720_fB, 60 to 79
	    	// (20%) Blocks.field_196569_aY, 80 to 94 (15%) Blocks.field_150475_bE; e.g. r = 85
	    	// takes the third branch.
	    	if("eyeBlock".equals(function)) {
	    		int r = rand.nextInt(100);
	    		if(r < 60) {
	    			worldIn.func_180501_a(pos, Blocks.field_196720_fB.func_176223_P(), 2);
	    		} else if(r < 80) {
	    			worldIn.func_180501_a(pos, Blocks.field_196569_aY.func_176223_P(), 2);
	    		} else if(r < 95) {
	    			worldIn.func_180501_a(pos, Blocks.field_150475_bE.func_176223_P(), 2);
	    		}
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
		
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// BaseCorner3 goes 16 blocks along +x; from corner1 at (0, 64, 0) this is (16, 64,
			// 16).
			BaseCorner3 corner = new BaseCorner3(corner3, this.manager, this.field_186178_c.func_177982_a(16, 0, 0));
			listIn.add(corner);
			corner.func_74861_a(corner, listIn, rand);
		}
	}
	
	/**
	 * Third corner, type ITC3, with the same marker set as BaseCorner2, eyeBlock included; it
	 * chains to BaseCorner4.
	 */
	public static class BaseCorner3 extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public BaseCorner3(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITC3, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public BaseCorner3(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITC3, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				setAir(worldIn, pos);
	    	}
	    	if("spawnEnchanter".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.ENCHANTER);
				setAir(worldIn, pos);
	    	}
	    	if("randomFlower".equals(function)) {
	    		createRandomFlowerPot(worldIn, pos, rand);
	    	}
	    	if("chestCommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
	    	// Same 60/20/15/5 split as BaseCorner2, written out again here, so both corners roll
	    	// eye blocks identically.
	    	if("eyeBlock".equals(function)) {
	    		int r = rand.nextInt(100);
	    		if(r < 60) {
	    			worldIn.func_180501_a(pos, Blocks.field_196720_fB.func_176223_P(), 2);
	    		} else if(r < 80) {
	    			worldIn.func_180501_a(pos, Blocks.field_196569_aY.func_176223_P(), 2);
	    		} else if(r < 95) {
	    			worldIn.func_180501_a(pos, Blocks.field_150475_bE.func_176223_P(), 2);
	    		}
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
		
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// Steps back 16 along z; from corner1 at (0, 64, 0) this is (16, 64, 0), so the four
			// corners sit on a 16-block square.
			BaseCorner4 corner = new BaseCorner4(corner4, this.manager, this.field_186178_c.func_177982_a(0, 0, -16));
			listIn.add(corner);
			corner.func_74861_a(corner, listIn, rand);
		}
	}
	
	/**
	 * Fourth and last corner, type ITC4, without the eyeBlock marker; instead of another corner it
	 * adds the floors and the top.
	 */
	public static class BaseCorner4 extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public BaseCorner4(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITC4, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public BaseCorner4(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITC4, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				setAir(worldIn, pos);
	    	}
	    	if("spawnEnchanter".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.ENCHANTER);
				setAir(worldIn, pos);
	    	}
	    	if("randomFlower".equals(function)) {
	    		createRandomFlowerPot(worldIn, pos, rand);
	    	}
	    	if("chestCommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
		
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// i ranges from 0 to 7 and is one less than the number of floors.
			int i = rand.nextInt(8);
			// The inclusive bound gives i + 1 floors, so between 1 and 8.
			for(int y = 0; y <= i; y++) {
				// Floor y is placed at this corner plus (-8, 17 + 8y, 8), i.e. 8 blocks apart;
				// with corner1 at (0, 64, 0) this corner is (16, 64, 0) and the floors start at
				// (8, 81, 8), then (8, 89, 8).
				createRandomFloorPiece(this.manager, this.field_186178_c.func_177982_a(-8, 17+(8*y), 8), listIn, rand);
				// The top is added only in the last pass, after the last floor, so it follows all
				// floors in the list.
				if(y == i) {
					// Placed one floor step above the last floor: for i = 0 the single floor is at
					// y offset 17 and the top at 25.
					TowerTop tip = new TowerTop(top, this.manager, this.field_186178_c.func_177982_a(-8, 17+(8*(i + 1)), 8));
					listIn.add(tip);
				}
			}
		}
	}

	/**
	 * Floor chosen when the roll picks nothing else; its handler is empty.
	 */
	public static class TowerFloorNothing extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorNothing(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFNOTHING, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorNothing(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFNOTHING, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		/**
		 * Empty, so any marker in this template keeps its block and nothing is spawned or filled.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFARCHERY, filling common chests and archery chests.
	 */
	public static class TowerFloorArchery extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorArchery(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFARCHERY, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorArchery(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFARCHERY, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if("chestCommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
			if("chestArcher".equals(function)) {
	    		// Uses IllagerPlusLootTable.IT_ARCHERY instead of the common table.
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_ARCHERY, null);
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFBREWERY, with common and brewing chests and one mob marker.
	 */
	public static class TowerFloorBrewery extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorBrewery(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFBREWERY, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorBrewery(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFBREWERY, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if("chestCommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_COMMON, null);
	    	}
			if ("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				// Cleared after spawning, as in the corner pieces.
				setAir(worldIn, pos);
	    	}
			if("chestBrewing".equals(function)) {
	    		// Fills from IllagerPlusLootTable.IT_BREWING.
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_BREWING, null);
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFTREES, whose only marker is chestWood.
	 */
	public static class TowerFloorTrees extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorTrees(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFTREES, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorTrees(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFTREES, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if("chestWood".equals(function)) {
	    		// The marker chestWood maps to IllagerPlusLootTable.IT_DENDROLOGY.
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_DENDROLOGY, null);
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}

	/**
	 * Floor type ITFLIBRARY, with uncommon and enchanting chests and two mob markers.
	 */
	public static class TowerFloorLibrary extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorLibrary(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFLIBRARY, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorLibrary(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFLIBRARY, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if("chestUncommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_UNCOMMON, null);
	    	}
			if("spawnEvoker".equals(function)) {
	    		// Uses EntityType.field_200806_t from the base game instead of an EntityInit
	    		// entry; spawnEntity takes either kind.
	    		spawnEntity(worldIn, pos, EntityType.field_200806_t);
				setAir(worldIn, pos);
	    	}
			if("spawnNecromancer".equals(function)) {
	    		// Spawns EntityInit.NECROMANCER, then clears the marker.
	    		spawnEntity(worldIn, pos, EntityInit.NECROMANCER);
				setAir(worldIn, pos);
	    	}
			if("chestEnchant".equals(function)) {
	    		// Fills from IllagerPlusLootTable.IT_ENCHANTING.
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_ENCHANTING, null);
			}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFZOMBIE, handling only the rare chest marker.
	 */
	public static class TowerFloorZombies extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorZombies(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFZOMBIE, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorZombies(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFZOMBIE, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("chestRare".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_RARE, null);
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFLOCKED, with rare chests and three mob markers.
	 */
	public static class TowerFloorLockedRooms extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorLockedRooms(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFLOCKED, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorLockedRooms(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFLOCKED, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("chestRare".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_RARE, null);
	    	}
			if("spawnFurantur".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.FURANTUR);
				setAir(worldIn, pos);
	    	}
			if("spawnEnchanter".equals(function)) {
	    		spawnEntity(worldIn, pos, EntityInit.ENCHANTER);
				setAir(worldIn, pos);
	    	}
			if("spawnVindicator".equals(function)) {
				// Uses EntityType.field_200758_ax from the base game, spawned and cleared like the
				// other mobs.
				spawnEntity(worldIn, pos, EntityType.field_200758_ax);
				setAir(worldIn, pos);
			}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Floor type ITFWEALTH, with uncommon and rare chests and a block fill driven by one marker.
	 */
	public static class TowerFloorWealth extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerFloorWealth(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITFWEALTH, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerFloorWealth(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITFWEALTH, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if("chestUncommon".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_UNCOMMON, null);
	    	}
			if ("chestRare".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_RARE, null);
	    	}
			// One randomOre marker fills a box starting at the marker: x from 0 to 14, y from 0 to
			// 4, z from 0 to 1, which is 15 by 5 by 2 = 150 blocks, each drawn on its own.
			if ("randomOre".equals(function)) {
				for(int x = 0; x <= 14; x++) {
					for(int y = 0; y <= 4; y++) {
						for(int z = 0; z <= 1; z++) {
							// generateRandomOre runs once per position, so each of the 150 blocks
							// rescans the block registry and rolls independently.
							worldIn.func_180501_a(pos.func_177982_a(x, y, z), generateRandomOre(rand).func_176223_P(), 2);
						}
					}
				}
	    	}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Roof piece, type ITTOP, with a rare chest, one random block marker and one mob marker.
	 */
	public static class TowerTop extends TemplateStructurePiece{
		private final ResourceLocation templateName;
		private final TemplateManager manager;
		public TowerTop(ResourceLocation name, TemplateManager manager, BlockPos pos) {
			super(ModStructurePieceTypes.ITTOP, 0);
			this.templateName = name;
			this.manager = manager;
			this.field_186178_c = pos;
			setup(this.manager);
		}
		public TowerTop(TemplateManager manager, CompoundNBT nbt) {
			super(ModStructurePieceTypes.ITTOP, nbt);
			this.templateName = new ResourceLocation(nbt.func_74779_i("Template"));
			this.manager = manager;
			setup(this.manager);
		}

		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(templateName);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, field_186178_c, placementsettings);
		}

		protected void func_143011_b(CompoundNBT tagCompound) {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.templateName.toString());
	    }

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("chestRare".equals(function)) {
	    		this.func_191080_a(worldIn, sbb, rand, pos, IllagerPlusLootTable.IT_RARE, null);
	    	}
			if ("randomOreBlock".equals(function)) {
				// Default for the rolls below that match no branch.
				Block block = Blocks.field_150402_ci;
				// r from 0 to 99: 0 to 9 (10%), 10 to 14 (5%), 15 to 29 (15%), 30 to 39 (10%), 40
				// to 46 (7%), 47 alone (1%) and 48 to 49 (2%) pick the listed blocks; 50 to 99
				// (50%) keep Blocks.field_150402_ci.
				int r = rand.nextInt(100);
				if(r < 10) {
					block = Blocks.field_150339_S;
				} else if(r < 15) {
					block = Blocks.field_150340_R;
				} else if(r < 30) {
					block = Blocks.field_150451_bX;
				} else if(r < 40) {
					block = Blocks.field_150368_y;
				} else if(r < 47) {
					block = Blocks.field_150371_ca;
				} else if(r < 48) {
					block = Blocks.field_150484_ah;
				} else if(r < 50) {
					block = Blocks.field_150475_bE;				}
				
				// Unlike eyeBlock, a block is always written here, because the default is set
				// before the roll.
				worldIn.func_180501_a(pos, block.func_176223_P(), 2);
			}
			if ("spawnIllagerKing".equals(function)) {
				// Spawns EntityInit.ILLAGER_KING and clears the marker, like every other spawn
				// marker.
				spawnEntity(worldIn, pos, EntityInit.ILLAGER_KING);
				setAir(worldIn, pos);
			}
		}

		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos chunkPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, chunkPos, pos);
	    }
	}
	
	/**
	 * Picks one floor type by a roll out of 100 and appends that piece at pos.
	 */
	public static void createRandomFloorPiece(TemplateManager manager, BlockPos pos, List<StructurePiece> components, Random rand) {
		// The default is built before the roll, so its template is loaded even when another piece
		// replaces it.
		TemplateStructurePiece piece = new TowerFloorNothing(nothing, manager, pos);
		// Odds: 0 to 19 archery (20%), 20 to 34 trees (15%), 35 to 52 zombies (18%), 53 to 61
		// locked (9%), 62 to 73 brewery (12%), 74 to 82 library (9%), 83 to 84 wealth (2%), and 85
		// to 99 keep the default (15%).
		int r = rand.nextInt(100);
		if(r < 20) {
			piece = new TowerFloorArchery(archery, manager, pos);
		} else if(r < 35) {
			piece = new TowerFloorTrees(trees, manager, pos);
		} else if(r < 53) {
			piece = new TowerFloorZombies(zombies, manager, pos);
		} else if(r < 62) {
			piece = new TowerFloorLockedRooms(locked, manager, pos);
		} else if(r < 74) {
			piece = new TowerFloorBrewery(brewery, manager, pos);
		} else if(r < 83) {
			piece = new TowerFloorLibrary(library, manager, pos);
		} else if(r < 85) {
			piece = new TowerFloorWealth(wealth, manager, pos);
		}
		// Exactly one piece is added per call, whichever branch ran.
		components.add(piece);
	}
	
	/**
	 * Writes the default state of Blocks.field_150350_a at pos with flag 2, the same flag every
	 * block write in this file uses.
	 */
	public static void setAir(IWorld world, BlockPos pos) {
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	}
	
	/**
	 * Creates an entity of the given type in the world returned by func_201672_e and, only for a
	 * MobEntity, sets it up and adds it.
	 */
	public static void spawnEntity(IServerWorld world, BlockPos pos, EntityType type) {
		Entity entity = type.func_200721_a(world.func_201672_e());
		// Any other result, null included since instanceof is false for null, is dropped without
		// being added to the world.
		if (entity instanceof MobEntity) {
			 ((MobEntity)entity).func_110163_bv();
			 // The position must be set before the next call, because entity.func_233580_cy_() reads
			 // it to look up local difficulty. Set later, the difficulty would be taken at the
			 // entity's starting position instead.
			 entity.func_174828_a(pos, 0.0F, 0.0F);
			 ((MobEntity)entity).func_213386_a(world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.STRUCTURE, null, null);
		     // Added last, so the mob enters the world with its position and spawn setup already
		     // applied.
		     world.func_217376_c(entity);
		}
		
	}
	
	/**
	 * Picks one block uniformly from every registered OreBlock or RedstoneOreBlock, in the
	 * registry's iteration order.
	 */
	public static Block generateRandomOre(Random random) {
		List<Block> ores = new ArrayList<>();
		// The list is rebuilt on every call, so blocks registered by other mods are included too.
		for (Block block: ForgeRegistries.BLOCKS) {
			if(block instanceof OreBlock || block instanceof RedstoneOreBlock) {
				ores.add(block);
			}
		}
		// If no ore block is registered, nextInt(0) throws IllegalArgumentException.
		int i = random.nextInt(ores.size());
		return ores.get(i);
	}
	
	/**
	 * Writes the default state of one registered FlowerPotBlock, chosen uniformly, at pos.
	 */
	public static void createRandomFlowerPot(IWorld world, BlockPos pos, Random rand) {
		List<Block> pots = new ArrayList<>();
		for (Block block: ForgeRegistries.BLOCKS) {
			if(block instanceof FlowerPotBlock) {
				pots.add(block);
			}
		}
		// Each pot block counts once, so every FlowerPotBlock in the registry is equally likely;
		// an empty list makes nextInt throw.
		int i = rand.nextInt(pots.size());
		Block pot = pots.get(i);
		world.func_180501_a(pos, pot.func_176223_P(), 2);
	}
	
	/**
	 * Corner templates under the illagers_plus namespace, one for each BaseCorner class, passed in
	 * by createTower and the preceding corner.
	 */
	public static final ResourceLocation corner1 =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_c1");
	public static final ResourceLocation corner2 =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_c2");
	public static final ResourceLocation corner3 =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_c3");
	public static final ResourceLocation corner4 =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_c4");
	
	/**
	 * Floor templates, each paired with its piece class in createRandomFloorPiece; a path here
	 * must match a saved template the TemplateManager can load.
	 */
	public static final ResourceLocation nothing =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_dissapoint");
	public static final ResourceLocation archery =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_archery");
	public static final ResourceLocation brewery =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_brewery");
	public static final ResourceLocation trees =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_dendrology");
	public static final ResourceLocation library =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_library");
	public static final ResourceLocation locked =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_locked");
	public static final ResourceLocation wealth =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_wealth");
	public static final ResourceLocation zombies =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_zombies");
	
	/**
	 * Template for TowerTop, passed only by BaseCorner4 after the last floor.
	 */
	public static final ResourceLocation top =  new ResourceLocation("illagers_plus" ,"illager_tower/illager_tower_top");
}
