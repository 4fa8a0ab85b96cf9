// Stand-in for Minecraft's RuleEntry: a template block that passes the input test, where the world block passes the location test, becomes the output.
package net.minecraft.world.gen.feature.template;

import net.minecraft.block.BlockState;

public class RuleEntry {
    final RuleTest inputPredicate;
    final RuleTest locationPredicate;
    final BlockState outputState;

    public RuleEntry(RuleTest inputPredicate, RuleTest locationPredicate, BlockState outputState) {
        this.inputPredicate = inputPredicate;
        this.locationPredicate = locationPredicate;
        this.outputState = outputState;
    }
}
