/*
 * Builds an underground mine from saved structure templates: a Top piece, a shaft of Middle levels
 * that ends in a Bottom, and, at each Split level, four corridor chains grown at random.
 * createMine lays out the shaft. Each Split, then each corridor, calls createRandomCorridorPiece
 * and grows the next piece along its own facing, until a dead end or a cap piece is drawn. Every
 * piece class pairs a constructor for new generation with one that rebuilds it from NBT, loads its
 * template through setup, and saves Template, Rot and Offset. During placement, func_186175_a acts
 * on the template's named markers: it spawns mobs or minecarts, seeds container loot from
 * ILLAGER_MINE or places lanterns, and in most pieces then clears the marker. One Random is passed
 * through the whole depth-first build, so the order of its draws fixes the layout for a given
 * seed.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.objects.entity.EntityFurantur;
import com.alsatec.illagers_plus.objects.entity.EntityMiner;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.LanternBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.BarrelTileEntity;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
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
 * Holds the template ids and the two static build entry points that every nested piece class below
 * shares.
 */
public class IllagerMinePieces {

	/**
	 * Template ids for the shaft. A piece saves its id under the Template key, so a reloaded piece
	 * asks for the id it was built with, not the value these constants hold later.
	 */
	private static final ResourceLocation mineTop = new ResourceLocation("illagers_plus", "illager_mine/mine_top");
	private static final ResourceLocation mineMiddle = new ResourceLocation("illagers_plus", "illager_mine/mine_middle");
	private static final ResourceLocation mineSplit = new ResourceLocation("illagers_plus", "illager_mine/mine_split");
	private static final ResourceLocation mineBottom = new ResourceLocation("illagers_plus", "illager_mine/mine_bottom");
	
	/**
	 * Id for the plain corridor, drawn in the 0..9 band of createRandomCorridorPiece.
	 */
	private static final ResourceLocation corridorNormal = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor");
	
	/**
	 * Ids for the three corridor variants that keep the chain going; they share the 10..89 band
	 * with the two caps.
	 */
	private static final ResourceLocation corridorDetect = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor_detect");
	private static final ResourceLocation corridorGravel = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor_gravel");
	private static final ResourceLocation corridorWater = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor_water");
	/**
	 * Id for the dead end, drawn in the 90..99 band.
	 */
	private static final ResourceLocation corridorEnd = new ResourceLocation("illagers_plus", "illager_mine/mine_piece_corridor_end");
	/**
	 * Cap ids. Like the dead end, their classes never add a follow-on corridor.
	 */
	private static final ResourceLocation capLoot = new ResourceLocation("illagers_plus", "illager_mine/mine_loot_cap");
	private static final ResourceLocation capCart = new ResourceLocation("illagers_plus", "illager_mine/mine_cap_carts");

	/**
	 * Picks one random corridor piece at pos with the given rotation. With rando in 0..99, the
	 * odds are: 0..9 (10%) a plain corridor; 10..89 (80%) one of the subRand variants; 90..99
	 * (10%) a dead end. Each of subRand 0..4 therefore comes up 16% of the time overall.
	 */
	public static TemplateStructurePiece createRandomCorridorPiece(Random rand, BlockPos pos, TemplateManager manager, int offset, Rotation rotation) {
		// The three bands cover 0..99 and subRand covers 0..4, so every draw assigns a piece and
		// null is never returned.
		TemplateStructurePiece piece = null;
		int rando = rand.nextInt(100);
		if(rando < 10) {
			piece = new CorridorNormal(manager, corridorNormal, pos, offset, rotation);
		} else if(rando < 90) {
			// This second draw happens only in the middle band, so a call takes one or two values
			// from rand. Changing the bands changes every later draw in the build.
			int subRand = rand.nextInt(5);
			if(subRand == 0) {
				piece = new CorridorDetect(manager, corridorDetect, pos, offset, rotation);
			}
			if(subRand == 1) {
				piece = new CorridorGravel(manager, corridorGravel, pos, offset, rotation);
			}
			if(subRand == 2) {
				piece = new CorridorWater(manager, corridorWater, pos, offset, rotation);
			}
			if(subRand == 3) {
				piece = new CapLoot(manager, capLoot, pos, offset, rotation);
			}
			if(subRand == 4) {
				piece = new CapCart(manager, capCart, pos, offset, rotation);
			}
		} else {
			piece = new CorridorEnd(manager, corridorEnd, pos, offset, rotation);
		}
		// Across all bands, 42% of draws stop a chain (10% dead end plus 16% for each cap) and 58%
		// continue it, counting the plain corridor.
		return piece;
	}
	
