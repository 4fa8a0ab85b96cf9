// Stand-in for Minecraft's ItemTags: the vanilla item tags the mod names, each under its real id.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Each tag here only knows its id: unlike Minecraft's, it holds no items and has no lookup of its
 * contents.
 */
public class ItemTags {
    public static final ITag.INamedTag<Item> field_199905_b = makeWrapperTag("planks");
    public static final ITag.INamedTag<Item> field_200037_g = makeWrapperTag("saplings");
    public static final ITag.INamedTag<Item> field_200038_h = makeWrapperTag("logs");
    public static final ITag.INamedTag<Item> field_200153_d = makeWrapperTag("wooden_buttons");
    public static final ITag.INamedTag<Item> field_200154_g = makeWrapperTag("wooden_doors");
    public static final ITag.INamedTag<Item> field_202898_h = makeWrapperTag("wooden_stairs");
    public static final ITag.INamedTag<Item> field_202899_i = makeWrapperTag("wooden_slabs");
    public static final ITag.INamedTag<Item> field_202900_j = makeWrapperTag("wooden_pressure_plates");
    public static final ITag.INamedTag<Item> field_219777_j = makeWrapperTag("wooden_fences");

    private static ITag.INamedTag<Item> makeWrapperTag(String id) {
        ResourceLocation name = new ResourceLocation(id);
        return () -> name;
    }
}
