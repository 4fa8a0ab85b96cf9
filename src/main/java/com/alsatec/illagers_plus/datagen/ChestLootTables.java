/*
 * Builds the mod's chest loot tables as data. The single entry point, accept, receives a
 * registration callback and hands it one LootTable builder per IllagerPlusLootTable id, fourteen
 * in all. Each builder is assembled inline from weighted entries and their item functions (counts,
 * random enchantments, NBT, exploration maps), and nothing is stored between calls. Two static
 * helpers, createDisplay and createPotionEffects, write the display and effect NBT for the one
 * custom potion in the centre table. The exploration-map entries read ModStructures when accept
 * runs, so those structures must be obtainable at that point.
 */
package com.alsatec.illagers_plus.datagen;

import com.alsatec.illagers_plus.utils.IllagerPlusLootTable;
import com.alsatec.illagers_plus.world.ModStructures;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Items;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.TagLootEntry;
import net.minecraft.loot.functions.EnchantRandomly;
import net.minecraft.loot.functions.ExplorationMap;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.loot.functions.SetNBT;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.world.storage.MapDecoration;

/**
 * Holds no fields and keeps no state between calls, so one instance can be handed to whatever
 * collects the tables and run more than once. Each run registers the same fourteen builders again.
 */
public class ChestLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {

