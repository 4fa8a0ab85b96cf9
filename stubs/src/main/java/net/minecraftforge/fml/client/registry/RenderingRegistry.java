// Stand-in for Forge's RenderingRegistry: gives an entity type the renderer its factory builds, in the client's renderer manager.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        // This builds the renderer at once; Forge keeps the factory and builds later.
        manager.func_229087_a_(type, factory.createRenderFor(manager));
    }
}
