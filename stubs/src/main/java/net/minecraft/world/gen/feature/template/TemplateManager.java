// Stand-in for Minecraft's TemplateManager: the template for each id, an empty one where no file holds it.
package net.minecraft.world.gen.feature.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    public Template func_200220_a(ResourceLocation id) {
        return templates.computeIfAbsent(id, k -> new Template());
    }
}