    /**
     * Passes each table id and its builder to register in one straight sequence. Every builder is
     * created fresh inside the call, so no builder object is shared between ids. In every pool,
     * each roll draws one entry with probability weight divided by the pool's total weight.
     * Entries given no explicit weight all share the same default, so within such a pool they are
     * equally likely. The function chained onto an entry then shapes the stack that entry yields.
     */
    @Override
    public void accept(final BiConsumer<ResourceLocation, LootTable.Builder> register) {

        // One pool that rolls 1 to 10 times, inclusive. Its weights are 20, 10, 20, 20, 30 and 10,
        // which total 110. The fifth entry wins a roll with probability 30/110, about 27%, and the
        // 10-weight entries with 10/110, about 9%. The fourth entry takes no SetCount, so it
        // yields a single item. EnchantRandomly, called with no enchantment list, gives that item
        // its random enchantment. Every other entry draws its stack size from its own SetCount
        // range. For example, the first entry gives 5 to 22 items.
        register.accept(IllagerPlusLootTable.ILLAGER_ARCHER_TOWER, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 22))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151025_P).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151031_f).func_216086_a(20).func_212841_b_(EnchantRandomly.func_215900_c()))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151007_F).func_216086_a(30).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 7))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151044_h).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
                )
        );

        // One pool rolls 5 to 15 times, plus bonus rolls of 1 to 7. The loot API scales these
        // bonus rolls by the opener's luck, so with zero luck they add none. The weights total
        // 180: 5+10+10+10+10+20+20+5+30+30+30. The NBT potion therefore appears on 5/180, about
        // 2.8%, of rolls. Its tag is filled by the two helpers below. The name and lore are JSON
        // text strings. The name literal keeps escaped inner quotes, so the shown name includes
        // quotation marks. The colour flag is true, so the given colour is stored instead of one
        // computed from the sixteen effects.
        register.accept(IllagerPlusLootTable.ILLAGER_CENTRE, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(5, 15)).bonusRolls(1, 7)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_216086_a(5).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(),
                                                nbt -> nbt.func_197643_a(
                                                createDisplay(nbt, "\"\\\"Holy Water\\\"\"", "\"The holiest of waters\"")
                                        ).func_197643_a(createPotionEffects(nbt, true, 16764462,
                                                new EffectInstance(Effects.field_76424_c, 600),
                                                new EffectInstance(Effects.field_76422_e, 600),
                                                new EffectInstance(Effects.field_76420_g, 600),
                                                new EffectInstance(Effects.field_76430_j, 600),
                                                new EffectInstance(Effects.field_76428_l, 600),
                                                new EffectInstance(Effects.field_76429_m, 600),
                                                new EffectInstance(Effects.field_76426_n, 600),
                                                new EffectInstance(Effects.field_76427_o, 600),
                                                new EffectInstance(Effects.field_76439_r, 600),
                                                new EffectInstance(Effects.field_76438_s, 1200, 4),
                                                new EffectInstance(Effects.field_180152_w, 600),
                                                new EffectInstance(Effects.field_76444_x, 600),
                                                new EffectInstance(Effects.field_188423_x, 600),
                                                new EffectInstance(Effects.field_188425_z, 600),
                                                new EffectInstance(Effects.field_204839_B, 600),
                                                new EffectInstance(Effects.field_220310_F, 600)
                                        ))
                                ))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151040_l).func_216086_a(10).func_212841_b_(new EnchantRandomly.Builder()
                                .func_237424_a_(Enchantments.field_180313_o)
                                .func_237424_a_(Enchantments.field_191530_r)
                                .func_237424_a_(Enchantments.field_185303_l)
                                .func_237424_a_(Enchantments.field_185302_k)))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151043_k).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151042_j).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196128_bn).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_191525_da).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151074_bl).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221585_m).func_216086_a(30).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 20))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221588_p).func_216086_a(30).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 20))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221591_s).func_216086_a(30).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 20))))
                )
        );

        // Three pools, each rolled on its own, so one chest can get items from all of them. The
        // first rolls 1 to 5 times plus 1 to 3 luck-scaled bonus rolls. Its weights total 163, so
        // the 50-weight entry wins about 31% of rolls and each of the three enchanted entries only
        // 3 to 4%. The second pool rolls 2 to 4 times with no bonus. Its weights total 50, and its
        // 5-weight entry with no SetCount yields exactly one item. The third pool rolls 1 to 5
        // times. Its weights total 90, so the last entry, at 25, wins about 28% of rolls.
        register.accept(IllagerPlusLootTable.ILLAGER_MINE, LootTable.func_216119_b()
               .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).bonusRolls(1, 3)
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151035_b).func_216086_a(5).func_212841_b_(EnchantRandomly.func_215900_c()))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151050_s).func_216086_a(6).func_212841_b_(EnchantRandomly.func_215900_c()))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151039_o).func_216086_a(7).func_212841_b_(EnchantRandomly.func_215900_c()))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151044_h).func_216086_a(50).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151042_j).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151043_k).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196128_bn).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_191525_da).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151074_bl).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151145_ak).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
               )

               .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2, 4))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221649_bM).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 20))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151143_au).func_216086_a(5))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221742_cg).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221666_au).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221668_av).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                       .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221872_et).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
               )

            .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221585_m).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221575_c).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221579_g).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221577_e).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221574_b).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221587_o).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221591_s).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221571_X).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                    .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_216086_a(25).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
            )
        );

        // One pool of fourteen entries, each weighted 10 and each giving a stack of 4 to 10. Every
        // entry therefore wins 1/14, about 7.1%, of the 1 to 5 rolls and 1 to 10 luck-scaled bonus
        // rolls. The thirteen entries after the first all use one item. Each of them applies
        // SetNBT after SetCount to write its own potion id under the "Potion" key. Adding a potion
        // id means adding one more entry and raising the total weight, which dilutes the others.
        register.accept(IllagerPlusLootTable.IT_ARCHERY, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).bonusRolls(1, 10)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:swiftness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:slowness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:strength")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:healing")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:harming")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:leaping")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:regeneration")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:fire_resistance")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:water_breathing")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:invisibility")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:night_vision")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:weakness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 10)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:poison")))))
                )
        );

        // Two pools. The first holds fifteen unweighted, equally likely entries: five potion ids,
        // each paired with the same three items in the same order. It rolls 1 to 5 times plus 1 to
        // 3 bonus rolls, and each win gives a single item, since no SetCount is applied. The
        // second pool rolls 3 to 7 times plus 3 to 7 bonus rolls over ten equally likely entries.
        // Each of those entries has its own count range, for example 4 to 16 for the third.
        register.accept(IllagerPlusLootTable.IT_BREWING, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).bonusRolls(1, 3)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:swiftness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185155_bH).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:swiftness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185156_bI).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:swiftness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:fire_resistance")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185155_bH).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:fire_resistance")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185156_bI).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:fire_resistance")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:regeneration")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185155_bH).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:regeneration")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185156_bI).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:regeneration")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:strength")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185155_bH).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:strength")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185156_bI).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:strength")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151068_bn).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:healing")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185155_bH).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:healing")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185156_bI).func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:healing")))))
                )
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(3, 7)).bonusRolls(3, 7)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151072_bj).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151065_br).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 6))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151075_bm).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 16))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151071_bq).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151073_bk).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 2))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_203183_eM).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151008_G).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196089_aZ).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 2))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151150_bK).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 4))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151060_bw).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 8))))
                )
        );

        // One pool rolls 5 to 15 times plus 1 to 3 bonus rolls, with weights totalling 112. The
        // weight call comes after the function on each entry here; both configure the same entry
        // builder. The last two entries are weighted 1 and take a random enchantment. Each wins
        // about 0.9% of rolls, so over the maximum 15 base rolls, neither appears in most chests.
        // All the other entries give 1 to 5 items.
        register.accept(IllagerPlusLootTable.IT_COMMON, LootTable.func_216119_b()
            .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(5, 15)).bonusRolls(1, 3)
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221591_s).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221585_m).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221588_p).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151157_am).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151083_be).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222114_py).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(1))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151031_f).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(1))
            )
        );

        // One pool rolls 1 to 5 times plus 1 to 3 bonus rolls, with weights totalling 135. Five
        // entries carry no function and yield exactly one item. The 5-weight entry with a count of
        // 1 to 5 wins 5/135, about 3.7%, of rolls. The two entries with EnchantRandomly get one
        // random enchantment each.
        register.accept(IllagerPlusLootTable.IT_UNCOMMON, LootTable.func_216119_b()
            .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).bonusRolls(1, 3)
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222114_py).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151031_f).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151039_o).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151041_m).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(5))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151027_R).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151024_Q).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151153_ao).func_216086_a(10))
            )
        );

        // One pool rolls 5 to 7 times plus 2 to 9 bonus rolls, with weights totalling 180. The
        // fifth entry uses an EnchantRandomly.Builder that names two enchantments, so its random
        // pick is limited to those two. The other enchanted entries use the unrestricted form. The
        // four 5-weight enchanted entries each win about 2.8% of rolls.
        register.accept(IllagerPlusLootTable.IT_RARE, LootTable.func_216119_b()
            .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(5, 7)).bonusRolls(2, 9)
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222114_py).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151031_f).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151035_b).func_212841_b_(new EnchantRandomly.Builder().func_237424_a_(Enchantments.field_185307_s).func_237424_a_(Enchantments.field_185305_q)).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151040_l).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151056_x).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(5))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151048_u).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(5))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151047_v).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(5))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151122_aG).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(5))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151153_ao).func_216086_a(10))
                .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196100_at).func_216086_a(10))
            )
        );

        // One pool rolls 10 to 15 times plus 4 to 9 bonus rolls. Nine TagLootEntry entries each
        // take one item from an ItemTags tag, rather than a fixed item, and give 4 to 17 of it.
        // They weigh 20 each, 180 together. With the last entry's 5, the total is 185, so the
        // single enchanted item appears on 5/185, about 2.7%, of rolls.
        register.accept(IllagerPlusLootTable.IT_DENDROLOGY, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(10, 15)).bonusRolls(4, 9)
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_199905_b).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_200037_g).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_200153_d).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_200154_g).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_219777_j).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_202899_i).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_202898_h).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_202900_j).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(TagLootEntry.func_216176_b(ItemTags.field_200038_h).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4, 17))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151006_E).func_216086_a(5).func_212841_b_(EnchantRandomly.func_215900_c()))
                )
        );

        // One pool rolls 5 to 7 times plus 2 to 4 bonus rolls over thirteen unweighted entries,
        // each winning 1/13 of rolls. The seventh entry uses the same item as the five
        // exploration-map entries after it but carries no function. The five map entries differ
        // only in their target structure and banner colour: red for the fort, light blue for the
        // ice castle, brown for the mine, black for the archer tower and light grey for the
        // centre. Each target's .get() runs during accept, not when a chest is opened.
        register.accept(IllagerPlusLootTable.IT_ENCHANTING, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(5, 7)).bonusRolls(2, 4)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221734_cc))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221824_dv))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221651_bN))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151122_aG))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151121_aF))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151099_bA))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151148_bJ))
                        // One entry a structure: the first exploration map function fills the map,
                        // so a second one on the same entry would never run.
                        .func_216045_a(
                                ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_212841_b_(ExplorationMap.func_215903_b()
                                        .func_237427_a_(ModStructures.ILLAGER_FORT.get()).func_216063_a(true)
                                        .func_216064_a(MapDecoration.Type.BANNER_RED)))
                        .func_216045_a(
                                ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_212841_b_(ExplorationMap.func_215903_b()
                                        .func_237427_a_(ModStructures.ICE_CASTLE.get()).func_216063_a(true)
                                        .func_216064_a(MapDecoration.Type.BANNER_LIGHT_BLUE)))
                        .func_216045_a(
                                ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_212841_b_(ExplorationMap.func_215903_b()
                                        .func_237427_a_(ModStructures.ILLAGER_MINE.get()).func_216063_a(true)
                                        .func_216064_a(MapDecoration.Type.BANNER_BROWN)))
                        .func_216045_a(
                                ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_212841_b_(ExplorationMap.func_215903_b()
                                        .func_237427_a_(ModStructures.ILLAGER_ARCHER_TOWER.get()).func_216063_a(true)
                                        .func_216064_a(MapDecoration.Type.BANNER_BLACK)))
                        .func_216045_a(
                                ItemLootEntry.func_216168_a(Items.field_151148_bJ).func_212841_b_(ExplorationMap.func_215903_b()
                                        .func_237427_a_(ModStructures.ILLAGER_CENTRE.get()).func_216063_a(true)
                                        .func_216064_a(MapDecoration.Type.BANNER_LIGHT_GRAY)))
                )
        );

        // One pool rolls 1 to 3 times plus 1 to 3 bonus rolls, with weights totalling 140. The
        // slowness-tagged entry is weighted 10 and gives 2 to 5 items, winning 10/140, about 7%,
        // of rolls. Its SetNBT runs after SetCount, as in the archery table. The two 5-weight
        // entries each win about 3.6% of rolls.
        register.accept(IllagerPlusLootTable.ICE_CASTLE_COMMON, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 3)).bonusRolls(1, 3)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221770_cu).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 15))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221898_fg).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 15))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222047_ii).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221772_cv).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 15))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151126_ay).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 15))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151062_by).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 7))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2, 5)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:slowness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196086_aW).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196087_aX).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_191525_da).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                )
        );

        // One pool rolls 4 to 9 times plus 1 to 5 bonus rolls, with weights totalling 116. The
        // last entry, weight 1 and count 1 to 3, wins about 0.86% of rolls. The slowness-tagged
        // entry here gives 10 to 25 items, against 2 to 5 in the common ice-castle table.
        register.accept(IllagerPlusLootTable.ICE_CASTLE_RARE, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(4, 9)).bonusRolls(1, 5)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151042_j).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151043_k).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 20))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151062_by).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(10, 25))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_185167_i).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(10, 25)))
                                .func_212841_b_(SetNBT.func_215952_a(Util.func_200696_a(new CompoundNBT(), nbt -> nbt.func_74778_a("Potion", "minecraft:slowness")))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196086_aW).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196087_aX).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_191525_da).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151074_bl).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_221860_en).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_234760_kn_).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 3))))
                )
        );

        // One pool rolls 2 to 5 times plus 1 to 3 bonus rolls, with weights totalling 115. The
        // second, ninth and tenth entries have no function and yield one item each. The 20-weight
        // entry, giving 5 to 20 items, is the likeliest, at about 17% of rolls.
        register.accept(IllagerPlusLootTable.FORT_COMMON, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(2, 5)).bonusRolls(1, 3)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_191525_da).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222114_py).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 20))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151062_by).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(10, 25))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(10, 25))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151083_be).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196087_aX).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151041_m).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151039_o).func_216086_a(10))
                )
        );

        // One pool rolls 1 to 5 times plus 1 to 3 bonus rolls, with weights totalling 160. The
        // fifth and sixth entries take a random enchantment. The twelfth and thirteenth yield one
        // item. The 5-weight entries, for example the third with a count of 1 to 5, each win about
        // 3.1% of rolls.
        register.accept(IllagerPlusLootTable.FORT_RARE, LootTable.func_216119_b()
                .func_216040_a(LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(1, 5)).bonusRolls(1, 3)
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151042_j).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151043_k).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151045_i).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151032_g).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_222114_py).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151031_f).func_212841_b_(EnchantRandomly.func_215900_c()).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151055_y).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1, 5))).func_216086_a(20))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151166_bC).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 20))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151062_by).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(10, 25))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151083_be).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_196087_aX).func_216086_a(15).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151006_E).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151036_c).func_216086_a(10))
                        .func_216045_a(ItemLootEntry.func_216168_a(Items.field_151116_aA).func_216086_a(10).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5, 10))))
                )
        );
    }

    /**
     * Writes a "display" compound into nbt and returns the same nbt, so the result can be passed
     * straight into another NBT call. Name and lore are stored exactly as given, so callers must
     * supply text the game can read as JSON, as the centre table does by quoting its strings. Any
     * "display" tag already on nbt is replaced, not merged.
     */
    public static CompoundNBT createDisplay(CompoundNBT nbt, String name, String... lore) {
        CompoundNBT display = new CompoundNBT();
        ListNBT loreList = new ListNBT();
        // Lore lines keep their argument order. With no lore arguments, an empty "Lore" list is
        // still written.
        for (String loreLine: lore){
            loreList.add(StringNBT.func_229705_a_(loreLine));
        }
        // "Lore" is put before "Name"; the two keys are independent, so this order does not change
        // the result.
        display.func_218657_a("Lore", loreList);
        display.func_74778_a("Name", name);
        // Attaches the finished display compound only after it is filled, and mutates the caller's
        // compound in place.
        nbt.func_218657_a("display", display);
        return nbt;
    }

    /**
     * Writes a "CustomPotionEffects" list and a "CustomPotionColor" int into nbt and returns the
     * same nbt. When overrideColor is true, color is stored as given. Otherwise color is ignored
     * and the colour comes from the effects. In the centre table it receives sixteen effects:
     * fifteen at 600 ticks and one at 1200 ticks with amplifier 4, each passed through unchanged.
     */
    public static CompoundNBT createPotionEffects(CompoundNBT nbt, boolean overrideColor, int color, EffectInstance... effects) {
        // Wraps the varargs array in a list view so the same effects can feed both the loop and
        // the colour helper without copying.
        List<EffectInstance> customEffects = Arrays.asList(effects);
        ListNBT hwEffects = new ListNBT();
        for (EffectInstance instance : customEffects) {
            CompoundNBT effectNbt = new CompoundNBT();
            // Each EffectInstance serialises itself into a fresh compound, so every list element
            // is independent. The list keeps the order the effects were passed in.
            instance.func_82719_a(effectNbt);
            hwEffects.add(effectNbt);
        }

        // Any existing "CustomPotionEffects" list on nbt is replaced by this one.
        nbt.func_218657_a("CustomPotionEffects", hwEffects);
        // The else branch asks PotionUtils for a colour derived from the same effect list, so a
        // caller that passes false gets a colour matching the effects rather than the color
        // argument.
        if(overrideColor) nbt.func_74768_a("CustomPotionColor", color);
        else nbt.func_74768_a("CustomPotionColor", PotionUtils.func_185181_a(customEffects));

        return nbt;
    }
}
