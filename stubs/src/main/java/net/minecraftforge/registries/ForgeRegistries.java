// Stand-in for Forge's ForgeRegistries: the game's registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.feature.structure.Structure;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>();
    public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = new IForgeRegistry<>();
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>();

    static {
        // The game's own blocks, items and biomes are in their registries before anything reads them: loading Blocks, Items and Biomes registers them.
        try {
            Class.forName(Blocks.class.getName(), true, ForgeRegistries.class.getClassLoader());
            Class.forName(Items.class.getName(), true, ForgeRegistries.class.getClassLoader());
            Class.forName(Biomes.class.getName(), true, ForgeRegistries.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
