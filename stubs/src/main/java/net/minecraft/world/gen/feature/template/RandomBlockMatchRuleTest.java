// Stand-in for Minecraft's RandomBlockMatchRuleTest: passes blocks of one kind with a given probability.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RandomBlockMatchRuleTest extends RuleTest {
    private final Block block;
    private final float probability;

    public RandomBlockMatchRuleTest(Block block, float probability) {
        this.block = block;
        this.probability = probability;
    }

    @Override
    public boolean func_215181_a(BlockState state, Random random) {
        return state.func_177230_c() == block && random.nextFloat() < probability;
    }
}