	/**
	 * Appends the shaft to components from the top down and grows the corridors at each Split as
	 * it goes. All shaft pieces share pos and rot, so they stack on one column and differ only in
	 * offset. The shaft ends at level 0 with chance 1/2, at level 1 with 1/4 and at level 2 with
	 * 1/4, because the last level is forced.
	 */
	public static void createMine(TemplateManager manager, BlockPos pos, Rotation rot, List<StructurePiece> components, Random rand) {
		// Offset 0, so the Top anchor is pos passed through func_177981_b(0).
		Top top = new Top(manager, mineTop, pos, 0, rot);
		components.add(top);
		// Index of the deepest level. Each extra level would add 14 to the deepest offset, because
		// the forced Bottom moves with it.
		final int lastLevel = 2;
		// With lastLevel = 2 the loop runs at most three times, so the deepest Bottom sits at
		// offset -42.
		for(int i = 0; i <= lastLevel; i++) {
			// Offsets worked through: i = 0 gives a Middle at -7 and a Split or Bottom at -14; i =
			// 1 gives -21 and -28; i = 2 gives -35 and -42.
			Middle middle = new Middle(manager, mineMiddle, pos, -((i * 14) + 7), rot);
			components.add(middle);
			// Each level has a 50% chance to end the shaft. The i == lastLevel test forces a
			// Bottom on the last pass, so a mine never ends on a Split.
			if(rand.nextInt(10) < 5 || i == lastLevel) {
				// The Bottom takes the slot a Split would have used, 7 past this level's Middle.
				Bottom bottom = new Bottom(manager, mineBottom, pos, -((i * 14) + 14), rot);
				components.add(bottom);
				break;
			} else {
				// The next level's Middle, at -((i + 1) * 14 + 7), sits 7 past this Split.
				Split split = new Split(manager, mineSplit, pos, -((i * 14) + 14), rot);
				components.add(split);
				// Grows all four corridor chains right away, before the next level's Middle is
				// added. So this level's corridors come before deeper shaft pieces in components,
				// and they use their Random draws before the next level's coin flip.
				split.func_74861_a(split, components, rand);
			}
		}
	}
	
	/**
	 * Shaft level with four exits, one corridor chain per rotation. It keeps the TemplateManager
	 * because func_74861_a needs it to build corridor pieces after construction.
	 */
	public static class Split extends TemplateStructurePiece {

		/**
		 * Template id, taken from the constructor argument or, on reload, from the Template key.
		 */
		private final ResourceLocation template_name;
		private final Rotation rot;
		/**
		 * Offset given at creation. The first constructor uses it to derive the anchor; after a
		 * reload it is only kept so it can be saved again.
		 */
		private final int offset;
		/**
		 * Read by func_74861_a, which runs after the constructor, to create each corridor piece.
		 */
		private final TemplateManager manager;

		/**
		 * Anchor is pos shifted by offset through func_177981_b. For the first Split, pos and -14
		 * give the anchor that func_74861_a later adds the exit offsets to.
		 */
		public Split(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMSPLIT, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			// Must be set before setup, which binds the template to field_186178_c.
			this.field_186178_c = pos.func_177981_b(this.offset);
			this.manager = manager;
			setup(manager);
		}

