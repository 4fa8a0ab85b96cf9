// Stand-in for Minecraft's SoundType: the sounds of a block; the stand-in gives every block the stone ones.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType(new SoundEvent(new ResourceLocation("block.stone.hit")));
    private final SoundEvent hitSound;

    private SoundType(SoundEvent hitSound) {
        this.hitSound = hitSound;
    }

    public SoundEvent func_185846_f() {
        return hitSound;
    }
}
