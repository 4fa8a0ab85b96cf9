// Stand-in for Minecraft's client: holds the client world, the entity renderers, the item renderer and the sound handler.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    private final EntityRendererManager field_175616_W = new EntityRendererManager();
    private final ItemRenderer field_175621_X = new ItemRenderer();
    private final SoundHandler field_147127_av = new SoundHandler();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public EntityRendererManager func_175598_ae() {
        return field_175616_W;
    }

    public ItemRenderer func_175599_af() {
        return field_175621_X;
    }

    public SoundHandler func_147118_V() {
        return field_147127_av;
    }
}
