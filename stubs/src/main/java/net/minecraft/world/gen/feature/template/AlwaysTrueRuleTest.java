// Stand-in for Minecraft's AlwaysTrueRuleTest: passes every block.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public class AlwaysTrueRuleTest extends RuleTest {
    public static final AlwaysTrueRuleTest field_215190_a = new AlwaysTrueRuleTest();

    @Override
    public boolean func_215181_a(BlockState state, Random random) {
        return true;
    }
}
