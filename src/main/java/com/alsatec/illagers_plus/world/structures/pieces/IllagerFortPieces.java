/*
 * Builds a walled fort as a square of 16 by 16 block cells, each filled from one structure
 * template. Grid first fills a BaseGrid with integer codes: 1 wall, 2 corner, 3 the single
 * entrance, 4 the 2x2 centre, 5 path, 6 special feature, 7 minor feature and 0 empty lot.
 * IllagerFortInfo then reads each code, and for some codes its neighbours, and turns it into a
 * rotated piece keyed by cell; generateFort adds those pieces to the caller's component list. The
 * piece classes load their template when built and again when read from NBT, replace named data
 * markers with chests, barrels, crops or spawned mobs, and clear the blocks above themselves.
 * generateFort writes the static strucinfo and entrancePosition fields, so they hold the values of
 * the latest fort laid out.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerGeneral;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.utils.StructureUtils;
import com.alsatec.illagers_plus.world.ModProcessorList;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BarrelBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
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
 * Groups the layout logic and every piece type; the template locations below are shared by the
 * piece subclasses, each of which passes one of them to its base constructor.
 */
public class IllagerFortPieces
{
    /**
     * Each location is saved in a piece's NBT as its string form, so a saved piece keeps the path
     * it was built with even if these constants change.
     */
    private static final ResourceLocation empty = new ResourceLocation("illagers_plus", "illager_fort/plots/empty");
    private static final ResourceLocation wall = new ResourceLocation("illagers_plus", "illager_fort/walls/fort_wall");
    private static final ResourceLocation corner = new ResourceLocation("illagers_plus", "illager_fort/walls/fort_wall_corner");
    private static final ResourceLocation entrance = new ResourceLocation("illagers_plus", "illager_fort/walls/fort_wall_entrance");
    
    /**
     * The four centre templates go to the four cells of the 2x2 centre block; which cell gets
     * which is set by the neighbour tests in translateIntToPiece, not by these numbers.
     */
    private static final ResourceLocation center1 = new ResourceLocation("illagers_plus", "illager_fort/center/fort_center_1");
    private static final ResourceLocation center2 = new ResourceLocation("illagers_plus", "illager_fort/center/fort_center_2");
    private static final ResourceLocation center3 = new ResourceLocation("illagers_plus", "illager_fort/center/fort_center_3");
    private static final ResourceLocation center4 = new ResourceLocation("illagers_plus", "illager_fort/center/fort_center_4");
    
    /**
     * Path templates, chosen in generatePathPieceFromConnections from which of the four neighbours
     * are path or entrance cells.
     */
    private static final ResourceLocation path_cross = new ResourceLocation("illagers_plus", "illager_fort/path/path_cross");
    private static final ResourceLocation path_turn = new ResourceLocation("illagers_plus", "illager_fort/path/path_turn");
    private static final ResourceLocation path_straight = new ResourceLocation("illagers_plus", "illager_fort/path/path_straight");
    private static final ResourceLocation path_tee = new ResourceLocation("illagers_plus", "illager_fort/path/path_tee");
    private static final ResourceLocation path_dot = new ResourceLocation("illagers_plus", "illager_fort/path/path_dot");
    private static final ResourceLocation path_cap = new ResourceLocation("illagers_plus", "illager_fort/path/path_cap");

    /**
     * One of these four is drawn at random for each cell with code 6.
     */
    private static final ResourceLocation sf_bow_range = new ResourceLocation("illagers_plus", "illager_fort/major_feature/bow_range");
    private static final ResourceLocation sf_fireworks_display = new ResourceLocation("illagers_plus", "illager_fort/major_feature/fireworks_display");
    private static final ResourceLocation sf_stockpile = new ResourceLocation("illagers_plus", "illager_fort/major_feature/stockpile");
    private static final ResourceLocation sf_undying_totem = new ResourceLocation("illagers_plus", "illager_fort/major_feature/undying_totem");
    
    /**
     * One of these four is drawn at random for each cell with code 7.
     */
    private static final ResourceLocation minor_camp = new ResourceLocation("illagers_plus", "illager_fort/minor_feature/camp");
    private static final ResourceLocation minor_farm = new ResourceLocation("illagers_plus", "illager_fort/minor_feature/farm");
    private static final ResourceLocation minor_lumber = new ResourceLocation("illagers_plus", "illager_fort/minor_feature/lumber");
    private static final ResourceLocation minor_well = new ResourceLocation("illagers_plus", "illager_fort/minor_feature/well");
	
    /**
     * Set by generateFort to the layout of the fort it just built; each call overwrites it.
     */
    public static IllagerFortInfo strucinfo;
	/**
	 * Block position of the entrance cell's lowest x and z corner, written by translateIntToPiece
	 * when it meets code 3; like strucinfo it holds only the latest fort's value.
	 */
	public static BlockPos entrancePosition;
	
	/**
	 * Lays out a fort centred on blockpos: evensize is the cell count per side, capped at 16 by
	 * Grid, and the grid origin is moved back by half the fort's width in blocks on x and z. For
	 * evensize 8 the fort is 8 * 16 = 128 blocks wide, so the origin is blockpos moved by -64 on
	 * both axes, which puts blockpos at the shared corner of the four centre cells.
	 */
	public static void generateFort(TemplateManager templateManagerIn, BlockPos blockpos, List<StructurePiece> components, SharedSeedRandom rand, int evensize)
	{
		// Building the Grid draws from rand first and IllagerFortInfo draws more for feature
		// choices; keeping this order keeps a given seed producing the same fort.
		Grid grid = new Grid(rand, evensize);
		// The offset uses the clamped size from the grid rather than evensize, so a request of 20
		// still centres a 16-cell fort by moving 16 * 16 / 2 = 128 blocks.
		IllagerFortPieces.IllagerFortInfo info = new IllagerFortPieces.IllagerFortInfo(grid, templateManagerIn, blockpos.func_177982_a(-(grid.getBaseGrid().getSize() * 16 )/2, 0, -(grid.getBaseGrid().getSize() * 16 )/2), rand);
		strucinfo = info;
		// Moves the built pieces into components; each piece already carries its own position from
		// IllagerFortInfo.
		generateAllPieces(info, templateManagerIn, blockpos.func_177982_a(-(grid.getBaseGrid().getSize() * 16)/2, 0, -(grid.getBaseGrid().getSize() * 16)/2), components, rand);
	}
	
	/**
	 * Each key of ARRAY_MAP is a one-entry map from x to y, so the inner loop runs once per key
	 * and each piece is added exactly once. Iteration follows HashMap order, so pieces enter
	 * components in no fixed spatial order.
	 */
	private static void generateAllPieces(IllagerFortInfo info, TemplateManager templateManagerIn, BlockPos blockpos, List<StructurePiece> components, SharedSeedRandom rand)
	{
		for(Map<Integer, Integer> map : info.getARRAY_MAP().keySet())
		{
			for(Integer integer : map.keySet())
			{
				components.add(info.getARRAY_MAP().get(map));
				// Gives each piece its hook for adding child pieces; every piece class here leaves
				// that hook empty, so the list grows only by the line above.
				info.getARRAY_MAP().get(map).func_74861_a(info.getARRAY_MAP().get(map), components, rand);
			}
		}
	}
	
    
	//===================INFO=========================
	static class IllagerFortInfo {
		/**
		 * Maps each grid cell, written as a one-entry map from x to y, to the piece built for it.
		 * Map equality compares entries, so two keys made for the same x and y match, and a later
		 * put for a cell replaces the earlier piece.
		 */
		private final Map<Map<Integer, Integer>, StructurePiece> ARRAY_MAP = new HashMap<Map<Integer, Integer>, StructurePiece>();
		/**
		 * Kept so the layout codes can be read after construction; the pieces themselves are all
		 * built by the constructor.
		 */
		private final Grid grid;
		
