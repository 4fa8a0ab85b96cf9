/*
 * Builds an underground ice castle out of 16x16 template pieces. startCastle adds a Castle piece,
 * which hangs a shaft of Stairs pieces below it. The last stair lays out three floors as grids of
 * cells: straight random walks start from an entrance, and each floor's entrance sits under the
 * previous floor's way down. IceCastleInfo turns each grid into rotated pieces, and
 * generateAllPieces appends them to the piece list. Every piece saves its template and rotation to
 * NBT and fills data markers with a frostmancer or chests. One SharedSeedRandom is drawn in a
 * fixed order throughout, so the same seed only gives the same layout while the call order stays
 * as it is.
 */
package com.alsatec.illagers_plus.world.structures.pieces;

import com.alsatec.illagers_plus.init.EntityInit;
import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.utils.StructureUtils;
import com.alsatec.illagers_plus.world.ModProcessorList;
import com.alsatec.illagers_plus.world.ModStructurePieceTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.HorizontalBlock;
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

public class IceCastlePieces {
	/**
	 * Template ids in the illagers_plus namespace; each piece class below passes exactly one of
	 * them to the base constructor, with EntranceCross taking cross and EmptyCross taking cross2.
	 */
	private static final ResourceLocation castle = new ResourceLocation("illagers_plus", "ice_castle/castle");
	private static final ResourceLocation stairs = new ResourceLocation("illagers_plus", "ice_castle/ice_castle_stairs");
	private static final ResourceLocation cross = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_cross");
	private static final ResourceLocation cross2 = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_cross_2");
	private static final ResourceLocation down = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_down");
	private static final ResourceLocation straight = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_straight");
	private static final ResourceLocation tee = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_tee");
	private static final ResourceLocation turn = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_turn");
	private static final ResourceLocation cap = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_cap");
	private static final ResourceLocation secret_loot = new ResourceLocation("illagers_plus", "ice_castle/ice_corridor_loot");
	
	/**
	 * Entry point: the Castle is added first so it precedes everything its build step appends.
	 * rand must stay a SharedSeedRandom down the chain because Stairs casts it back.
	 */
	public static void startCastle(TemplateManager templateManagerIn, BlockPos blockpos, List<StructurePiece> components, SharedSeedRandom rand) {
    	Castle c = new Castle(templateManagerIn, blockpos, Rotation.NONE);
    	components.add(c);
    	c.func_74861_a(c, components, rand);
    }
	
	/**
	 * Appends every piece IceCastleInfo already created and calls its func_74861_a, which for grid
	 * pieces is the empty base version. Each key map holds one x→y entry, so the inner loop runs
	 * once per cell, and the order follows HashMap iteration, not grid order.
	 */
	private static void generateAllPieces(IceCastleInfo info, TemplateManager templateManagerIn, BlockPos blockpos, List<StructurePiece> components, SharedSeedRandom rand) {
	      for(Map<Integer, Integer> map : info.getARRAY_MAP().keySet()) {
	    	  for(Integer integer : map.keySet()) {
	    			components.add(info.getARRAY_MAP().get(map));
	    			info.getARRAY_MAP().get(map).func_74861_a(info.getARRAY_MAP().get(map), components, rand);
	    	}
	      }
	}	
	
	/**
	 * Turns a finished Grid into pieces: one per cell valued 2 to 6, and none for 0 or 1 cells.
	 * Cell (x,y) is placed at blockPos + (16x, 0, 16y).
	 */
	static class IceCastleInfo{
		/**
		 * Keys are one-entry maps {x: y}, equal only when both x and y match; their hash is x ^ y,
		 * so (1,2) and (2,1) share hash 3 yet stay separate keys.
		 */
		private final Map<Map<Integer, Integer>, StructurePiece> ARRAY_MAP = new HashMap<Map<Integer, Integer>, StructurePiece>();
		private final Grid grid;
		
