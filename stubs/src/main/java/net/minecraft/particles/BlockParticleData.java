// Stand-in for Minecraft's BlockParticleData: a particle showing a block.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    public BlockParticleData(IParticleData type, BlockState state) {
    }
}
