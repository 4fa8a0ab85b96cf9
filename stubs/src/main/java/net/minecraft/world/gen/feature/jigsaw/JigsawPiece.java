// Stand-in for Minecraft's JigsawPiece: a template placed by a jigsaw pool.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.function.Function;

import net.minecraft.world.gen.feature.template.StructureProcessorList;

public class JigsawPiece {
    /** The piece of one template, made when its pool gives the placement behaviour. */
    public static Function<JigsawPattern.PlacementBehaviour, JigsawPiece> func_242851_a(String template, StructureProcessorList processors) {
        // Template and processors are dropped here.
        return behaviour -> new JigsawPiece();
    }
}