		/**
		 * Scans x in the outer loop and y in the inner one; no randomness is drawn while pieces
		 * are built.
		 */
		public IceCastleInfo(Grid grid, TemplateManager templateManagerIn, BlockPos blockPos, SharedSeedRandom rand) {
			this.grid = grid;
			for(int x=0; x<this.grid.getBaseGrid().getSize(); x++) {
				for(int y = 0; y<this.grid.getBaseGrid().getSize(); y++) {
					translateIntToPiece(this.grid.getBaseGrid(), x, y, templateManagerIn, blockPos, rand);
				}
			}
		}
		
		/**
		 * Cells valued 3, 5 or 6 are only written away from the outer ring, so the ±1 neighbour
		 * reads below stay inside the grid, where get would otherwise throw.
		 */
		private void translateIntToPiece(BaseGrid grid, int x, int y, TemplateManager templateManagerIn, BlockPos blockPos,  SharedSeedRandom random) {
			Map<Integer, Integer> cell = new HashMap<Integer, Integer>();
			cell.put(x, y);
			if(grid.get(x, y)==2) {
				ARRAY_MAP.put(cell, new EntranceCross(templateManagerIn, blockPos.func_177982_a(x*16, 0, y*16), Rotation.NONE));
			}
			if(grid.get(x, y)==3) {
				// A side connects when the neighbour is entrance, path, crossing, way down or
				// secret room (2 to 6); empty 0 and border 1 do not. The calls below take these in
				// the order south, north, east, west.
				boolean conNorth = (grid.get(x, y-1)>=2 && grid.get(x, y-1)<=6);
				boolean conWest = (grid.get(x-1, y)>=2 && grid.get(x-1, y)<=6);
				boolean conSouth = (grid.get(x, y+1)>=2 && grid.get(x, y+1)<=6);
				boolean conEast = (grid.get(x+1, y)>=2 && grid.get(x+1, y)<=6);
				ARRAY_MAP.put(cell, generatePathPieceFromConnections(conSouth, conNorth, conEast, conWest, templateManagerIn, blockPos.func_177982_a(x*16, 0, y*16)));
			}
			// Crossings always use the unrotated EmptyCross, whatever their neighbours.
			if(grid.get(x, y)==4) {
				ARRAY_MAP.put(cell, new EmptyCross(templateManagerIn, blockPos.func_177982_a(x*16, 0, y*16), Rotation.NONE));
			}
			if(grid.get(x, y)==5) {
				boolean conNorth = (grid.get(x, y-1)>=2 && grid.get(x, y-1)<=6);
				boolean conWest = (grid.get(x-1, y)>=2 && grid.get(x-1, y)<=6);
				boolean conSouth = (grid.get(x, y+1)>=2 && grid.get(x, y+1)<=6);
				boolean conEast = (grid.get(x+1, y)>=2 && grid.get(x+1, y)<=6);
				ARRAY_MAP.put(cell, generateNextLevelEdgeFromConnections(conSouth, conNorth, conEast, conWest, templateManagerIn, blockPos.func_177982_a(x*16, 0, y*16)));
			}
			if(grid.get(x, y)==6) {
				boolean conNorth = (grid.get(x, y-1)>=2 && grid.get(x, y-1)<=6);
				boolean conWest = (grid.get(x-1, y)>=2 && grid.get(x-1, y)<=6);
				boolean conSouth = (grid.get(x, y+1)>=2 && grid.get(x, y+1)<=6);
				boolean conEast = (grid.get(x+1, y)>=2 && grid.get(x+1, y)<=6);
				ARRAY_MAP.put(cell, generateSecretRoomFromConnections(conSouth, conNorth, conEast, conWest, templateManagerIn, blockPos.func_177982_a(x*16, 0, y*16)));
			}
		}
		
