/*
 * Defines three rule-based block processor lists for structure templates and registers each in the
 * world-gen processor list registry under the illagers_plus namespace as the class loads. Each
 * list holds one RuleStructureProcessor whose entries pair an input test on the template block, a
 * location test on the block already in the world, and the block state to place. The first entry
 * whose tests pass decides the block, so entry order sets priority.
 */
package com.alsatec.illagers_plus.world;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.template.AlwaysTrueRuleTest;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RandomBlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.RuleEntry;
import net.minecraft.world.gen.feature.template.RuleStructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;

public class ModProcessorList {
    /**
     * The first entry maps a block onto itself where the world block matches the location test.
     * For that spot, this pre-empts the 10% conversion in the second entry. The last two entries
     * replace two other template blocks with the default state of the block they are tested
     * against.
     */
    public static final StructureProcessorList paths_birch = registerProcessor("paths_birch",
            ImmutableList.of(new RuleStructureProcessor(
                    ImmutableList.of(
                        new RuleEntry(
                                new BlockMatchRuleTest(Blocks.field_196666_p),
                                new BlockMatchRuleTest(Blocks.field_150355_j),
                                Blocks.field_196666_p.func_176223_P()
                        ),
                            new RuleEntry(
                                    new RandomBlockMatchRuleTest(Blocks.field_196666_p, 0.1f),
                                    AlwaysTrueRuleTest.field_215190_a,
                                    Blocks.field_196658_i.func_176223_P()
                            ),
                            new RuleEntry(
                                    new BlockMatchRuleTest(Blocks.field_196658_i),
                                    new BlockMatchRuleTest(Blocks.field_150355_j),
                                    Blocks.field_150355_j.func_176223_P()
                            ),
                            new RuleEntry(
                                    new BlockMatchRuleTest(Blocks.field_150346_d),
                                    new BlockMatchRuleTest(Blocks.field_150355_j),
                                    Blocks.field_150355_j.func_176223_P()
                            )
                    )
            ))
    );

    /**
     * Registered under the id normal_grass rather than the field's name, so anything referring to
     * it must use that id. It swaps 30% of matching template blocks and leaves the rest as they
     * are.
     */
    public static final StructureProcessorList normal_paths = registerProcessor("normal_grass",
            ImmutableList.of(new RuleStructureProcessor(
                    ImmutableList.of(
                            new RuleEntry(
                                    new RandomBlockMatchRuleTest(Blocks.field_185774_da, 0.3f),
                                    AlwaysTrueRuleTest.field_215190_a,
                                    Blocks.field_196658_i.func_176223_P()
                            )
                    )
            ))
    );

    /**
     * All three entries test the same block at 0.2, each with its own draw, and the first to pass
     * wins. A matching block becomes the first output with chance 0.2, the second with 0.8 × 0.2 =
     * 0.16, and the third with 0.8 × 0.8 × 0.2 = 0.128. It stays unchanged with 0.512.
     */
    public static final StructureProcessorList packed_blue_snow_ice = registerProcessor("packed_blue_snow_ice",
            ImmutableList.of(new RuleStructureProcessor(
                    ImmutableList.of(
                            new RuleEntry(
                                    new RandomBlockMatchRuleTest(Blocks.field_205164_gk, 0.2F),
                                    AlwaysTrueRuleTest.field_215190_a,
                                    Blocks.field_150403_cj.func_176223_P()
                            ),
                            new RuleEntry(
                                    new RandomBlockMatchRuleTest(Blocks.field_205164_gk, 0.2F),
                                    AlwaysTrueRuleTest.field_215190_a,
                                    Blocks.field_150432_aD.func_176223_P()
                            ),
                            new RuleEntry(
                                    new RandomBlockMatchRuleTest(Blocks.field_205164_gk, 0.2F),
                                    AlwaysTrueRuleTest.field_215190_a,
                                    Blocks.field_196604_cC.func_176223_P()
                            )
                    )
            ))
    );



    /**
     * Wraps the processors in a list, registers it as illagers_plus:name and returns what the
     * registry call returns, which is what each field holds.
     */
    private static StructureProcessorList registerProcessor(String name, ImmutableList<StructureProcessor> processorList) {
        ResourceLocation resourcelocation = new ResourceLocation("illagers_plus", name);
        StructureProcessorList structureprocessorlist = new StructureProcessorList(processorList);
        return WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243655_g, resourcelocation, structureprocessorlist);
    }
}
