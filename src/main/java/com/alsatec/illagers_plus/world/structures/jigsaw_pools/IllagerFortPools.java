/*
 * Registers the jigsaw template pools that make up the illager fort: a single-piece center pool, a
 * path pool, and pools of decorations, flowers, animals and path end caps. Each pool is built as a
 * JigsawPattern from weighted single-template pieces and handed to
 * JigsawPatternRegistry.func_244094_a. The center pool is registered by a static field initializer
 * and the rest in the static block, and Java runs both in textual order when the class is first
 * loaded. Calling init() forces that loading, so it has to happen before any structure generation
 * looks these pools up by name.
 */
package com.alsatec.illagers_plus.world.structures.jigsaw_pools;

import com.google.common.collect.ImmutableList;
import com.alsatec.illagers_plus.world.ModProcessorList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern.PlacementBehaviour;
import net.minecraft.world.gen.feature.jigsaw.JigsawPatternRegistry;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.template.ProcessorLists;

/**
 * Holds no instance state; all of its work is the registration done during class initialization.
 */
public class IllagerFortPools {

   /**
    * The only piece in the center pool, so every draw from this pool yields the center template
    * and its weight of 50 has no effect on the choice. RIGID keeps the template exactly as saved
    * instead of bending it to the terrain, and the fallback is the empty pool, so nothing is
    * placed when this pool cannot be used. The registered pattern is kept here so other code can
    * name this starting pool directly.
    */
   public static final JigsawPattern field_244090_a = JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/centers"), new ResourceLocation("empty"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/centers/center").toString(), ProcessorLists.field_244109_i), 50)), PlacementBehaviour.RIGID));
   
   /**
    * Intentionally empty: calling it only makes the JVM load the class, which runs the field
    * initializer above and the static block below exactly once.
    */
   public static void init() {}
   
   static {
	   // Path pool whose fallback is the terminators pool registered further down. The fallback is
	   // stored as a name, so defining the terminators pool later in this block is fine as long as
	   // all of it runs before generation. Weights sum to 26, so each of straight_2, straight_3
	   // and straight_4 is picked with odds 7/26, about 27%, against 1/26 for the cross and for
	   // each turn. TERRAIN_MATCHING lets the paths follow the ground height, and every piece uses
	   // the mod's paths_birch processor list.
	   JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/paths"), new ResourceLocation("illagers_plus", "illager_fort/terminators"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/cross_1").toString(), ModProcessorList.paths_birch), 1), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/straight_1").toString(), ModProcessorList.paths_birch), 2), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/straight_2").toString(), ModProcessorList.paths_birch), 7), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/straight_3").toString(), ModProcessorList.paths_birch), 7), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/straight_4").toString(), ModProcessorList.paths_birch), 7), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/turn_1").toString(), ModProcessorList.paths_birch), 1), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/paths/turn_2").toString(), ModProcessorList.paths_birch), 1)), PlacementBehaviour.TERRAIN_MATCHING));
	   // Decoration pool placed RIGID with the empty pool as fallback and no block processing,
	   // since it uses the same vanilla processor list as the flowers and animals. Weights total
	   // 17: post has the highest odds at 3/17, the animal pen and fireworks display are rarest at
	   // 1/17, and the other six pieces each get 2/17.
	   JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/decor"), new ResourceLocation("empty"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/animal_pen").toString(), ProcessorLists.field_244101_a), 1), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/bow_range").toString(), ProcessorLists.field_244101_a), 2), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/fireworks_display").toString(), ProcessorLists.field_244101_a), 1), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/flower_bed").toString(), ProcessorLists.field_244101_a), 2), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/illager_storage").toString(), ProcessorLists.field_244101_a), 2), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/log_pile").toString(), ProcessorLists.field_244101_a), 2), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/post").toString(), ProcessorLists.field_244101_a), 3), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/undying_totem").toString(), ProcessorLists.field_244101_a), 2), 
																																																Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/decor/well").toString(), ProcessorLists.field_244101_a), 2)), PlacementBehaviour.RIGID));
	   // Flower variants: six pieces weigh 3 and flower6 weighs 2, for a total of 20, so flower6
	   // comes up 10% of the time and each other flower 15%.
	   JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/random_flower"), new ResourceLocation("empty"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower1").toString(), ProcessorLists.field_244101_a), 3), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower2").toString(), ProcessorLists.field_244101_a), 3), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower3").toString(), ProcessorLists.field_244101_a), 3), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower4").toString(), ProcessorLists.field_244101_a), 3), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower5").toString(), ProcessorLists.field_244101_a), 3), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower6").toString(), ProcessorLists.field_244101_a), 2), 
																																																	   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/random_flower/flower7").toString(), ProcessorLists.field_244101_a), 3)), PlacementBehaviour.RIGID));
	   // Animal pool in which all four pieces weigh 3, giving each a 1/4 chance. TERRAIN_MATCHING
	   // is used here rather than RIGID.
	   JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/animals"), new ResourceLocation("empty"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/animals/sheep").toString(), ProcessorLists.field_244101_a), 3), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/animals/cow").toString(), ProcessorLists.field_244101_a), 3), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/animals/horse").toString(), ProcessorLists.field_244101_a), 3), 
																																														   Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/animals/pig").toString(), ProcessorLists.field_244101_a), 3)), PlacementBehaviour.TERRAIN_MATCHING));
	   // End caps that the path pool falls back to. Each of the four pieces weighs 2, giving each
	   // a 1/4 chance. They share the paths' paths_birch processor list and TERRAIN_MATCHING
	   // placement, and their own fallback is the empty pool.
	   JigsawPatternRegistry.func_244094_a(new JigsawPattern(new ResourceLocation("illagers_plus", "illager_fort/terminators"), new ResourceLocation("empty"), ImmutableList.of(Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/terminators/terminator_01").toString(), ModProcessorList.paths_birch), 2), 
																																															 Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/terminators/terminator_02").toString(), ModProcessorList.paths_birch), 2), 
																																															 Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/terminators/terminator_03").toString(), ModProcessorList.paths_birch), 2), 
																																															 Pair.of(JigsawPiece.func_242851_a(new ResourceLocation("illagers_plus", "illager_fort/terminators/terminator_04").toString(), ModProcessorList.paths_birch), 2)), PlacementBehaviour.TERRAIN_MATCHING));
   }
}