		/**
		 * Covers all 16 connection combinations: four sides give EmptyCross, two opposite give
		 * Straight, two adjacent give PathTurn, three give PathTee and one gives PathCap. Rotation
		 * turns a template about its origin, so CLOCKWISE_90 moves a 16-wide footprint from x
		 * 0..15 to x -15..0; the +15 shifts on x, z or both put it back on the cell.
		 */
		public BaseIceCastlePiece generatePathPieceFromConnections(boolean south, boolean north, boolean east, boolean west, TemplateManager manager, BlockPos pos) {
			if (south && north && east && west) {
				return new EmptyCross(manager, pos, Rotation.NONE);
			}
			if (south && north && !east && !west) {
				return new Straight(manager, pos, Rotation.NONE);
			}
			if (!south && !north && east && west) {
				return new Straight(manager, pos.func_177982_a(15, 0, 0), Rotation.CLOCKWISE_90);
			}
			// By this mapping the unrotated turn opens north and east, and each quarter turn
			// clockwise moves its openings one side on: CLOCKWISE_90 serves south and east. Tees
			// and caps follow the same pattern.
			if (!south && north && east && !west) {
				return new PathTurn(manager, pos, Rotation.NONE);
			}
			if (south && !north && east && !west) {
				return new PathTurn(manager, pos.func_177982_a(15, 0, 0), Rotation.CLOCKWISE_90);
			}
			if (south && !north && !east && west) {
				return new PathTurn(manager, pos.func_177982_a(15, 0, 15), Rotation.CLOCKWISE_180);
			}
			if (!south && north && !east && west) {
				return new PathTurn(manager, pos.func_177982_a(0, 0, 15), Rotation.COUNTERCLOCKWISE_90);
			}
			if (south && north && east && !west) {
				return new PathTee(manager, pos.func_177982_a(0, 0, 0), Rotation.NONE);
			}
			if (south && !north && east && west) {
				return new PathTee(manager, pos.func_177982_a(15, 0, 0), Rotation.CLOCKWISE_90);
			}
			if (south && north && !east && west) {
				return new PathTee(manager, pos.func_177982_a(15, 0, 15), Rotation.CLOCKWISE_180);
			}
			if (!south && north && east && west) {
				return new PathTee(manager, pos.func_177982_a(0, 0, 15), Rotation.COUNTERCLOCKWISE_90);
			}
			if (!south && north && !east && !west) {
				return new PathCap(manager, pos.func_177982_a(0, 0, 0), Rotation.NONE);
			}
			if (!south && !north && east && !west) {
				return new PathCap(manager, pos.func_177982_a(15, 0, 0), Rotation.CLOCKWISE_90);
			}
			if (south && !north && !east && !west) {
				return new PathCap(manager, pos.func_177982_a(15, 0, 15), Rotation.CLOCKWISE_180);
			}
			if (!south && !north && !east && west) {
				return new PathCap(manager, pos.func_177982_a(0, 0, 15), Rotation.COUNTERCLOCKWISE_90);
			}
			// Reached only when no side connects.
			return new NextLevelEntrance(manager, pos, Rotation.NONE);
		}
		
		/**
		 * Turns the way down toward the first connected side in the order north, east, south,
		 * west, with the same origin shifts; with north and west both set it stays unrotated.
		 */
		public BaseIceCastlePiece generateNextLevelEdgeFromConnections(boolean south, boolean north, boolean east, boolean west, TemplateManager manager, BlockPos pos) {
			if (north) {
				return new NextLevelEntrance(manager, pos.func_177982_a(0, 0, 0), Rotation.NONE);
			}
			if (east) {
				return new NextLevelEntrance(manager, pos.func_177982_a(15, 0, 0), Rotation.CLOCKWISE_90);
			}
			if (south) {
				return new NextLevelEntrance(manager, pos.func_177982_a(15, 0, 15), Rotation.CLOCKWISE_180);
			}
			if (west) {
				return new NextLevelEntrance(manager, pos.func_177982_a(0, 0, 15), Rotation.COUNTERCLOCKWISE_90);
			}
			return new NextLevelEntrance(manager, pos, Rotation.NONE);
		}

