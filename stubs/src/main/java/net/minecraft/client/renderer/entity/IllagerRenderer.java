// Stand-in for Minecraft's IllagerRenderer: the mob renderer of an illager, drawn with an illager model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.monster.AbstractIllagerEntity;

public abstract class IllagerRenderer<T extends AbstractIllagerEntity> extends MobRenderer<T, IllagerModel<T>> {
    protected IllagerRenderer(EntityRendererManager renderManager, IllagerModel<T> model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }
}
