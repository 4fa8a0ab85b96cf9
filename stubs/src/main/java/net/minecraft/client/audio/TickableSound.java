// Stand-in for Minecraft's TickableSound: a sound at a position that its tick may move, playing until it is finished.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class TickableSound implements ITickableSound {
    protected final ResourceLocation field_184367_a;
    protected double field_147660_d;
    protected double field_147661_e;
    protected double field_147658_f;
    private boolean field_147668_j;

    protected TickableSound(SoundEvent sound, SoundCategory category) {
        // The category is ignored here; Minecraft keeps it.
        this.field_184367_a = sound.func_187503_a();
    }

    @Override
    public ResourceLocation func_147650_b() {
        return field_184367_a;
    }

    @Override
    public boolean func_147667_k() {
        return field_147668_j;
    }

    /** Finishes it: the sound handler stops it at its next tick. */
    protected final void func_239509_o_() {
        field_147668_j = true;
    }
}