		/**
		 * Same choice of side as the way down, but the room sits 6 blocks below the floor's other
		 * pieces.
		 */
		public BaseIceCastlePiece generateSecretRoomFromConnections(boolean south, boolean north, boolean east, boolean west, TemplateManager manager, BlockPos pos) {
			if (north) {
				return new SecretLootRoom(manager, pos.func_177982_a(0, -6, 0), Rotation.NONE);
			}
			if (east) {
				return new SecretLootRoom(manager, pos.func_177982_a(15, -6, 0), Rotation.CLOCKWISE_90);
			}
			if (south) {
				return new SecretLootRoom(manager, pos.func_177982_a(15, -6, 15), Rotation.CLOCKWISE_180);
			}
			if (west) {
				return new SecretLootRoom(manager, pos.func_177982_a(0, -6, 15), Rotation.COUNTERCLOCKWISE_90);
			}
			return new SecretLootRoom(manager, pos, Rotation.NONE);
		}
		
		/**
		 * Returns the live map, so callers share its entries.
		 */
		public Map<Map<Integer, Integer>, StructurePiece> getARRAY_MAP(){
			return this.ARRAY_MAP;
		}
		
	}
	
	/** Cell values: 0 empty, 1 border, 2 entrance, 3 path, 4 crossing, 5 way down, 6 secret loot room. */
	static class Grid{
		private final BaseGrid baseGrid;
		/**
		 * Cell of this floor's entrance, value 2.
		 */
		private int entranceX;
		private int entranceY;
		/**
		 * Cell of the way down or secret room; Stairs reads it as the next floor's entrance.
		 */
		private int stairsX;
		private int stairsY;
		/**
		 * Set by the first walk that places a way down, which stops any later walk from placing
		 * another.
		 */
		private boolean hasGeneratedStairs;
		/**
		 * Floor number; floor 3 writes 6, a secret room, where other floors write 5.
		 */
		private int floor;
		
		/**
		 * Size is capped at 16. Each cell pass re-marks the borders reached so far, re-sets the
		 * entrance and retries all four walks from it. A walk only fills 0 cells, so an arm that
		 * has started stays fixed, and later passes only give a still-empty neighbour another
		 * chance. isAtEdges keeps walks off the outer ring even before the border marks are
		 * written.
		 */
		public Grid(Random random, int size, int entranceX, int entranceY, int floor) {
			this.entranceX = entranceX;
			this.entranceY = entranceY;
			// A floor that ends with no way down leads on from under its entrance.
			this.stairsX = entranceX;
			this.stairsY = entranceY;
			this.baseGrid = new BaseGrid(Math.min(16, size));
			this.floor = floor;
			for(int y = 0; y<this.baseGrid.getSize(); y++) {
				for(int x = 0; x<this.baseGrid.getSize(); x++) {
					if(y==0 || y==this.baseGrid.getSize()-1) {
						this.baseGrid.set(x, y, 1);
					}
					if(x==0 || x==this.baseGrid.getSize()-1) {
						this.baseGrid.set(x, y, 1);
					}
					// Walks only fill 0 cells, so with the 2 written first no walk, including
					// those from crossings, can overwrite the entrance.
					this.baseGrid.set(this.entranceX, this.entranceY, 2);
					
				    generateRecursivePathPiece(this.baseGrid, random, this.entranceX, this.entranceY-1, Direction.NORTH);
				    generateRecursivePathPiece(this.baseGrid, random, this.entranceX+1, this.entranceY, Direction.EAST);
				    generateRecursivePathPiece(this.baseGrid, random, this.entranceX, this.entranceY+1, Direction.SOUTH);
				    generateRecursivePathPiece(this.baseGrid, random, this.entranceX-1, this.entranceY, Direction.WEST);
					// nextBoolean is drawn only for path cells, so changing this scan order
					// changes the layout for a given seed.
					if(this.baseGrid.get(x, y)==3) {
						if(random.nextBoolean()) {
							generateCrossPathPiece(this.baseGrid, random, x, y);
						}
					}

				}
			}
			
			// If no walk placed the way down, every dead end (a path cell with exactly one open
			// neighbour: entrance, path, crossing or way down) is turned into one. hasGeneratedStairs
			// is not set here, so all of them convert, and stairsX/Y keep the last one in scan order.
			if(!this.hasGeneratedStairs) {
				for(int y = 0; y<this.baseGrid.getSize(); y++) {
					for(int x = 0; x<this.baseGrid.getSize(); x++) {
						int openNeighbours = 0;
						if(this.baseGrid.get(x, y)==3) {
							if(this.baseGrid.get(x-1, y)>1) {
								openNeighbours++;
							}
							if(this.baseGrid.get(x+1, y)>1) {
								openNeighbours++;
							}
							if(this.baseGrid.get(x, y-1)>1) {
								openNeighbours++;
							}
							if(this.baseGrid.get(x, y+1)>1) {
								openNeighbours++;
							}
						}
						if(openNeighbours==1) {
							this.baseGrid.set(x, y, this.floor !=3 ?5:6);
							this.stairsX = x;
							this.stairsY = y;
						}
					}
				}
			}
		}
		
