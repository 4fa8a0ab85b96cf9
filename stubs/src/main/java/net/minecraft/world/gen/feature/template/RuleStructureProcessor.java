// Stand-in for Minecraft's RuleStructureProcessor: replaces each block by the output of the first rule it passes.
package net.minecraft.world.gen.feature.template;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class RuleStructureProcessor extends StructureProcessor {
    private final List<RuleEntry> rules;

    public RuleStructureProcessor(List<RuleEntry> rules) {
        this.rules = rules;
    }

    @Override
    BlockState process(IWorld world, BlockPos pos, BlockState state, Random random) {
        BlockState there = world.func_180495_p(pos);
        for (RuleEntry rule : rules) {
            // This draws on the random it is given, while Minecraft's version seeds a new one from
            // each block's position.
            if (rule.inputPredicate.func_215181_a(state, random) && rule.locationPredicate.func_215181_a(there, random)) return rule.outputState;
        }
        return state;
    }
}
