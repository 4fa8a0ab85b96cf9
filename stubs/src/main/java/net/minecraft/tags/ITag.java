// Stand-in for Minecraft's ITag: a tag; a named one knows its id.
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITag<T> {

    interface INamedTag<T> extends ITag<T> {
        ResourceLocation func_230234_a_();
    }
}
