// Stand-in for Minecraft's PlacementSettings: how a template is placed: turned, processed, and limited to a box; the stand-in places no mirror image.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.MutableBoundingBox;

public class PlacementSettings {
    Rotation rotation = Rotation.NONE;
    final List<StructureProcessor> processors = new ArrayList<>();
    MutableBoundingBox boundingBox;

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_186214_a(Mirror mirror) {
        return this;
    }

    public PlacementSettings func_215222_a(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }

    public PlacementSettings func_186223_a(MutableBoundingBox box) {
        this.boundingBox = box;
        return this;
    }
}