		/**
		 * Builds every piece eagerly: each cell of the base grid is translated once, and each
		 * piece loads its template as it is created, so templateManagerIn must resolve every
		 * location at this point.
		 */
		public IllagerFortInfo(Grid grid, TemplateManager templateManagerIn, BlockPos blockpos, SharedSeedRandom rand) {
			this.grid = grid;
			for(int x = 0; x < this.grid.getBaseGrid().getSize(); x++)
			{
				for(int y = 0; y < this.grid.getBaseGrid().getSize(); y++)
				{
					translateIntToPiece(this.grid.getBaseGrid(), x, y, templateManagerIn, blockpos, rand);
				}
			}
		}
		
		/**
		 * Chooses the piece for one cell from its code and, for codes 4 to 6, its neighbours, and
		 * anchors it at blockPos moved by 16 blocks per cell. Neighbour reads rely on codes 4, 5
		 * and 6 appearing only away from the border, since BaseGrid.get throws outside the grid;
		 * each test checks the cell's own code first, so && stops before any neighbour read on a
		 * border cell.
		 */
		private void translateIntToPiece(BaseGrid grid, int x, int y, TemplateManager templateManagerIn, BlockPos blockPos, SharedSeedRandom random)
		{
			// Single-entry key: cell (3, 5) is stored as {3=5}.
			Map<Integer, Integer> cell = new HashMap<Integer, Integer>();
			cell.put(x,  y);
			
			//EmptyLot
			if (grid.get(x, y) == 0)
			{
				ARRAY_MAP.put(cell, new EmptyLot(templateManagerIn, blockPos.func_177982_a(x * 16, 0, y * 16)));
			}
			
			//Walls
			if (x == 0 && grid.get(x, y) == 1)
			{
				// Templates rotate about their origin corner, so a rotated piece is anchored at
				// the cell corner that keeps it inside its 16 by 16 blocks. The west column turns
				// counter-clockwise, which maps a template point (a, b) to (b, -a), so anchoring
				// at z + 15 turns z offsets 0 to 15 into 15 down to 0.
				ARRAY_MAP.put(cell, new Wall(templateManagerIn, blockPos.func_177982_a(x * 16, 0, y * 16  + 15), Rotation.COUNTERCLOCKWISE_90));
			}

			else 
			if (x == grid.getSize() - 1 && grid.get(x, y) == 1)
			{
				// East column: clockwise 90 maps (a, b) to (-b, a), so the anchor moves 15 blocks
				// along x.
				ARRAY_MAP.put(cell, new Wall(templateManagerIn, blockPos.func_177982_a(x * 16  + 15, 0, y * 16), Rotation.CLOCKWISE_90));
			}
			
			else
			if (y == 0 && grid.get(x, y) == 1)
			{
				// North row y == 0 uses the template unrotated from the cell corner; through the
				// else chain, a 1 cell already handled as the west or east column never reaches
				// this test.
				ARRAY_MAP.put(cell, new Wall(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
			}
			
			else
			if (y == grid.getSize() - 1 && grid.get(x, y) == 1)
			{
				// South row: a half turn maps (a, b) to (-a, -b), so the anchor is the opposite
				// corner, 15 blocks along both x and z.
				ARRAY_MAP.put(cell, new Wall(templateManagerIn, blockPos.func_177982_a(x * 16  + 15, 0, y * 16  + 15), Rotation.CLOCKWISE_180));
			}
			
			
			//Fort Walls Corners
			if (x == 0 && y == 0 && grid.get(x, y) == 2)
			{
				// Corners use code 2 with the same rotation and anchor pairs as the walls: (0, 0)
				// unrotated, the east end of row 0 clockwise from x + 15, the west end of the last
				// row counter-clockwise from z + 15, the far corner half-turned from both.
				ARRAY_MAP.put(cell, new WallCorner(templateManagerIn, blockPos.func_177982_a(x * 16, 0, y * 16), Rotation.NONE));
			}
			else 
			if (x == grid.getSize() - 1 && y == 0 && grid.get(x, y) == 2)
			{
				ARRAY_MAP.put(cell, new WallCorner(templateManagerIn, blockPos.func_177982_a(x * 16 + 15, 0, y * 16), Rotation.CLOCKWISE_90));
			}
			else 
			if (x == 0 && y == grid.getSize() - 1 && grid.get(x, y) == 2)
			{
				ARRAY_MAP.put(cell, new WallCorner(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16 + 15), Rotation.COUNTERCLOCKWISE_90));
			}
			else 
			if (x == grid.getSize() - 1 && y == grid.getSize() - 1 && grid.get(x, y) == 2)
			{
				ARRAY_MAP.put(cell, new WallCorner(templateManagerIn, blockPos.func_177982_a(x * 16  + 15, 0, y * 16  + 15), Rotation.CLOCKWISE_180));
			}
			
			
			//Fort Wall Entrance
			if (grid.get(x, y) == 3)
			{
				// Stores the cell's unrotated corner, not the rotated anchor passed to Entrance
				// below.
				entrancePosition = blockPos.func_177982_a(x * 16, 0, y * 16);
				// The entrance lies on one border side, so these tests pick its side's rotation
				// and anchor just as for a wall cell.
				if (x == 0)
				{
					ARRAY_MAP.put(cell, new Entrance(templateManagerIn, entrance, blockPos.func_177982_a(x * 16, 0, y * 16 + 15), Rotation.COUNTERCLOCKWISE_90));
				}

				else 
				if (x == grid.getSize() - 1)
				{
					ARRAY_MAP.put(cell, new Entrance(templateManagerIn, entrance, blockPos.func_177982_a(x * 16 + 15, 0, y * 16), Rotation.CLOCKWISE_90));
				}
				
				else
				if (y == 0)
				{
					ARRAY_MAP.put(cell, new Entrance(templateManagerIn, entrance, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
				}
				
				else
				if (y == grid.getSize() - 1)
				{
					ARRAY_MAP.put(cell, new Entrance(templateManagerIn, entrance, blockPos.func_177982_a(x * 16 + 15, 0, y * 16 + 15), Rotation.CLOCKWISE_180));
				}
				
			}
			
			//Center Pieces
			if (grid.get(x, y) == 4 && grid.get(x-1, y) == 4 && grid.get(x, y-1) == 4)
			{
				// The four tests tag each cell of the 2x2 block by which neighbours are also
				// centre cells. This one matches the cell with the highest x and z, whose west and
				// north neighbours are 4; for size 8 that is (4, 4), built from center3.
				ARRAY_MAP.put(cell, new FortCenterTopLeft(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
			}
			
			if (grid.get(x, y) == 4 && grid.get(x-1, y) == 4 && grid.get(x, y+1) == 4)
			{
				// West and south neighbours are 4: the cell with highest x and lowest z, (4, 3)
				// for size 8, built from center4.
				ARRAY_MAP.put(cell, new FortCenterBottomLeft(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
			}
			
			if (grid.get(x, y) == 4 && grid.get(x+1, y) == 4 && grid.get(x, y+1) == 4)
			{
				// East and south neighbours are 4: the cell with lowest x and z, (3, 3) for size
				// 8, built from center1.
				ARRAY_MAP.put(cell, new FortCenterBottomRight(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
			}
			
			if (grid.get(x, y) == 4 && grid.get(x+1, y) == 4 && grid.get(x, y-1) == 4)
			{
				// East and north neighbours are 4: the cell with lowest x and highest z, (3, 4)
				// for size 8, built from center2.
				ARRAY_MAP.put(cell, new FortCenterTopRight(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), Rotation.NONE));
			}
			
			//Path Parts
			if (grid.get(x, y) == 5)
			{
				// North is the cell at y - 1. The entrance counts as a link, so the path cell next
				// to it opens toward it.
				boolean conNorth = grid.get(x,y-1) == 3 || grid.get(x,y-1) == 5;
				boolean conWest = grid.get(x-1,y) == 3 || grid.get(x-1,y) == 5;
				boolean conSouth = grid.get(x,y+1) == 3 || grid.get(x,y+1) == 5;
				boolean conEast = grid.get(x+1,y) == 3 || grid.get(x+1,y) == 5;
				
				// Arguments follow the south, north, east, west order that
				// generatePathPieceFromConnections declares.
				ARRAY_MAP.put(cell, generatePathPieceFromConnections(conSouth, conNorth, conEast, conWest, templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16)));
			}
			
			//Special Feature Pieces
			if (grid.get(x, y) == 6)
			{
				// Only path cells count here, so a feature faces a path and never the entrance
				// itself. Grid marks a cell 6 only beside a 5 cell, and path cells stay interior
				// so the final border rewrite keeps them, which leaves at least one of these flags
				// true.
				boolean conNorth = grid.get(x,y-1) == 5;
				boolean conWest = grid.get(x-1,y) == 5;
				boolean conSouth = grid.get(x,y+1) == 5;
				boolean conEast = grid.get(x+1,y) == 5;
				
				ARRAY_MAP.put(cell, generateSpecialFeaturePiece(conSouth, conNorth, conEast, conWest, templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), random));
			}
			//Minor Feature Pieces
			if (grid.get(x, y) == 7)
			{
				// Minor features ignore their neighbours and face a random side.
				ARRAY_MAP.put(cell, generateBoringFeaturePiece(templateManagerIn, blockPos.func_177982_a(x * 16 , 0, y * 16), random));
			}
		}
		
		/**
		 * Draws a facing from the four sides with equal odds, then builds all four minor pieces at
		 * that anchor and returns one of them at random, so each call draws twice from random and
		 * loads four templates. The facing pairs with rotation and anchor as in
		 * generateSpecialFeaturePiece.
		 */
		public BaseFortPiece generateBoringFeaturePiece(TemplateManager manager, BlockPos pos, Random random)
		{
	    	List<Direction> allowedDirections = new ArrayList<Direction>();
	    	List<BaseFortPiece> pieces = new ArrayList<BaseFortPiece>();

			allowedDirections.add(Direction.NORTH);
			allowedDirections.add(Direction.SOUTH);
			allowedDirections.add(Direction.WEST);
			allowedDirections.add(Direction.EAST);
	    	Direction d = allowedDirections.get(random.nextInt(allowedDirections.size()));
	    	BlockPos newPos = pos;
	    	Rotation rotation = Rotation.NONE;
			if (d == Direction.SOUTH)
			{
				newPos = pos;
				rotation = Rotation.NONE;
			}
			else if (d == Direction.NORTH)
			{
				newPos = pos.func_177982_a(15, 0, 15);
				rotation = Rotation.CLOCKWISE_180;
			}
			else if (d == Direction.WEST)
			{
				newPos = pos.func_177982_a(15, 0, 0);
				rotation = Rotation.CLOCKWISE_90;
			}
			else if (d == Direction.EAST)
			{
				newPos = pos.func_177982_a(0, 0, 15);
				rotation = Rotation.COUNTERCLOCKWISE_90;
			}

			pieces.add(new BoringFeatureCamp(manager, newPos, rotation));
			pieces.add(new BoringFeatureFarm(manager, newPos, rotation));
			pieces.add(new BoringFeatureLumber(manager, newPos, rotation));
			pieces.add(new BoringFeatureWell(manager, newPos, rotation));
			
			// The three pieces not chosen are dropped; none of them was added to any list outside
			// this method.
			return pieces.get(random.nextInt(pieces.size()));
		}
		
		/**
		 * Faces the piece toward one of the path cells beside it: the list gets only the sides
		 * flagged true, and one is drawn at random. With only east linked the list is [EAST], so
		 * the piece is turned counter-clockwise and anchored at z + 15. An all-false call leaves
		 * the list empty and nextInt(0) throws IllegalArgumentException, so at least one flag must
		 * be true.
		 */
		public BaseFortPiece generateSpecialFeaturePiece(boolean south, boolean north, boolean east, boolean west, TemplateManager manager, BlockPos pos, Random random)
		{
	    	List<Direction> allowedDirections = new ArrayList<Direction>();
	    	List<BaseFortPiece> pieces = new ArrayList<BaseFortPiece>();

	    	if (north)
	    	{
				allowedDirections.add(Direction.NORTH);
	    	}
	    	
	    	if(south)
	    	{
				allowedDirections.add(Direction.SOUTH);
	    	}
	    	if(west)
	    	{
	    		allowedDirections.add(Direction.WEST);
	    	}
	    	if(east)
	    	{
	    		allowedDirections.add(Direction.EAST);
	    	}
	    	Direction d = allowedDirections.get(random.nextInt(allowedDirections.size()));
	    	BlockPos newPos = pos;
	    	Rotation rotation = Rotation.NONE;

			// SOUTH keeps the template as drawn at the cell corner, NORTH half-turns it from (15,
			// 15), WEST turns it clockwise from x + 15, EAST counter-clockwise from z + 15, each
			// anchor keeping the turned template inside the cell.
			if (d == Direction.SOUTH)
			{
				newPos = pos;
				rotation = Rotation.NONE;
			}
			else if (d == Direction.NORTH)
			{
				newPos = pos.func_177982_a(15, 0, 15);
				rotation = Rotation.CLOCKWISE_180;
			}
			else if (d == Direction.WEST)
			{
				newPos = pos.func_177982_a(15, 0, 0);
				rotation = Rotation.CLOCKWISE_90;
			}
			else if (d == Direction.EAST)
			{
				newPos = pos.func_177982_a(0, 0, 15);
				rotation = Rotation.COUNTERCLOCKWISE_90;
			}

			// All four features are built at the chosen anchor before one is drawn, so the draws
			// on random come in a fixed order: direction first, then feature.
			pieces.add(new SpecialFeatureBowRange(manager, newPos ,rotation));
			pieces.add(new SpecialFeatureFireworksDisplay(manager, newPos ,rotation));
			pieces.add(new SpecialFeatureStockpile(manager, newPos ,rotation));
			pieces.add(new SpecialFeatureUndyingTotem(manager, newPos ,rotation));
			
			return pieces.get(random.nextInt(pieces.size()));
		}

		/**
		 * Maps the four link flags to a path template and rotation, one branch per combination of
		 * the sixteen: none gives a dot, all four a cross, two opposite a straight, two adjacent a
		 * turn, three a tee and one a cap. Each rotated case moves the anchor to the corner that
		 * keeps the turned template inside the cell, the same pairing used for walls.
		 */
		public BasePathPiece generatePathPieceFromConnections(boolean south, boolean north, boolean east, boolean west, TemplateManager manager, BlockPos pos)
		{
			if(south == false && north == false && east == false && west == false)
			{
				return new PathDot(manager, pos ,Rotation.NONE);

			}
			if(south == true && north == true && east == true && west == true)
			{
				return new PathCross(manager, pos ,Rotation.NONE);

			}
			// The straight template as drawn runs north to south; the east-west case below is the
			// same template turned clockwise.
			if(south == true && north == true && east == false && west == false)
			{
				return new PathStraight(manager, pos ,Rotation.NONE);

			}
			if(south == false && north == false && east == true && west == true)
			{
				return new PathStraight(manager, pos.func_177982_a(15, 0, 0) ,Rotation.CLOCKWISE_90);

			}
			// The turn template as drawn joins north and east; each later turn rotates it one more
			// quarter clockwise, giving east-south, south-west and west-north.
			if(south == false && north == true && east == true && west == false)
			{
				return new PathTurn(manager, pos ,Rotation.NONE);

			}
			if(south == true && north == false && east == true && west == false)
			{
				return new PathTurn(manager, pos.func_177982_a(15, 0, 0) ,Rotation.CLOCKWISE_90);

			}
			if(south == true && north == false && east == false && west == true)
			{
				return new PathTurn(manager, pos.func_177982_a(15, 0, 15) ,Rotation.CLOCKWISE_180);

			}
			if(south == false && north == true && east == false && west == true)
			{
				return new PathTurn(manager, pos.func_177982_a(0, 0, 15) ,Rotation.COUNTERCLOCKWISE_90);

			}
			// The tee as drawn joins north, south and east and is closed to the west; its
			// rotations close north, east and south in turn.
			if(south == true && north == true && east == true && west == false)
			{
				return new PathTee(manager, pos.func_177982_a(0, 0, 0) ,Rotation.NONE);

			}
			if(south == true && north == false && east == true && west == true)
			{
				return new PathTee(manager, pos.func_177982_a(15, 0, 0) ,Rotation.CLOCKWISE_90);

			}
			if(south == true && north == true && east == false && west == true)
			{
				return new PathTee(manager, pos.func_177982_a(15, 0, 15) ,Rotation.CLOCKWISE_180);

			}
			if(south == false && north == true && east == true && west == true)
			{
				return new PathTee(manager, pos.func_177982_a(0, 0, 15) ,Rotation.COUNTERCLOCKWISE_90);

			}
			// The cap as drawn opens north; its rotations open east, south and west in turn.
			if(south == false && north == true && east == false && west == false)
			{
				return new PathCap(manager, pos.func_177982_a(0, 0, 0) ,Rotation.NONE);

			}
			if(south == false && north == false && east == true && west == false)
			{
				return new PathCap(manager, pos.func_177982_a(15, 0, 0) ,Rotation.CLOCKWISE_90);

			}
			if(south == true && north == false && east == false && west == false)
			{
				return new PathCap(manager, pos.func_177982_a(15, 0, 15) ,Rotation.CLOCKWISE_180);

			}
			if(south == false && north == false && east == false && west == true)
			{
				return new PathCap(manager, pos.func_177982_a(0, 0, 15) ,Rotation.COUNTERCLOCKWISE_90);

			}
			return new PathDot(manager, pos ,Rotation.NONE);
		}
		
		
		/**
		 * Returns the live map rather than a copy, so changes through it change the fort's piece
		 * set.
		 */
		public Map<Map<Integer, Integer>, StructurePiece> getARRAY_MAP() {
			return ARRAY_MAP;
		}
	}

	// ===================GRID=========================
	static class Grid
	{
		/**
		 * Holds the cell codes for one fort. The constructor lays everything out in a fixed
		 * sequence: border and centre, entrance, random paths, a direct link from entrance to
		 * centre, special features, minor features, then a final border rewrite. entranceX and
		 * entranceY record the single entrance cell and steer both the first path and the direct
		 * link.
		 */
		private final BaseGrid baseGrid;
		private boolean hasPlacedEntrance;
		private int entranceX;
		private int entranceY;
		
		/**
		 * The scan visits cells row by row, y outer and x inner; within one visit an edge cell is
		 * set to 1 and a corner then to 2, so a corner already holds 2 when the entrance test runs
		 * and never becomes the entrance.
		 */
		public Grid(Random random, int size) {

			// Sizes above 16 are cut to 16, so the grid never exceeds 256 cells.
			baseGrid = new BaseGrid(Math.min(16, size));
			
			for(int y = 0; y < baseGrid.getSize(); y++)
			{
				for(int x = 0; x < baseGrid.getSize(); x++)
				{
					if ((y == 0 || y == baseGrid.getSize() - 1))
					{
						baseGrid.set(x, y, 1);
					}
					if ((x == 0 || x == baseGrid.getSize() - 1))
					{
						baseGrid.set(x, y, 1);
					}
					if ((x == 0 || x == baseGrid.getSize() - 1) && (y == 0 || y == baseGrid.getSize() - 1))
					{
						baseGrid.set(x, y, 2);
					}
					// Each edge cell gets a 1 in 30 chance to become the entrance, and only the
					// first success counts, so cells reached earlier in the scan, starting with
					// the top row, are likelier to win.
					if (baseGrid.get(x, y) == 1 && random.nextInt(30) == 1 && !hasPlacedEntrance)
					{
						baseGrid.set(x, y, 3);
						this.entranceX = x;
						this.entranceY = y;
						hasPlacedEntrance = true;
					}
					// The 2x2 centre has x and y both in {size/2 - 1, size/2}; for size 8 that is
					// 3 and 4 on each axis.
					if ((x == (baseGrid.getSize()/2) - 1 || x == (baseGrid.getSize()/2)) && ((y == (baseGrid.getSize()/2) - 1 || y == (baseGrid.getSize()/2))))
					{
						baseGrid.set(x, y, 4);
					}
				}
			}
			
			// If no edge cell won its 1 in 30 draw, the entrance goes to the middle of the last
			// row: size 8 gives (4, 7).
			if (!hasPlacedEntrance)
			{
				baseGrid.set(baseGrid.getSize() / 2, baseGrid.getSize() - 1, 3);
				this.entranceX = baseGrid.getSize()/2;
				this.entranceY = baseGrid.getSize() - 1;
				hasPlacedEntrance = true;
			}
			
			// Grows a path inward from the cell next to the entrance, heading away from its wall.
			generatePath(baseGrid, random);
			// Four more paths start just outside the centre block, one per side, each heading away
			// from it; for size 8 the starts are (3, 2) going north, (5, 3) east, (3, 5) south and
			// (2, 3) west. A Rotation here names a heading: NONE is y - 1, CLOCKWISE_90 x + 1,
			// CLOCKWISE_180 y + 1, COUNTERCLOCKWISE_90 x - 1.
			generatePath(baseGrid, baseGrid.getSize()/2 - 1, baseGrid.getSize()/2 - 2, Rotation.NONE, random);
			generatePath(baseGrid, baseGrid.getSize()/2 + 1, baseGrid.getSize()/2 - 1, Rotation.CLOCKWISE_90, random);
			generatePath(baseGrid, baseGrid.getSize()/2 - 1, baseGrid.getSize()/2 + 1, Rotation.CLOCKWISE_180, random);
			generatePath(baseGrid, baseGrid.getSize()/2 - 2, baseGrid.getSize()/2 - 1, Rotation.COUNTERCLOCKWISE_90, random);
			
			// Random paths need not reach the entrance or the centre, so a direct link is drawn:
			// along the entrance's row or column to index size/2, then along that middle line
			// toward size/2. Only cells still 0 are marked, so walls, the centre and earlier paths
			// are kept. For size 8 with the entrance at (0, 6), row 6 gets x = 1 to 4 and column 4
			// gets y = 5, while y = 4 is a centre cell and stays 4.
			if (entranceX == 0)
			{
				for(int i = 0; i <= baseGrid.getSize()/2; i++)
				{
					if (baseGrid.get(i, entranceY) == 0)
					{
						baseGrid.set(i, entranceY, 5);
					}
					if (i == baseGrid.getSize()/2)
					{
						if (entranceY > baseGrid.getSize()/2)
							for(int j = entranceY; j >= baseGrid.getSize()/2; j--)
							{
								if (baseGrid.get(i, j) == 0)
								{
									baseGrid.set(i, j, 5);
								}
							}
						else
							for(int j = entranceY; j <= baseGrid.getSize()/2; j++)
							{
								if (baseGrid.get(i, j) == 0)
								{
									baseGrid.set(i, j, 5);
								}
							}
					}
				}
			}
			else if (entranceX == baseGrid.getSize() - 1)
			{
				// Same link from the east column, walking x down from the edge to size/2.
				for(int i = baseGrid.getSize()-1; i >= baseGrid.getSize()/2; i--)
				{
					if (baseGrid.get(i, entranceY) == 0)
					{
						baseGrid.set(i, entranceY, 5);
					}
					if (i == baseGrid.getSize()/2)
					{
						if (entranceY > baseGrid.getSize()/2)
							for(int j = entranceY; j >= baseGrid.getSize()/2; j--)
							{
								if (baseGrid.get(i, j) == 0)
								{
									baseGrid.set(i, j, 5);
								}
							}
						else
							for(int j = entranceY; j <= baseGrid.getSize()/2; j++)
							{
								if (baseGrid.get(i, j) == 0)
								{
									baseGrid.set(i, j, 5);
								}
							}
					}
				}
			}
			else if (entranceY == 0)
			{
				// Entrance on the top row: walk down its column to y = size/2, then along that row
				// toward x = size/2.
				for(int i = 0; i <= baseGrid.getSize()/2; i++)
				{
					if (baseGrid.get(entranceX, i) == 0)
					{
						baseGrid.set(entranceX, i, 5);
					}
					if (i == baseGrid.getSize()/2)
					{
						if (entranceX > baseGrid.getSize()/2)
							for(int j = entranceX; j >= baseGrid.getSize()/2; j--)
							{
								if (baseGrid.get(j, i) == 0)
								{
									baseGrid.set(j, i, 5);
								}
							}
						else
							for(int j = entranceX; j <= baseGrid.getSize()/2; j++)
							{
								if (baseGrid.get(j, i) == 0)
								{
									baseGrid.set(j, i, 5);
								}
							}
					}
				}
			}
			else if (entranceY == baseGrid.getSize() - 1)
			{
				// Entrance on the bottom row; with the fallback entrance at (size/2, size - 1) the
				// column walk alone runs into the centre block.
				for(int i = baseGrid.getSize()-1; i >= baseGrid.getSize()/2; i--)
				{
					if (baseGrid.get(entranceX, i) == 0)
					{
						baseGrid.set(entranceX, i, 5);
					}
					if (i == baseGrid.getSize()/2)
					{
						if (entranceX > baseGrid.getSize()/2)
							for(int j = entranceX; j >= baseGrid.getSize()/2; j--)
							{
								if (baseGrid.get(j, i) == 0)
								{
									baseGrid.set(j, i, 5);
								}
							}
						else
							for(int j = entranceX; j <= baseGrid.getSize()/2; j++)
							{
								if (baseGrid.get(j, i) == 0)
								{
									baseGrid.set(j, i, 5);
								}
							}
					}
				}
			}
			
			
			// Empty cells beside a path get a 2 in 10 chance to become a special feature. Border
			// cells are never 0 at this point, so the neighbour reads stay inside the grid. A cell
			// turned to 6 is no longer 0 and is not a path, so it neither gains a feature nor
			// helps a later cell gain one.
			for(int y = 0; y < baseGrid.getSize(); y++)
			{
				for(int x = 0; x < baseGrid.getSize(); x++)
				{
					if (baseGrid.get(x, y) == 0)
					{
						if (baseGrid.get(x-1, y) == 5 || baseGrid.get(x+1, y) == 5 || baseGrid.get(x, y-1) == 5 || baseGrid.get(x, y+1) == 5)
						{
							if (random.nextInt(10) < 2)
							{
								baseGrid.set(x, y, 6);
							}
						}
					}
				}
			}
			
			
			// Of the cells still 0, seven in ten become minor features; the rest stay 0 and become
			// empty lots.
			for(int y = 0; y < baseGrid.getSize(); y++)
			{
				for(int x = 0; x < baseGrid.getSize(); x++)
				{
					if (baseGrid.get(x, y) == 0)
					{
						if (random.nextInt(10) < 7)
						{
							baseGrid.set(x, y, 7);
						}
					}
				}
			}
			
			
			// Rewrites the border at the end: each edge cell is set to 1 and each corner to 2
			// whatever it held, then the recorded entrance cell is set back to 3, so the border
			// ends with exactly one entrance.
			for(int y = 0; y < baseGrid.getSize(); y++)
			{
				for(int x = 0; x < baseGrid.getSize(); x++)
				{
					if ((y == 0 || y == baseGrid.getSize() - 1) && (baseGrid.get(x, y) != 1 || baseGrid.get(x, y) != 2 || baseGrid.get(x, y) != 3))
					{
						baseGrid.set(x, y, 1);
					}
					if ((x == 0 || x == baseGrid.getSize() - 1) && (baseGrid.get(x, y) != 1 || baseGrid.get(x, y) != 2 || baseGrid.get(x, y) != 3))
					{
						baseGrid.set(x, y, 1);
					}
					if ((x == 0 || x == baseGrid.getSize() - 1) && (y == 0 || y == baseGrid.getSize() - 1) && (baseGrid.get(x, y) != 1 || baseGrid.get(x, y) != 2 || baseGrid.get(x, y) != 3))
					{
						baseGrid.set(x, y, 2);
					}
					
					if (x == entranceX && y == entranceY && baseGrid.get(x, y) != 3)
					{
						baseGrid.set(x, y, 3);
					}
				}
			}
		}
		
		public BaseGrid getBaseGrid() {
			return baseGrid;
		}
		
		
		/**
		 * Starts the first path on the cell just inside the entrance with the heading that points
		 * inward, such as CLOCKWISE_90 (x + 1) from the west column; nothing is drawn if that cell
		 * is not 0.
		 */
		public void generatePath(BaseGrid grid, Random random) {
			if (entranceX == 0 && grid.get(entranceX + 1, entranceY) == 0)
			{
				generateRecursivePathPart(grid, entranceX + 1, entranceY, Rotation.CLOCKWISE_90, random);
			}
			else if (entranceX == grid.getSize() - 1 && grid.get(entranceX - 1, entranceY) == 0)
			{
				generateRecursivePathPart(grid, entranceX - 1, entranceY, Rotation.COUNTERCLOCKWISE_90, random);
			}
			else if (entranceY == 0 && grid.get(entranceX, entranceY + 1) == 0)
			{
				generateRecursivePathPart(grid, entranceX, entranceY + 1, Rotation.CLOCKWISE_180, random);
			}
			else if (entranceY == grid.getSize() - 1 && grid.get(entranceX, entranceY - 1) == 0)
			{
				generateRecursivePathPart(grid, entranceX, entranceY - 1, Rotation.NONE, random);
			}
			
		}
		/**
		 * Clamps the start into 1 to size - 1 and, if that cell is 0, grows a path with a random
		 * Rotation as its heading; used for side branches.
		 */
		public void generatePath(BaseGrid grid, int x, int y, Random random) {
			x = Math.max(1, Math.min(x, grid.getSize() - 1));
			y = Math.max(1, Math.min(y, grid.getSize() - 1));
			if (grid.get(x, y) == 0)
			generateRecursivePathPart(grid, x, y, Rotation.func_222466_a(random), random);
		}
		/**
		 * Same clamp and emptiness check, with the heading given by the caller.
		 */
		public void generatePath(BaseGrid grid, int x, int y, Rotation rotation, Random random) {
			x = Math.max(1, Math.min(x, grid.getSize() - 1));
			y = Math.max(1, Math.min(y, grid.getSize() - 1));
			if (grid.get(x, y) == 0)
			generateRecursivePathPart(grid, x, y, rotation, random);
		}
		
		/**
		 * Marks (x, y) as path and extends it one cell at a time by recursion. Every caller checks
		 * that the target cell is 0 first, and border cells never are, so paths stay inside the
		 * wall ring; each call marks a cell that was 0, so the recursion depth is at most the cell
		 * count, 256 for a 16-cell grid.
		 */
		public void generateRecursivePathPart(BaseGrid grid, int x, int y, Rotation rotation, Random random)
		{
			x = Math.max(1, Math.min(x, grid.getSize() - 1));
			y = Math.max(1, Math.min(y, grid.getSize() - 1));
			grid.set(x, y, 5);
			// One draw r from 0 to 29 serves both choices below. r < 10, one in three, tries a
			// side branch offset by -1 or 0 on each axis; an offset of (0, 0) lands on the cell
			// just marked and does nothing.
			int r = random.nextInt(30);
			if (r < 10)
			{
				generatePath(grid, x + (random.nextInt(2) - 1), y + (random.nextInt(2) - 1), random);
			}
			
			// For the heading, r < 3 (three values) and r > 27 (two values) step sideways with a
			// new heading, and the other 25 values continue straight; the path stops when the
			// chosen cell is not 0.
			if(rotation == Rotation.NONE)
			{
				if(r < 3)
				{
					if (grid.get(x - 1, y) == 0)
					{
						generateRecursivePathPart(grid, x - 1, y, Rotation.CLOCKWISE_90, random);
					}
				}
				else if(r > 27)
				{
					if (grid.get(x + 1, y) == 0)
					{
						generateRecursivePathPart(grid, x + 1, y, Rotation.COUNTERCLOCKWISE_90, random);
					}
				}
				else
				{
					if (grid.get(x, y - 1) == 0)
					{
						generateRecursivePathPart(grid, x, y - 1, rotation, random);
					}
				}
			}
			
			// Heading CLOCKWISE_90 continues to x + 1; the side steps go to y - 1 or y + 1.
			if(rotation == Rotation.CLOCKWISE_90)
			{
				if(r < 3)
				{
					if (grid.get(x, y - 1) == 0)
					{
						generateRecursivePathPart(grid, x, y - 1, Rotation.NONE, random);
					}
				}
				else if(r > 27)
				{
					if (grid.get(x, y + 1) == 0)
					{
						generateRecursivePathPart(grid, x, y + 1, Rotation.CLOCKWISE_180, random);
					}
				}
				else
				{
					if (grid.get(x + 1, y) == 0)
					{
						generateRecursivePathPart(grid, x + 1, y, rotation, random);
					}
				}
			}
			// Heading CLOCKWISE_180 continues to y + 1; the side steps go to x + 1 or x - 1.
			if(rotation == Rotation.CLOCKWISE_180)
			{
				if(r < 3)
				{
					if (grid.get(x + 1, y) == 0)
					{
						generateRecursivePathPart(grid, x + 1, y, Rotation.COUNTERCLOCKWISE_90, random);
					}
				}
				else if(r > 27)
				{
					if (grid.get(x - 1, y) == 0)
					{
						generateRecursivePathPart(grid, x - 1, y, Rotation.CLOCKWISE_90, random);
					}
				}
				else
				{
					if (grid.get(x, y + 1) == 0)
					{
						generateRecursivePathPart(grid, x, y + 1, rotation, random);
					}
				}
			}
			// Heading COUNTERCLOCKWISE_90 continues to x - 1; the side steps go to y + 1 or y - 1.
			if(rotation == Rotation.COUNTERCLOCKWISE_90)
			{
				if(r < 3)
				{
					if (grid.get(x, y + 1) == 0)
					{
						generateRecursivePathPart(grid, x, y + 1, Rotation.NONE, random);
					}
				}
				else if(r > 27)
				{
					if (grid.get(x, y - 1) == 0)
					{
						generateRecursivePathPart(grid, x, y - 1, Rotation.CLOCKWISE_180, random);
					}
				}
				else
				{
					if (grid.get(x - 1, y) == 0)
					{
						generateRecursivePathPart(grid, x - 1, y, rotation, random);
					}
				}
			}
		}
	}

	/**
	 * Square array of layout codes indexed [x][y], all starting at 0. Writes outside the square
	 * are dropped without error while reads there throw IllegalArgumentException, so code may set
	 * past an edge but must keep reads inside the grid.
	 */
	public static class BaseGrid {
		private final int[][] grid;
		private final int size;

		public BaseGrid(int size) {
			this.size = size;
			this.grid = new int[size][size];
		}

		public void set(int x, int y, int value) {
			if (x < 0 || x >= size || y < 0 || y >= size) {
				return;
			}
			grid[x][y] = value;
		}

		public int get(int x, int y) {
			if (x < 0 || x >= size || y < 0 || y >= size) {
				throw new IllegalArgumentException("Values [" + x + "," + y + "] Are outside of grid range!");
			}
			return grid[x][y];
		}

		public int getSize() {
			return size;
		}
	}

	// ===================PIECES=========================
	/**
	 * Base Fort Piece
	 *
	 */
	public static class BaseFortPiece extends TemplateStructurePiece {
		/**
		 * Template piece for walls, corners, centre and feature cells. It keeps its template
		 * location and rotation and writes both to NBT, and the second constructor reads them back
		 * and reruns setup, so a reloaded piece rebuilds its template at the saved position.
		 */
		private final ResourceLocation template_name;
        private final TemplateManager template_manager;
        private final Rotation rotation;
		public BaseFortPiece(TemplateManager manager, ResourceLocation location, BlockPos pos, Rotation rotation) {
			// Piece type IF_PIECE with depth 0; the NBT constructor must pass the same type.
			super(ModStructurePieceTypes.IF_PIECE, 0);
			this.template_name = location;
			this.field_186178_c = pos;
			this.template_manager = manager;
			this.rotation = rotation;
			this.field_74887_e = new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 16, pos.func_177956_o() + (255 - pos.func_177956_o()), pos.func_177952_p());
            // setup reads the template position and rotation, so it must come after both are set.
            this.setup(manager);
		}
		
		public BaseFortPiece(TemplateManager templateManager, CompoundNBT compoundNBT) 
		{
	          super(ModStructurePieceTypes.IF_PIECE, compoundNBT);
	          this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
	          this.template_manager = templateManager;
	          // The rotation is saved by its toString text and read back with Rotation.valueOf, so
	          // the two must stay in step; an unknown name throws IllegalArgumentException.
	          this.rotation = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
	          this.setup(templateManager);
		}

	    public void setup(TemplateManager manager)
	    {
	    	Template template = manager.func_200220_a(this.template_name);
	         // Places with the stored rotation, no mirror and a BlockIgnoreStructureProcessor.
	         PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	         this.func_186173_a(template, this.field_186178_c, placementsettings);
	    }
	    
		/**
	     * Writes the template name and rotation to NBT
	     */
	    @Override
	    protected void func_143011_b(CompoundNBT tagCompound)
	    {
	        // The base class writes its own data first; Template and Rot are the keys the NBT
	        // constructor reads.
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.template_name.toString());
	        tagCompound.func_74778_a("Rot", this.rotation.toString());
	    }
	    

	    /**
	     * Handles the data markers of the placed template, matched by exact name; a name that
	     * matches no branch leaves the marker block as placed. Mob markers are cleared to air
	     * after the spawn, and chest markers are replaced by the chest itself.
	     */
	    protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
	    {
	    	if(function.equals("loot"))
	        {
	           // Flag 2 sends the change to clients without updating neighbours. The chest gets
	           // FORT_COMMON or FORT_RARE with even odds.
	           worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 2);
	           LockableLootTileEntity.func_195479_a(worldIn, rand, pos, rand.nextBoolean() ? IllagerPlusLootTable.FORT_COMMON : IllagerPlusLootTable.FORT_RARE);
	        }
	    	if(function.equals("loot_wood"))
	        {
	           worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 2);
	           // loot_wood fills its chest from IT_DENDROLOGY instead.
	           LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.IT_DENDROLOGY);
	        }
	    	if(function.equals("loot_barrel"))
	        {
	           // Stacks barrels over the 3 by 3 columns centred on the marker, from the marker's
	           // height up. The loop bound is drawn again on every test, so a column ends at the
	           // first j not below a fresh draw from 0 to 4: a first draw of 0 gives no barrel,
	           // and four barrels (j = 0 to 3) is the most. Each barrel faces a random way and
	           // half of them get FORT_COMMON loot.
	           for(int i = -1; i < 2; i++)
	           {
	 	           for(int k = -1; k < 2; k++)
	 	           {
	 		           for(int j = 0; j < rand.nextInt(5); j++)
	 		           {
	 			           worldIn.func_180501_a(pos.func_177982_a(i, j, k), Blocks.field_222422_lK.func_176223_P().func_206870_a(BarrelBlock.field_220092_a, Direction.func_239631_a_(rand)), 2);
	 			           if (rand.nextBoolean()) LockableLootTileEntity.func_195479_a(worldIn, rand, pos.func_177982_a(i, j, k), IllagerPlusLootTable.FORT_COMMON);
	 		           }
	 	           }
	           }
	        }
	    	if(function.equals("crop"))
	        {
	           // Farmland at the marker and a crop above it with an age from 0 to 6, drawn by
	           // nextInt(7).
	           worldIn.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 2);
	           worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150464_aj.func_176223_P().func_206870_a(CropsBlock.field_176488_a, rand.nextInt(7)), 2);
	        }
	    	// The general spawns only when the world is not client side; it gets initial-spawn
	    	// setup as a structure spawn, is made persistent and is centred on the marker block
	    	// before it is added. The two cooldowns are set after it joins the world, and the
	    	// marker is then cleared to air.
	    	if(function.equals("general") && !worldIn.func_201670_d())
	    	{
	            EntityIllagerGeneral entity = EntityInit.ILLAGER_GENERAL.func_200721_a(worldIn.func_201672_e());
            	entity.func_213386_a(worldIn, worldIn.func_175649_E(pos), SpawnReason.STRUCTURE, null, null);
            	entity.func_110163_bv();
	            entity.func_70080_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, 0.0F, 0.0F);
	            worldIn.func_217376_c(entity);
	            entity.setSupportCooldown(200);
	            entity.setReinforcementsCooldown(1000);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("archer"))
	    	{
	    		// Each other mob marker goes to StructureUtils.spawnEntity with the entity type
	    		// for its name, then the marker block is cleared to air.
	    		StructureUtils.spawnEntity(EntityInit.ARCHER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("pillager"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220350_aJ, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("beast"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220352_aU, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("furantur"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.FURANTUR, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("vindicator"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_200758_ax, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("enchanter"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.ENCHANTER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("necromancer"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.NECROMANCER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("evoker"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_200806_t, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    }
		
		/**
		 * Places the template through the base class, then sets every block from the piece's top
		 * up to y 254 to air across its bounding box, with flag 3 so neighbours update too. The
		 * start is template y plus box height, one above the box's top when the box begins at the
		 * template's y; the base result is returned unchanged.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos pos) {
			boolean flag = super.func_230383_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos, pos);
			// Clear everything above the piece up to the build limit
			for (int y = this.field_186178_c.func_177956_o() + this.field_74887_e.func_78882_c(); y < 255; y++)
			{
				for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; x++)
				{
					for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; z++)
					{
						world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
					}
				}
			}
			return flag;
		}

		/**
		 * Adds no child pieces, since IllagerFortInfo builds the whole layout up front.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {	
		}

	}
	
	/**
	 * Entrance Piece
	 */
	public static class Entrance extends TemplateStructurePiece {
		/**
		 * Same template handling as BaseFortPiece with its own piece type IF_ENTRANCE and no
		 * bounding box set by hand; its marker names match, except that there is no general
		 * marker.
		 */
		private final ResourceLocation template_name;
        private final TemplateManager template_manager;
        private final Rotation rotation;
        
		public Entrance(TemplateManager manager, ResourceLocation location, BlockPos pos, Rotation rotation) {
			super(ModStructurePieceTypes.IF_ENTRANCE, 0);
			this.template_name = location;
			this.field_186178_c = pos;
			this.template_manager = manager;
	        this.rotation = rotation;
            this.setup(manager);
		}

		public Entrance(TemplateManager templateManager, CompoundNBT compoundNBT) 
		{
	          super(ModStructurePieceTypes.IF_ENTRANCE, compoundNBT);
	          this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
	          this.template_manager = templateManager;
	          this.rotation = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
	          this.setup(templateManager);
		}

	    public void setup(TemplateManager manager)
	    {
	    	Template template = manager.func_200220_a(this.template_name);
	        PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a);
	        this.func_186173_a(template, this.field_186178_c, placementsettings);
	    }
	    
		/**
	     * Writes the template name and rotation to NBT
	     */
	    @Override
	    protected void func_143011_b(CompoundNBT tagCompound)
	    {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.template_name.toString());
	        tagCompound.func_74778_a("Rot", this.rotation.toString());
	    }

	    @Override
	    protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
	    {
	    	if(function.equals("loot"))
	        {
	           worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 2);
	           // Both chest markers here use FORT_COMMON only, with no rare roll.
	           LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.FORT_COMMON);
	        }
	    	if(function.equals("loot_wood"))
	        {
	           worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 2);
	           LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.FORT_COMMON);
	        }
	    	if(function.equals("loot_barrel"))
	        {
	           for(int i = -1; i < 2; i++)
	           {
	 	           for(int k = -1; k < 2; k++)
	 	           {
	 		           for(int j = 0; j < rand.nextInt(5); j++)
	 		           {
	 			           worldIn.func_180501_a(pos.func_177982_a(i, j, k), Blocks.field_222422_lK.func_176223_P().func_206870_a(BarrelBlock.field_220092_a, Direction.func_239631_a_(rand)), 2);
	 			           if (rand.nextBoolean()) LockableLootTileEntity.func_195479_a(worldIn, rand, pos.func_177982_a(i, j, k), IllagerPlusLootTable.FORT_COMMON);
	 		           }
	 	           }
	           }
	        }
	    	if(function.equals("crop"))
	        {
	           worldIn.func_180501_a(pos, Blocks.field_150458_ak.func_176223_P(), 2);
	           worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150464_aj.func_176223_P().func_206870_a(CropsBlock.field_176488_a, rand.nextInt(7)), 2);
	        }
	    	if(function.equals("archer"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.ARCHER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("pillager"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220350_aJ, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("beast"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220352_aU, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("furantur"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.FURANTUR, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("vindicator"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_200758_ax, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("enchanter"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.ENCHANTER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("necromancer"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.NECROMANCER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("evoker"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_200806_t, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	
	    }
	    
	    /**
	     * Returns the template anchor, which for a rotated entrance is the turned corner and can
	     * differ from entrancePosition.
	     */
	    public BlockPos getPosition()
	    {
	    	return this.field_186178_c;
	    }
		/**
		 * Same clearing of the blocks above the piece as in BaseFortPiece.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos pos) {
			boolean flag = super.func_230383_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos, pos);
			// Clear everything above the piece up to the build limit
			for (int y = this.field_186178_c.func_177956_o() + this.field_74887_e.func_78882_c(); y < 255; y++)
			{
				for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; x++)
				{
					for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; z++)
					{
						world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
					}
				}
			}
			return flag;
		}
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {

		}
	}
	
	/**
	 * Base Path Piece
	 *
	 */
	public static class BasePathPiece extends TemplateStructurePiece {
		/**
		 * Template piece for path cells and empty lots with piece type IF_PP. It differs from
		 * BaseFortPiece in that setup also applies the first processor of
		 * ModProcessorList.normal_paths, and in handling fewer markers.
		 */
		private final ResourceLocation template_name;
        private final TemplateManager template_manager;
        private final Rotation rotation;
		public BasePathPiece(TemplateManager manager, ResourceLocation location, BlockPos pos, Rotation rotation) {
			super(ModStructurePieceTypes.IF_PP, 0);
			this.template_name = location;
			this.field_186178_c = pos;
			this.template_manager = manager;
			this.rotation = rotation;
            this.setup(manager);
		}
		
		public BasePathPiece(TemplateManager templateManager, CompoundNBT compoundNBT) 
		{
	          super(ModStructurePieceTypes.IF_PP, compoundNBT);
	          this.template_name = new ResourceLocation(compoundNBT.func_74779_i("Template"));
	          this.template_manager = templateManager;
	          this.rotation = Rotation.valueOf(compoundNBT.func_74779_i("Rot"));
	          this.setup(templateManager);
		}

	    public void setup(TemplateManager manager)
	    {
	    	Template template = manager.func_200220_a(this.template_name);
	        // Processors are added in order: the ignore processor first, then the first entry of
	        // the normal_paths list.
	        PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.rotation).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_215222_a(ModProcessorList.normal_paths.func_242919_a().get(0));
	        this.func_186173_a(template, this.field_186178_c, placementsettings);
	    }
	    
		/**
	     * Writes the template name and rotation to NBT
	     */
	    @Override
	    protected void func_143011_b(CompoundNBT tagCompound)
	    {
	        super.func_143011_b(tagCompound);
	        tagCompound.func_74778_a("Template", this.template_name.toString());
	        tagCompound.func_74778_a("Rot", this.rotation.toString());
	    }

	    /**
	     * Only loot and six mob names are handled here; general, necromancer, evoker, barrel and
	     * crop markers in a path template stay as placed, and loot always uses FORT_COMMON.
	     */
	    protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox sbb)
	    {
	    	if(function.equals("loot"))
	        {
	           worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 2);
	           LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.FORT_COMMON);
	        }
	    	if(function.equals("archer"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.ARCHER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("pillager"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220350_aJ, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("beast"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_220352_aU, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("furantur"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.FURANTUR, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("vindicator"))
	    	{
	    		StructureUtils.spawnEntity(EntityType.field_200758_ax, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    	if(function.equals("enchanter"))
	    	{
	    		StructureUtils.spawnEntity(EntityInit.ENCHANTER, worldIn, pos, true);
			    worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	    	}
	    }
		
		/**
		 * Same clearing of the blocks above the piece as in BaseFortPiece.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos pos) {
			boolean flag = super.func_230383_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos, pos);
			// Clear everything above the piece up to the build limit
			for (int y = this.field_186178_c.func_177956_o() + this.field_74887_e.func_78882_c(); y < 255; y++)
			{
				for (int x = this.field_74887_e.field_78897_a; x <= this.field_74887_e.field_78893_d; x++)
				{
					for (int z = this.field_74887_e.field_78896_c; z <= this.field_74887_e.field_78892_f; z++)
					{
						world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
					}
				}
			}
			return flag;
		}


		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {	
		}

	}
	
	/**
	 * Empty Lot Piece
	 */
	public static class EmptyLot extends BasePathPiece {

		/**
		 * Empty lots go through BasePathPiece, so the path processor applies to them too; they are
		 * always unrotated at the cell corner.
		 */
		public EmptyLot(TemplateManager manager, BlockPos pos) {
			super(manager, empty, pos, Rotation.NONE);
		}
	}

	/**
	 * Wall Piece
	 */
	public static class Wall extends BaseFortPiece {

		/**
		 * Takes the rotation and anchor worked out from its border side in translateIntToPiece.
		 */
		public Wall(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, wall, pos, rotation);
		}
	}

	/**
	 * Wall Corner Piece
	 */
	public static class WallCorner extends BaseFortPiece {

		/**
		 * Built only for cells with code 2, with the rotation of the corner's position.
		 */
		public WallCorner(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, corner, pos, rotation);
		}
	}

	/**
	 * Center Top Left Piece
	 */
	public static class FortCenterTopLeft extends BaseFortPiece {

		/**
		 * Uses center3; chosen for the centre cell whose west and north neighbours are centre
		 * cells.
		 */
		public FortCenterTopLeft(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, center3, pos, rotation);
		}
	}
	
	/**
	 * Center Bottom Left Piece
	 */
	public static class FortCenterBottomLeft extends BaseFortPiece {

		/**
		 * Uses center4; chosen for the centre cell whose west and south neighbours are centre
		 * cells.
		 */
		public FortCenterBottomLeft(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, center4, pos, rotation);
		}
	}
	
	/**
	 * Center Top Right Piece
	 */
	public static class FortCenterTopRight extends BaseFortPiece {

		/**
		 * Uses center2; chosen for the centre cell whose east and north neighbours are centre
		 * cells.
		 */
		public FortCenterTopRight(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, center2, pos, rotation);
		}
	}
	
	/**
	 * Center Bottom Right Piece
	 */
	public static class FortCenterBottomRight extends BaseFortPiece {

		/**
		 * Uses center1; chosen for the centre cell whose east and south neighbours are centre
		 * cells.
		 */
		public FortCenterBottomRight(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, center1, pos, rotation);
		}
	}

	/**
	 * Cross Path Piece
	 */
	public static class PathCross extends BasePathPiece {

		/**
		 * Chosen only when all four neighbours link, and always unrotated.
		 */
		public PathCross(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_cross, pos, rotation);
		}
	}
	
	/**
	 * Dot Path Piece
	 */
	public static class PathDot extends BasePathPiece {

		/**
		 * Chosen when no neighbour links; always unrotated.
		 */
		public PathDot(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_dot, pos, rotation);
		}
	}
	
	/**
	 * Straight Path Piece
	 */
	public static class PathStraight extends BasePathPiece {

		/**
		 * Unrotated for a north-south link, turned clockwise from x + 15 for east-west.
		 */
		public PathStraight(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_straight, pos, rotation);
		}
	}
	
	/**
	 * Tee Path Piece
	 */
	public static class PathTee extends BasePathPiece {

		/**
		 * Joins three sides; the rotation sets which side stays closed.
		 */
		public PathTee(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_tee, pos, rotation);
		}
	}
	
	/**
	 * Turn Path Piece
	 */
	public static class PathTurn extends BasePathPiece {

		/**
		 * Joins two adjacent sides; the rotation sets which pair.
		 */
		public PathTurn(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_turn, pos, rotation);
		}
	}
	
	/**
	 * Cap Path Piece
	 */
	public static class PathCap extends BasePathPiece {

		/**
		 * Opens to one side; the rotation sets which.
		 */
		public PathCap(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, path_cap, pos, rotation);
		}
	}
	
	
	/**
	 * Bow Range Special Feature Piece
	 */
	public static class SpecialFeatureBowRange extends BaseFortPiece {

		/**
		 * Built by generateSpecialFeaturePiece alongside the other three features before one is
		 * drawn.
		 */
		public SpecialFeatureBowRange(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, sf_bow_range, pos, rotation);
		}
	}
	
	/**
	 * Fireworks Display Special Feature Piece
	 */
	public static class SpecialFeatureFireworksDisplay extends BaseFortPiece {

		public SpecialFeatureFireworksDisplay(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, sf_fireworks_display, pos, rotation);
		}
	}
	