		public BaseGrid getBaseGrid() {
			return this.baseGrid;
		}
		
		public boolean hasGeneratedStairs() {
			return this.hasGeneratedStairs;
		}
		
		/**
		 * Grows a straight corridor one cell per call. With a 1 in 10 draw it stops before
		 * touching the cell, and it only writes a 0 cell off the outer ring. A 1 in 5 draw while
		 * no way down exists makes the cell the floor's single way down and ends the walk.
		 * Otherwise it recurses only into a next cell that is 0, so walks stop at the ring, other
		 * corridors and the entrance; depth is at most the 14 interior cells of a line.
		 */
		public void generateRecursivePathPiece(BaseGrid grid, Random random, int x, int y, Direction direction) {
			if (random.nextInt(10)!=0) {
				if(grid.get(x, y)==0) {
					if(!isAtEdges(grid, x, y)) {
						grid.set(x, y, 3);
						// nextInt(5) is drawn before the flag is tested, so it is used up even
						// once the way down exists.
						if(random.nextInt(5)==0 && !this.hasGeneratedStairs()){
							grid.set(x, y, this.floor !=3 ?5:6);
							this.stairsX = x;
							this.stairsY = y;
							this.hasGeneratedStairs = true;
						} else {
							if(getValueFromDirection(grid, x, y, direction)==0) {
								if(direction==Direction.NORTH) {
									generateRecursivePathPiece(grid, random, x, y-1, direction);
								}
								if(direction==Direction.SOUTH) {
									generateRecursivePathPiece(grid, random, x, y+1, direction);
								}
								if(direction==Direction.EAST) {
									generateRecursivePathPiece(grid, random, x+1, y, direction);
								}
								if(direction==Direction.WEST) {
									generateRecursivePathPiece(grid, random, x-1, y, direction);
								}
							}
						}
					}
				}
			}
		}
		
		/**
		 * Only path cells with odd x and odd y become crossings, so two crossings are never
		 * adjacent: (3,5) qualifies, (4,5) does not. A crossing starts four more walks, each
		 * needing a 0 first cell.
		 */
		public void generateCrossPathPiece(BaseGrid grid, Random random, int x, int y) {
			if(grid.get(x, y)==3) {
				if(!isAtEdges(grid, x, y)) {
					if(x%2==1 && y%2==1) {
						grid.set(x, y, 4);
					    generateRecursivePathPiece(grid, random, x, y-1, Direction.NORTH);
					    generateRecursivePathPiece(grid, random, x, y+1, Direction.SOUTH);
					    generateRecursivePathPiece(grid, random, x+1, y, Direction.EAST);
					    generateRecursivePathPiece(grid, random, x-1, y, Direction.WEST);
					}
				}
			}
		}
		
