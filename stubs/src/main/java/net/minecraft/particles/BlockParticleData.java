// Stand-in for Minecraft's BlockParticleData: a particle showing a block.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    private final IParticleData type;
    private final BlockState state;

    public BlockParticleData(IParticleData type, BlockState state) {
        this.type = type;
        this.state = state;
    }
}
