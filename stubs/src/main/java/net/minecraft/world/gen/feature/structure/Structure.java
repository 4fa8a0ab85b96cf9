// Stand-in for Minecraft's Structure: a structure, known by its registry name.
package net.minecraft.world.gen.feature.structure;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C> extends ForgeRegistryEntry<Structure<?>> {
}