		/**
		 * Outer ring; since walks never write there, every written cell has all four neighbours
		 * inside the grid.
		 */
		public boolean isAtEdges(BaseGrid grid, int x, int y) {
			if(x==0 || y==0 || x == grid.getSize()-1 || y == grid.getSize()-1) {
				return true;
			}
			return false;
		}

		/**
		 * Any direction other than the four horizontal ones answers 1, which the walker treats as
		 * blocked since it only continues into 0.
		 */
		public int getValueFromDirection(BaseGrid grid, int x, int y, Direction direction) {
			if(direction==Direction.NORTH) {
				return grid.get(x, y-1);
			}
			if(direction==Direction.EAST) {
				return grid.get(x+1, y);
			}
			if(direction==Direction.WEST) {
				return grid.get(x-1, y);
			}
			if(direction==Direction.SOUTH) {
				return grid.get(x, y+1);
			}
			return 1;
		}
		
	}
	
	/**
	 * Square array indexed [x][y], zero-filled, so every cell starts empty.
	 */
	public static class BaseGrid{
		private final int[][] grid;
		private final int size;

		public BaseGrid(int size) {
			this.size = size;
			this.grid = new int[size][size];
		}
		
		/**
		 * Out-of-range writes are dropped without error.
		 */
		public void set(int x, int y, int value) {
			if(x>=0 && x < this.size && y >=0 && y < this.size) {
				this.grid[x][y] = value;
			}
		}
		
		/**
		 * Unlike set, out-of-range reads throw IllegalArgumentException, so callers must stay
		 * within 0..size-1.
		 */
		public int get(int x, int y) {
			if(x>=0 && x < this.size && y >=0 && y < this.size) {
				return this.grid[x][y];
			} else {
				throw new IllegalArgumentException("Values [" + x + "," + y + "] Are outside of grid range!");
			}
		}
		
		public int getSize() {
			return this.size;
		}
	}
	
	/**
	 * Top piece: places the castle template at its origin, and its build step hangs the shaft and
	 * floors from the spot 12 east and 22 south of that origin.
	 */
	public static class Castle extends BaseIceCastlePiece {
		
		public Castle(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, castle, pos, rotation);
		}
		
