/*
 * Registers the structure piece types of the mod's structures in the piece-type registry as soon
 * as this class is initialised, with one static field per type. Each field pairs a piece
 * constructor, used as the type's factory, with a short key. registerPiece lower-cases that key
 * before registering it, so "IMTop" is stored as "imtop". The fields are grouped by structure in
 * this order: archer tower, mine, centre, tower, fort and ice castle. The registered name comes
 * only from the key, so changing a key changes the name under which that piece type is found.
 */
package com.alsatec.illagers_plus.world;

import com.alsatec.illagers_plus.world.structures.pieces.IceCastlePieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerArcherTowerPieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerCentrePieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerFortPieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerMinePieces;
import com.alsatec.illagers_plus.world.structures.pieces.IllagerTowerPieces;

import java.util.Locale;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

public class ModStructurePieceTypes {

    /**
     * The archer tower registers a single piece type.
     */
    public static final IStructurePieceType IAT = registerPiece(IllagerArcherTowerPieces.Tower::new, "IAT");

    /**
     * Eleven mine types: four shaft levels, five corridor variants and two caps. All their keys
     * start with "IM", and "IMCLoot" is stored as "imcloot".
     */
    public static final IStructurePieceType IMTOP = registerPiece(IllagerMinePieces.Top::new, "IMTop");
    public static final IStructurePieceType IMMIDDLE = registerPiece(IllagerMinePieces.Middle::new, "IMMiddle");
    public static final IStructurePieceType IMSPLIT = registerPiece(IllagerMinePieces.Split::new, "IMSplit");
    public static final IStructurePieceType IMBOTTOM = registerPiece(IllagerMinePieces.Bottom::new, "IMBottom");
    public static final IStructurePieceType IMCN = registerPiece(IllagerMinePieces.CorridorNormal::new, "IMCN");
    public static final IStructurePieceType IMCD = registerPiece(IllagerMinePieces.CorridorDetect::new, "IMCD");
    public static final IStructurePieceType IMCG = registerPiece(IllagerMinePieces.CorridorGravel::new, "IMCG");
    public static final IStructurePieceType IMCW = registerPiece(IllagerMinePieces.CorridorWater::new, "IMCW");
    public static final IStructurePieceType IMCE = registerPiece(IllagerMinePieces.CorridorEnd::new, "IMCE");
    public static final IStructurePieceType IMCLOOT = registerPiece(IllagerMinePieces.CapLoot::new, "IMCLoot");
    public static final IStructurePieceType IMCCART = registerPiece(IllagerMinePieces.CapCart::new, "IMCCart");

    /**
     * One type for each of the four centre corner classes.
     */
    public static final IStructurePieceType IC1 = registerPiece(IllagerCentrePieces.Corner1::new, "IC1");
    public static final IStructurePieceType IC2 = registerPiece(IllagerCentrePieces.Corner2::new, "IC2");
    public static final IStructurePieceType IC3 = registerPiece(IllagerCentrePieces.Corner3::new, "IC3");
    public static final IStructurePieceType IC4 = registerPiece(IllagerCentrePieces.Corner4::new, "IC4");


    /**
     * Thirteen tower types: four base corners, eight floor variants and the top.
     */
    public static final IStructurePieceType ITC1 = registerPiece(IllagerTowerPieces.BaseCorner1::new, "ITC1");
    public static final IStructurePieceType ITC2 = registerPiece(IllagerTowerPieces.BaseCorner2::new, "ITC2");
    public static final IStructurePieceType ITC3 = registerPiece(IllagerTowerPieces.BaseCorner3::new, "ITC3");
    public static final IStructurePieceType ITC4 = registerPiece(IllagerTowerPieces.BaseCorner4::new, "ITC4");
    public static final IStructurePieceType ITFNOTHING = registerPiece(IllagerTowerPieces.TowerFloorNothing::new, "ITFNothing");
    public static final IStructurePieceType ITFARCHERY = registerPiece(IllagerTowerPieces.TowerFloorArchery::new, "ITFArchery");
    public static final IStructurePieceType ITFBREWERY = registerPiece(IllagerTowerPieces.TowerFloorBrewery::new, "ITFBrewery");
    public static final IStructurePieceType ITFTREES = registerPiece(IllagerTowerPieces.TowerFloorTrees::new, "ITFTrees");
    public static final IStructurePieceType ITFLIBRARY = registerPiece(IllagerTowerPieces.TowerFloorLibrary::new, "ITFLibrary");
    public static final IStructurePieceType ITFLOCKED = registerPiece(IllagerTowerPieces.TowerFloorLockedRooms::new, "ITFLocked");
    public static final IStructurePieceType ITFWEALTH = registerPiece(IllagerTowerPieces.TowerFloorWealth::new, "ITFWealth");
    public static final IStructurePieceType ITFZOMBIE = registerPiece(IllagerTowerPieces.TowerFloorZombies::new, "ITFZombie");
    public static final IStructurePieceType ITTOP = registerPiece(IllagerTowerPieces.TowerTop::new, "ITTop");

    /**
     * The fort's wall, centre and feature pieces all load as BaseFortPiece, its path pieces as
     * BasePathPiece; each keeps its template and rotation in NBT.
     */
    public static final IStructurePieceType IF_PIECE = registerPiece(IllagerFortPieces.BaseFortPiece::new, "IFPiece");
    /**
     * The entrance has its own type, separate from the shared IF_PIECE type above.
     */
    public static final IStructurePieceType IF_ENTRANCE = registerPiece(IllagerFortPieces.Entrance::new, "IFEntrance");
    public static final IStructurePieceType IF_PP = registerPiece(IllagerFortPieces.BasePathPiece::new, "IFPP");

    /**
     * Ice castle pieces load through the single BaseIceCastlePiece type.
     */
    public static final IStructurePieceType ICE_CASTLE = registerPiece(IceCastlePieces.BaseIceCastlePiece::new, "ICECastle");




    /** Empty on purpose: calling it loads this class, which registers every piece type. */
    public static void init() {}

    /**
     * Package-private. It stores the type under the lower-cased key in Registry.field_218362_C and
     * returns the registry call's result, which each field keeps.
     */
    static IStructurePieceType registerPiece(IStructurePieceType type, String key) {
        // Locale.ROOT makes lower-casing independent of the system locale. Under a Turkish locale,
        // "ITC1" would otherwise become "ıtc1", with a dotless i, and register under a different
        // name.
        return Registry.func_218325_a(Registry.field_218362_C, key.toLowerCase(Locale.ROOT), type);
    }
}
