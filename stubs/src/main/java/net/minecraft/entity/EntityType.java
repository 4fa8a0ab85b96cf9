// Stand-in for Minecraft's EntityType: bare, a registry entry for one kind of entity; the entity issue's EntityType replaces it.
package net.minecraft.entity;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
}
