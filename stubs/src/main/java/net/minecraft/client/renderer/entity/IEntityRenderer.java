// Stand-in for Minecraft's IEntityRenderer: a renderer that draws with an entity model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

/**
 * Minecraft's version asks for the entity model; this asks for nothing.
 */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
}
