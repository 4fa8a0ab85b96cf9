// Stand-in for Minecraft's JigsawPattern: a named pool of weighted jigsaw pieces, with the pool to fall back on.
package net.minecraft.world.gen.feature.jigsaw;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class JigsawPattern {
    final ResourceLocation name;
    private final ResourceLocation fallback;
    /** Each piece as often as its weight. */
    private final List<JigsawPiece> pieces = new ArrayList<>();

    public JigsawPattern(ResourceLocation name, ResourceLocation fallback, List<Pair<Function<JigsawPattern.PlacementBehaviour, ? extends JigsawPiece>, Integer>> pieces,
            JigsawPattern.PlacementBehaviour behaviour) {
        this.name = name;
        this.fallback = fallback;
        for (Pair<Function<JigsawPattern.PlacementBehaviour, ? extends JigsawPiece>, Integer> piece : pieces) {
            for (int i = 0; i < piece.getSecond(); i++) this.pieces.add(piece.getFirst().apply(behaviour));
        }
    }

    public enum PlacementBehaviour {
        TERRAIN_MATCHING, RIGID
    }
}