		/**
		 * Rebuilds a saved Split. The anchor is not recomputed from Offset here: setup uses
		 * field_186178_c as the base constructor left it from the same tag.
		 */
		public Split(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMSPLIT, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			// Rotation.valueOf accepts only a constant name, so the string that func_143011_b
			// writes must round-trip through it; an unknown string throws
			// IllegalArgumentException.
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Loads the template and binds it to the anchor with the stored rotation, Mirror.NONE and
		 * the BlockIgnoreStructureProcessor.field_215204_a processor. Both constructors call it,
		 * so a reloaded piece gets the same template, rotation and anchor as the one first built.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Called once for each named marker in the template during placement. spawnMiner adds a
		 * miner at the marker, and barrel gives the container at pos.func_177977_b() the
		 * ILLAGER_MINE table. Every marker, matched or not, is then set to air with flag 3.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnMiner".equals(function)) {
				EntityMiner miner = EntityInit.MINER.func_200721_a(worldIn.func_201672_e());
				// func_110163_bv is applied before the miner joins the world, for every miner this
				// file spawns.
				miner.func_110163_bv();
				// The position is set before func_213386_a because the difficulty handed to it
				// comes from func_175649_E at the entity's own func_233580_cy_. In the other
				// order, that lookup would use wherever the entity was created.
				miner.func_174828_a(pos, 0.0F, 0.0F);
				miner.func_213386_a(worldIn, worldIn.func_175649_E(miner.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				// The entity is added last, after it is placed and initialised with
				// SpawnReason.STRUCTURE.
				worldIn.func_217376_c(miner);
			}
			if ("barrel".equals(function)) {
				// Only a BarrelTileEntity gets the table; any other tile entity, or none, is left
				// alone. rand.nextLong() seeds the loot, so the contents follow the placement
				// Random.
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof BarrelTileEntity) {
					((BarrelTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}

			}
			// Runs after both checks, so the marker block is cleared even for names this piece
			// does not handle.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		
		/**
		 * Places at the anchor unchanged, unlike CorridorDetect and CapCart, which shift it for
		 * the base call.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}
		
		/**
		 * Builds one chain per exit in the fixed order NONE, CLOCKWISE_90, CLOCKWISE_180,
		 * COUNTERCLOCKWISE_90. Each chain grows fully, depth first, before the next exit starts,
		 * so reordering these calls changes which Random draws each chain gets.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			// Exit offsets from the anchor: (2, 0, 9) faces NONE, (-1, 0, 2) CLOCKWISE_90, (6, 0,
			// -1) CLOCKWISE_180 and (9, 0, 6) COUNTERCLOCKWISE_90. Every corridor in a chain keeps
			// its exit's rotation.
			TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(2, 0, 9), this.manager, 0, Rotation.NONE);
			listIn.add(piece);
			// componentIn is handed on unchanged, so every piece in the chain receives the piece
			// createMine passed (this Split), not its direct parent.
			piece.func_74861_a(componentIn, listIn, rand);
			TemplateStructurePiece piece2 = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(-1, 0, 2), this.manager, 0, Rotation.CLOCKWISE_90);
			listIn.add(piece2);
			piece2.func_74861_a(componentIn, listIn, rand);
			TemplateStructurePiece piece3 = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(6, 0, -1), this.manager, 0, Rotation.CLOCKWISE_180);
			listIn.add(piece3);
			piece3.func_74861_a(componentIn, listIn, rand);
			TemplateStructurePiece piece4 = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(9, 0, 6), this.manager, 0, Rotation.COUNTERCLOCKWISE_90);
			listIn.add(piece4);
			piece4.func_74861_a(componentIn, listIn, rand);
		}

	}
	
	/**
	 * Final shaft level. It has no func_74861_a override, so no corridors leave it, and its
	 * markers can spawn three kinds of mob and fill barrels.
	 */
	public static class Bottom extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		/**
		 * Saved and reloaded like the other pieces' offsets; only the first constructor uses it to
		 * place the anchor.
		 */
		private final int offset;

		/**
		 * Gets the offset createMine computed, for example -14 when the shaft ends at level 0, and
		 * derives the anchor from it before setup.
		 */
		public Bottom(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMBOTTOM, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * Restores the id, rotation and offset from NBT; setup then uses the anchor the base
		 * constructor restored.
		 */
		public Bottom(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMBOTTOM, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			setup(templateManager);
		}

		/**
		 * Same template binding as the other pieces: stored rotation, no mirror and the
		 * BlockIgnoreStructureProcessor.field_215204_a processor.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Each marker name is tested by its own if. The names differ, so at most one branch acts
		 * on a marker, and then the marker is cleared.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnFurantur".equals(function)) {
				// Made through EntityInit.FURANTUR with the world func_201672_e returns, then set
				// up with the same order of steps as the miner below.
				EntityFurantur furantur = EntityInit.FURANTUR.func_200721_a(worldIn.func_201672_e());
				furantur.func_110163_bv();
				furantur.func_174828_a(pos, 0.0F, 0.0F);
				furantur.func_213386_a(worldIn, worldIn.func_175649_E(furantur.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(furantur);
			}
			if ("spawnPillager".equals(function)) {
				// A vanilla pillager from EntityType.field_220350_aJ, made persistent, placed and
				// initialised before it is added.
				PillagerEntity pillager = EntityType.field_220350_aJ.func_200721_a(worldIn.func_201672_e());
				pillager.func_110163_bv();
				pillager.func_174828_a(pos, 0.0F, 0.0F);
				pillager.func_213386_a(worldIn, worldIn.func_175649_E(pillager.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(pillager);
			}
			if ("spawnMiner".equals(function)) {
				// Same spawn order as in Split and Top: func_110163_bv, position, func_213386_a
				// with the local difficulty, then add.
				EntityMiner miner = EntityInit.MINER.func_200721_a(worldIn.func_201672_e());
				miner.func_110163_bv();
				miner.func_174828_a(pos, 0.0F, 0.0F);
				miner.func_213386_a(worldIn, worldIn.func_175649_E(miner.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(miner);
			}
			if ("barrel".equals(function)) {
				// Looks for a BarrelTileEntity at pos.func_177977_b(); if the type does not match,
				// the marker is only cleared.
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof BarrelTileEntity) {
					((BarrelTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}

			}
			// Every Bottom marker, including spawn and barrel markers, becomes air once its branch
			// has run.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			// Base placement at the stored anchor, with no shift.
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}

	}
	
	/**
	 * Plain connector between shaft landings. It grows nothing, and its marker handler only clears
	 * markers.
	 */
	public static class Middle extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;

		/**
		 * createMine places a Middle 7 before each landing, so its offsets are -7, -21 and -35.
		 */
		public Middle(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMMIDDLE, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * Rebuilds a saved Middle from its tag.
		 */
		public Middle(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMMIDDLE, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			// setup reads only template_name, rot and the anchor, so reading Offset after it does
			// not change the placement.
			setup(templateManager);
			this.offset = compoundNBT.func_74762_e("Offset");
		}

		/**
		 * Binds the Middle template with the stored rotation, Mirror.NONE and the same
		 * block-ignore processor as the other pieces.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}
		
		/**
		 * Spawns nothing: every marker in this template is set to air.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		
		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}

	}
	
	/**
	 * Entry piece, placed at pos itself because createMine passes offset 0. Its only marker
	 * behaviour adds a miner.
	 */
	public static class Top extends TemplateStructurePiece {

		private final TemplateManager manager;
		private final ResourceLocation template_name;
		private final Rotation rot;
		private int offset;


		/**
		 * Stores the manager and derives the anchor from pos and offset before setup places the
		 * template there.
		 */
		public Top(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMTOP, 0);
			this.template_name = location;
			this.rot = rotation;
			this.manager = manager;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * Restores the piece from NBT; the anchor comes from the base constructor, not from
		 * Offset.
		 */
		public Top(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMTOP, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Loads the template and binds it with the stored rotation and no mirror.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}
		
		/**
		 * spawnMiner adds a miner at the marker; then that marker, and any other, is cleared to
		 * air.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnMiner".equals(function)) {
				EntityMiner miner = EntityInit.MINER.func_200721_a(worldIn.func_201672_e());
				miner.func_110163_bv();
				miner.func_174828_a(pos, 0.0F, 0.0F);
				miner.func_213386_a(worldIn, worldIn.func_175649_E(miner.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(miner);
			}
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}
		
		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}

	}
	
	/**
	 * Straight corridor segment that continues its chain one step of 5 along its facing, keeping
	 * the same rotation.
	 */
	public static class CorridorNormal extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;
		/**
		 * Kept so func_74861_a can create the next segment after construction.
		 */
		private final TemplateManager manager;

		/**
		 * Corridor pieces are always built with offset 0, so the anchor is pos itself.
		 */
		public CorridorNormal(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCN, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			this.manager = manager;
			setup(manager);
		}

		/**
		 * NBT rebuild; the manager is stored again so a reloaded piece could still create
		 * segments.
		 */
		public CorridorNormal(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCN, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Binds the corridor template at the anchor with the chain's rotation and no mirror.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Acts only on lantern_chance markers. nextInt(10) < 5 holds for 0..4, half of 0..9, so
		 * half become a lantern with LanternBlock.field_220278_a set to true and half become air.
		 * Other markers are not cleared here, unlike in the rest of the pieces.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("lantern_chance".equals(function)) {
				if(rand.nextInt(10) < 5) {
					worldIn.func_180501_a(pos, Blocks.field_222432_lU.func_176223_P().func_206870_a(LanternBlock.field_220278_a, true), 3);
				} else {
					worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				}
			}
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}
		
		/**
		 * Exactly one branch runs, because Rotation has only these four constants. Steps per
		 * rotation: NONE (0, 0, 5), CLOCKWISE_90 (-5, 0, 0), CLOCKWISE_180 (0, 0, -5),
		 * COUNTERCLOCKWISE_90 (5, 0, 0). For example, from Split's NONE exit at anchor + (2, 0,
		 * 9), the next segment sits at anchor + (2, 0, 14).
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			if(this.rot == Rotation.NONE ) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, 5), this.manager, 0, this.rot);
				listIn.add(piece);
				// The chain grows depth first and stops only when a piece without a func_74861_a
				// override is drawn. At 42% per draw, a chain averages about 1 / 0.42 ≈ 2.4
				// pieces.
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(-5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, -5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
		}

	}
	
	/**
	 * Corridor variant that shifts its template by one block at placement but takes its chain step
	 * from the anchor, exactly as CorridorNormal does.
	 */
	public static class CorridorDetect extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;
		private final TemplateManager manager;

		/**
		 * Anchor derived from pos and offset, then the template is bound there; the one-block
		 * shift is applied only during placement.
		 */
		public CorridorDetect(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCD, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			this.manager = manager;
			setup(manager);
		}

		/**
		 * NBT rebuild; the stored anchor is the unshifted one, because placement always restores
		 * it.
		 */
		public CorridorDetect(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCD, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Binds the template at the unshifted anchor. The shift at placement moves field_186178_c
		 * only for the duration of the base call.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Spawns nothing; every marker becomes air.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		/**
		 * The anchor is moved one block in a direction set by the rotation before the base
		 * placement runs, and put back after it, so each chunk the piece is placed in gets the same
		 * one-block shift. The next corridor's position was already fixed from the unmoved anchor.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			// Kept so the anchor can be put back once the base placement returns.
			BlockPos anchor = this.field_186178_c;
			// NONE uses func_177976_e, CLOCKWISE_90 func_177978_c, CLOCKWISE_180 func_177974_f and
			// COUNTERCLOCKWISE_90 func_177968_d. Only one applies, because rot holds a single
			// constant.
			if(this.rot == Rotation.NONE ) {
				this.field_186178_c = this.field_186178_c.func_177976_e();
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				this.field_186178_c = this.field_186178_c.func_177978_c();
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				this.field_186178_c = this.field_186178_c.func_177974_f();
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				this.field_186178_c = this.field_186178_c.func_177968_d();
			}
			boolean placed = super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
			this.field_186178_c = anchor;
			return placed;
		}

		/**
		 * Uses the same four steps as CorridorNormal, so a chain stays on one 5-block grid through
		 * detect segments.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			if(this.rot == Rotation.NONE ) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, 5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(-5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, -5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
		}

	}
	
	/**
	 * Corridor variant whose gravel markers fill the space around them with Blocks.field_150351_n,
	 * and which continues the chain like CorridorNormal.
	 */
	public static class CorridorGravel extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;
		private final TemplateManager manager;

		/**
		 * Same construction as the other corridors: offset 0 from createRandomCorridorPiece, so
		 * the anchor is pos.
		 */
		public CorridorGravel(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCG, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			this.manager = manager;
			setup(manager);
		}

		/**
		 * Rebuilds from NBT and keeps the manager for func_74861_a.
		 */
		public CorridorGravel(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCG, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Binds the gravel corridor template with the chain's rotation.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * A gravel marker covers x and z from -1 to 1 and y from 0 to 3: 3 × 3 × 4 = 36 positions,
		 * including the marker itself. Positions holding Blocks.field_185779_df are skipped. The
		 * fill uses flag 2, while the clearing of markers uses flag 3.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if (function.equals("gravel")) {
				for(int x = -1; x <= 1; x++) {
					for(int z = -1; z <= 1; z++) {
						for(int y = 0; y <= 3; y++) {
							if(worldIn.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() != Blocks.field_185779_df) {
								worldIn.func_180501_a(pos.func_177982_a(x, y, z), Blocks.field_150351_n.func_176223_P(), 2);
							}
						}
					}
				}
			}
			// The loop also filled offset (0, 0, 0), so this overwrites the marker position with
			// air. Any marker, gravel or not, ends as air.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}

		/**
		 * Same step table as CorridorNormal; the next segment keeps this rotation.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			if(this.rot == Rotation.NONE ) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, 5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(-5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, -5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
		}

	}
	
	/**
	 * Corridor variant that differs from CorridorNormal only in its template and in clearing all
	 * markers instead of placing lanterns.
	 */
	public static class CorridorWater extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;
		private final TemplateManager manager;

		/**
		 * Anchor from pos and offset, then template binding, as in the other corridors.
		 */
		public CorridorWater(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCW, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			this.manager = manager;
			setup(manager);
		}

		/**
		 * NBT rebuild, keeping the manager so the chain could still be extended.
		 */
		public CorridorWater(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCW, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			this.manager = templateManager;
			setup(templateManager);
		}

		/**
		 * Binds the water corridor template with the stored rotation and no mirror.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * No marker has special handling here; each is set to air.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}


		/**
		 * Steps 5 along the facing, with the same four offsets as CorridorNormal, and recurses
		 * with the same rotation.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			if(this.rot == Rotation.NONE ) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, 5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(-5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(0, 0, -5), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				TemplateStructurePiece piece = createRandomCorridorPiece(rand, this.field_186178_c.func_177982_a(5, 0, 0), this.manager, 0, this.rot);
				listIn.add(piece);
				piece.func_74861_a(componentIn, listIn, rand);
			}
		}

	}
	
	/**
	 * Dead end, drawn 10% of the time. It has no func_74861_a override, so no code in this file
	 * extends the chain past it, and it keeps no TemplateManager.
	 */
	public static class CorridorEnd extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;

		/**
		 * The manager is used only by setup here and is not stored.
		 */
		public CorridorEnd(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCE, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * NBT rebuild; the anchor comes from the base constructor's read of the tag.
		 */
		public CorridorEnd(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCE, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			setup(templateManager);
		}

		/**
		 * Binds the dead-end template at the anchor with the chain's rotation.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			// The lantern branch returns, so the air set at the end of this method, which runs
			// for every other marker, does not overwrite its lantern.
			if ("lantern_chance".equals(function)) {
				if(rand.nextInt(10) < 5) {
					worldIn.func_180501_a(pos, Blocks.field_222432_lU.func_176223_P().func_206870_a(LanternBlock.field_220278_a, true), 3);
				} else {
					worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				}
				return;
			}
			// A minecart is only positioned and added: unlike the mobs, it gets neither
			// func_110163_bv nor func_213386_a.
			if ("spawnMinecart".equals(function)) {
				MinecartEntity minecart = EntityType.field_200772_L.func_200721_a(worldIn.func_201672_e());
				minecart.func_174828_a(pos, 0.0F, 0.0F);
				worldIn.func_217376_c(minecart);
			}

			// Reached by every marker except lantern_chance, including spawnMinecart once its cart
			// is added.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}
		

	}
	
	/**
	 * Chain-ending cap with no func_74861_a override. Its markers can add minecarts and pillagers
	 * and give barrels and chests the ILLAGER_MINE table.
	 */
	public static class CapLoot extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;

		/**
		 * Offset 0 from createRandomCorridorPiece, so the anchor is the corridor position it was
		 * drawn for.
		 */
		public CapLoot(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCLOOT, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * Rebuilds from NBT without storing the manager, since this cap creates no further pieces.
		 */
		public CapLoot(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCLOOT, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			setup(templateManager);
		}

		/**
		 * Binds the loot cap template with the chain's rotation and no mirror.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Barrel and chest markers both look at pos.func_177977_b() but check different tile
		 * entity types, so each only fills its own kind of container. Each call draws a fresh
		 * rand.nextLong() as the loot seed.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnMinecart".equals(function)) {
				MinecartEntity minecart = EntityType.field_200772_L.func_200721_a(worldIn.func_201672_e());
				minecart.func_174828_a(pos, 0.0F, 0.0F);
				worldIn.func_217376_c(minecart);
			}
			if ("spawnPillager".equals(function)) {
				PillagerEntity pillager = EntityType.field_220350_aJ.func_200721_a(worldIn.func_201672_e());
				pillager.func_110163_bv();
				pillager.func_174828_a(pos, 0.0F, 0.0F);
				pillager.func_213386_a(worldIn, worldIn.func_175649_E(pillager.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(pillager);
			}
			if ("barrel".equals(function)) {
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof BarrelTileEntity) {
					((BarrelTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}

			}
			if ("chest".equals(function)) {
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}
			}

			// Every marker is cleared to air after its branch, including the spawn and loot
			// markers.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			return super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
		}
		

	}

	/**
	 * The second cap that ends a chain. Its markers can add minecarts and miners and fill barrels
	 * or chests, and its placement shifts one block as CorridorDetect's does.
	 */
	public static class CapCart extends TemplateStructurePiece {

		private final ResourceLocation template_name;
		private final Rotation rot;
		private final int offset;

		/**
		 * Anchor from pos and offset; the placement shift is not baked in here.
		 */
		public CapCart(TemplateManager manager, ResourceLocation location, BlockPos pos, int offset, Rotation rotation) {
			super(ModStructurePieceTypes.IMCCART, 0);
			this.template_name = location;
			this.rot = rotation;
			this.offset = offset;
			this.field_186178_c = pos.func_177981_b(this.offset);
			setup(manager);
		}

		/**
		 * NBT rebuild; the saved anchor is unshifted, because placement restores it.
		 */
		public CapCart(TemplateManager templateManager, CompoundNBT compoundNBT) {
			super(ModStructurePieceTypes.IMCCART, compoundNBT);
			this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
			this.rot = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
			this.offset = compoundNBT.func_74762_e("Offset");
			setup(templateManager);
		}

		/**
		 * Binds the cart cap template at the anchor with the stored rotation.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rot).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound) {
			super.func_143011_b(tagCompound);
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.rot.toString());
			tagCompound.func_74768_a("Offset", this.offset);
		}

		/**
		 * Same structure as CapLoot's handler, with a miner in place of the pillager; the miner
		 * goes through func_110163_bv and func_213386_a, while the cart does not.
		 */
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb) {
			if ("spawnMinecart".equals(function)) {
				MinecartEntity minecart = EntityType.field_200772_L.func_200721_a(worldIn.func_201672_e());
				minecart.func_174828_a(pos, 0.0F, 0.0F);
				worldIn.func_217376_c(minecart);
			}
			if ("spawnMiner".equals(function)) {
				EntityMiner miner = EntityInit.MINER.func_200721_a(worldIn.func_201672_e());
				miner.func_110163_bv();
				miner.func_174828_a(pos, 0.0F, 0.0F);
				miner.func_213386_a(worldIn, worldIn.func_175649_E(miner.func_233580_cy_()),
						SpawnReason.STRUCTURE, null, null);
				worldIn.func_217376_c(miner);
			}
			if ("barrel".equals(function)) {
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof BarrelTileEntity) {
					((BarrelTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}

			}
			if ("chest".equals(function)) {
				TileEntity tileentity = worldIn.func_175625_s(pos.func_177977_b());
				if (tileentity instanceof ChestTileEntity) {
					((ChestTileEntity)tileentity).func_189404_a(IllagerPlusLootTable.ILLAGER_MINE, rand.nextLong());
				}
			}

			// Clears every marker, handled or not.
			worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
		}

		@Override
		public boolean func_230383_a_(ISeedReader worldIn, StructureManager manager, ChunkGenerator generator, Random randomIn, MutableBoundingBox structureBoundingBoxIn, ChunkPos cPos, BlockPos pos) {
			// The shift is taken from the anchor, which is put back after the placement as in
			// CorridorDetect. The direction per rotation is the same as there.
			BlockPos anchor = this.field_186178_c;
			if(this.rot == Rotation.NONE) {
				this.field_186178_c = anchor.func_177976_e();
			}
			if(this.rot == Rotation.CLOCKWISE_90) {
				this.field_186178_c = anchor.func_177978_c();
			}
			if(this.rot == Rotation.CLOCKWISE_180) {
				this.field_186178_c = anchor.func_177974_f();
			}
			if(this.rot == Rotation.COUNTERCLOCKWISE_90) {
				this.field_186178_c = anchor.func_177968_d();
			}

			// The base placement, and the marker callbacks it makes, run with the shifted anchor,
			// so carts, miners and loot land in the shifted template too.
			boolean placed = super.func_230383_a_(worldIn, manager, generator, randomIn, structureBoundingBoxIn, cPos, pos);
			this.field_186178_c = anchor;
			return placed;
		}
		

	}
}
