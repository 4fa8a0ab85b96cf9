// Stand-in for Minecraft's JigsawPiece: a template placed by a jigsaw pool, with its processors and placement behaviour.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.function.Function;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

public class JigsawPiece {
    private final ResourceLocation template;
    private final StructureProcessorList processors;
    private final JigsawPattern.PlacementBehaviour behaviour;

    private JigsawPiece(ResourceLocation template, StructureProcessorList processors, JigsawPattern.PlacementBehaviour behaviour) {
        this.template = template;
        this.processors = processors;
        this.behaviour = behaviour;
    }

    /** The piece of one template, made when its pool gives the placement behaviour. */
    public static Function<JigsawPattern.PlacementBehaviour, JigsawPiece> func_242851_a(String template, StructureProcessorList processors) {
        return behaviour -> new JigsawPiece(new ResourceLocation(template), processors, behaviour);
    }
}