		/**
		 * One stair piece is placed every 4 blocks down while its y stays at or above 55. For
		 * example, a castle at y=70 gets stairs at 66, 62 and 58, so stairsPlaced=3. The final stair lands on
		 * the same spot as the last one, at 58, and is the one that builds the floors. If the
		 * castle is below y=59, stairsPlaced stays 0 and that stair sits at the castle's own height.
		 */
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			int stairsPlaced = 0;
			for(int step = 1; field_186178_c.func_177956_o()-step*4 >=55; step++) {
				Stairs s = new Stairs(template_manager, field_186178_c.func_177982_a(12, -step*4, 22), Rotation.NONE, false);
				listIn.add(s);
				s.func_74861_a(s, listIn, rand);
				stairsPlaced++;
			}
			Stairs s = new Stairs(template_manager, field_186178_c.func_177982_a(12, -stairsPlaced*4, 22), Rotation.NONE, true);
			listIn.add(s);
			s.func_74861_a(s, listIn, rand);
		}
		
	}
	
	public static class Stairs extends BaseIceCastlePiece {
		/**
		 * True only for the final stair of the shaft, which builds all three floors.
		 */
		private boolean generateGrids;
		public Stairs(TemplateManager manager, BlockPos pos, Rotation rotation, boolean shouldGenerateGrid) {
			super(manager, stairs, pos, rotation);
			generateGrids = shouldGenerateGrid;
		}
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
			if(generateGrids) {
				// Each floor starts at the cell where the floor above put its way down (or its
				// entrance, where it put none), so the floors line up vertically. Floor 1 starts at
				// the centre cell (7,7).
				Grid grid = new Grid(rand, 16, 7, 7, 1);
				// All three grids are drawn from rand before any piece is made, and rand must
				// really be a SharedSeedRandom or the casts below throw ClassCastException.
				Grid grid2 = new Grid(rand, 16, grid.stairsX, grid.stairsY, 2);
				Grid grid3 = new Grid(rand, 16, grid2.stairsX, grid2.stairsY, 3);
				// The grid origin is the stair position moved by 12 - (16*16)/2 = -116 on x and z
				// and 10 blocks lower per floor. Cell (x,y) starts at stair + (16x - 116, -10 per
				// floor, 16y - 116), so the floor 1 entrance (7,7) lands at (-4, -10, -4).
				IceCastleInfo gridTo3d = new IceCastleInfo(grid, template_manager, field_186178_c.func_177982_a(12+(-(grid.getBaseGrid().getSize()*16)/2),-10,12+(-(grid.getBaseGrid().getSize()*16)/2)), (SharedSeedRandom) rand);
				generateAllPieces(gridTo3d, this.template_manager, field_186178_c.func_177982_a(12+(-(grid.getBaseGrid().getSize()*16)/2),-10,12+(-(grid.getBaseGrid().getSize()*16)/2)), listIn, (SharedSeedRandom) rand);
				IceCastleInfo gridTo3d2 = new IceCastleInfo(grid2, template_manager, field_186178_c.func_177982_a(12+(-(grid2.getBaseGrid().getSize()*16)/2),-20,12+(-(grid2.getBaseGrid().getSize()*16)/2)), (SharedSeedRandom) rand);
				generateAllPieces(gridTo3d2, this.template_manager, field_186178_c.func_177982_a(12+(-(grid2.getBaseGrid().getSize()*16)/2),-20,12+(-(grid2.getBaseGrid().getSize()*16)/2)), listIn, (SharedSeedRandom) rand);
				IceCastleInfo gridTo3d3 = new IceCastleInfo(grid3, template_manager, field_186178_c.func_177982_a(12+(-(grid3.getBaseGrid().getSize()*16)/2),-30,12+(-(grid3.getBaseGrid().getSize()*16)/2)), (SharedSeedRandom) rand);
				generateAllPieces(gridTo3d3, this.template_manager, field_186178_c.func_177982_a(12+(-(grid3.getBaseGrid().getSize()*16)/2),-30,12+(-(grid3.getBaseGrid().getSize()*16)/2)), listIn, (SharedSeedRandom) rand);
			}
		}
	}
	
	public static class EmptyCross extends BaseIceCastlePiece {
		public EmptyCross(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, cross2, pos, rotation);
		}
	}
	
	public static class EntranceCross extends BaseIceCastlePiece {
		public EntranceCross(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, cross, pos, rotation);
		}
	}
	
	public static class Straight extends BaseIceCastlePiece {
		public Straight(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, straight, pos, rotation);
		}
	}
	
	public static class NextLevelEntrance extends BaseIceCastlePiece {
		public NextLevelEntrance(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, down, pos, rotation);
		}
	}

	public static class PathTurn extends BaseIceCastlePiece {
		public PathTurn(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, turn, pos, rotation);
		}
	}

	public static class PathTee extends BaseIceCastlePiece {
		public PathTee(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, tee, pos, rotation);
		}
	}
	
	public static class PathCap extends BaseIceCastlePiece {
		public PathCap(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, cap, pos, rotation);
		}
	}
	
	public static class SecretLootRoom extends BaseIceCastlePiece {
		public SecretLootRoom(TemplateManager manager, BlockPos pos, Rotation rotation) {
			super(manager, secret_loot, pos, rotation);
		}
	}
	
	public static class BaseIceCastlePiece extends TemplateStructurePiece{
	    /** The template this piece places. */
	    public final ResourceLocation template_name;
	    public final TemplateManager template_manager;
	    /** The Rotation of the structure in the world. */
	    public final Rotation field_186169_c;
	
		/**
		 * Name, position and rotation are assigned before setup because setup reads all three.
		 */
		public BaseIceCastlePiece(TemplateManager manager, ResourceLocation location, BlockPos pos, Rotation rotation) {
			super(ModStructurePieceTypes.ICE_CASTLE, 0);
	        this.template_name = location;
	        this.field_186178_c = pos;
	        this.template_manager = manager;
	        this.field_186169_c = rotation;
	        this.setup(manager);
		}
		
		/**
		 * Rebuilds a saved piece from the keys written in func_143011_b; Rot goes through
		 * Rotation.valueOf, which throws IllegalArgumentException unless the string is a constant
		 * name.
		 */
		public BaseIceCastlePiece(TemplateManager templateManager, CompoundNBT nbt){
			super(ModStructurePieceTypes.ICE_CASTLE, nbt);
			this.template_name = new ResourceLocation(nbt.func_74779_i("Template"));
			this.template_manager = templateManager;
			this.field_186169_c = Rotation.valueOf(nbt.func_74779_i("Rot"));
			this.setup(templateManager);
		}
		
		/**
		 * Loads the template and places it at the stored position with the stored rotation and no
		 * mirroring, passing blocks through BlockIgnoreStructureProcessor.field_215204_a and the
		 * first processor of ModProcessorList.packed_blue_snow_ice.
		 */
		private void setup(TemplateManager manager) {
			Template template = manager.func_200220_a(this.template_name);
			PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(this.field_186169_c).func_186214_a(Mirror.NONE).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_215222_a(ModProcessorList.packed_blue_snow_ice.func_242919_a().get(0));
			this.func_186173_a(template, this.field_186178_c, placementsettings);
		}
		
		@Override
		protected void func_143011_b(CompoundNBT tagCompound)
		{
			super.func_143011_b(tagCompound);
			// These keys must match the ones the NBT constructor reads.
			tagCompound.func_74778_a("Template", this.template_name.toString());
			tagCompound.func_74778_a("Rot", this.field_186169_c.toString());
		}
		/**
		 * Handles template data markers by name. frostmancer spawns a FROSTMANCER and resets the
		 * marker to the default state of Blocks.field_150350_a. loot has a 50% chance of a
		 * Blocks.field_150486_ae block with ICE_CASTLE_COMMON and otherwise gets the
		 * field_150350_a state. special_loot always places one with ICE_CASTLE_RARE, and other
		 * names do nothing.
		 */
		@Override
		protected void func_186175_a(String function, BlockPos pos, IServerWorld worldIn, Random rand,
				MutableBoundingBox sbb) {
			if(function.equals("frostmancer")) {
				StructureUtils.spawnEntity(EntityInit.FROSTMANCER, worldIn, pos, true);
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			}
			if(function.equals("loot")) {
				if(rand.nextBoolean()) {
					worldIn.func_180501_a(pos, StructurePiece.func_197528_a(worldIn, pos, Blocks.field_150486_ae.func_176223_P()), 3);
					LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.ICE_CASTLE_COMMON);
				} else {
					worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				}
			}
			if(function.equals("special_loot")) {
				// Copies the horizontal facings into a list so rand can pick one by index for the
				// ChestBlock.field_176459_a property.
				List<Direction> directions = new ArrayList<>(HorizontalBlock.field_185512_D.func_177700_c());
				worldIn.func_180501_a(pos, Blocks.field_150486_ae.func_176223_P().func_206870_a(ChestBlock.field_176459_a, directions.get(rand.nextInt(directions.size()))), 3);
				LockableLootTileEntity.func_195479_a(worldIn, rand, pos, IllagerPlusLootTable.ICE_CASTLE_RARE);
			}
		}
		/**
		 * Placement runs through the inherited logic unchanged.
		 */
		@Override
		public boolean func_230383_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator,
				Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos) {
			return super.func_230383_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos, blockPos);
		}

		/**
		 * Grid pieces add no children, so the calls generateAllPieces makes here add nothing;
		 * Castle and Stairs override this.
		 */
		@Override
		public void func_74861_a(StructurePiece componentIn, List<StructurePiece> listIn, Random rand) {
		}
	}
	
}