	/**
	 * Stockpile Special Feature Piece
	 */
	public static class SpecialFeatureStockpile extends BaseFortPiece {

		public SpecialFeatureStockpile(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, sf_stockpile, pos, rotation);
		}
	}
	
	/**
	 * Undying Totem Special Feature Piece
	 */
	public static class SpecialFeatureUndyingTotem extends BaseFortPiece {

		public SpecialFeatureUndyingTotem(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, sf_undying_totem, pos, rotation);
		}
	}
	
	
	/**
	 * Camp Minor Feature Piece
	 */
	public static class BoringFeatureCamp extends BaseFortPiece {

		/**
		 * Built by generateBoringFeaturePiece alongside the other three minor features before one
		 * is drawn.
		 */
		public BoringFeatureCamp(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, minor_camp, pos, rotation);
		}
	}
	
	/**
	 * Farm Minor Feature Piece
	 */
	public static class BoringFeatureFarm extends BaseFortPiece {

		public BoringFeatureFarm(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, minor_farm, pos, rotation);
		}
	}
	
	/**
	 * Lumber Minor Feature Piece
	 */
	public static class BoringFeatureLumber extends BaseFortPiece {

		public BoringFeatureLumber(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, minor_lumber, pos, rotation);
		}
	}
	
	/**
	 * Well Minor Feature Piece
	 */
	public static class BoringFeatureWell extends BaseFortPiece {

		public BoringFeatureWell(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, minor_well, pos, rotation);
		}
	}

}
