// Stand-in for Minecraft's JigsawPattern: a named pool of weighted jigsaw pieces, registered under its name.
package net.minecraft.world.gen.feature.jigsaw;

import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class JigsawPattern {
    final ResourceLocation name;

    public JigsawPattern(ResourceLocation name, ResourceLocation fallback, List<Pair<Function<JigsawPattern.PlacementBehaviour, ? extends JigsawPiece>, Integer>> pieces,
            JigsawPattern.PlacementBehaviour behaviour) {
        // Only the name is kept, unlike Minecraft's.
        this.name = name;
    }

    public enum PlacementBehaviour {
        TERRAIN_MATCHING, RIGID
    }
}
