package com.alsatec.illagers_plus.utils;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModEntityUtils {
    /**
     * This method can be used to return the closest entity from a list of entities
     *
     * @param entityList     The list to search through for the closest entity
     * @param entitySelf     The entity the distances are measured from
     * @param avoidDistance  Only entities closer than this distance are considered
     * @return #closeEntity The Entity found closest to entitySelf, or null if none is close enough
     */
    public static Entity getClosestSpecificEntity(List<Entity> entityList, Entity entitySelf, float avoidDistance){
        // The search starts at the cutoff, so only entities strictly closer than avoidDistance
        // qualify; each hit then tightens the bound.
        float distanceToEntity = avoidDistance;
        Entity closeEntity = null;

        // The comparison is strict, so on a tie the earlier entity in the list wins; an empty
        // list, or none in range, gives null.
        for (Entity candidate : entityList) {
            if (entitySelf.func_70032_d(candidate) < distanceToEntity) {
                distanceToEntity = entitySelf.func_70032_d(candidate);
                closeEntity = candidate;
            }
        }
        return closeEntity;
    }

    /**
     * This method can be used to destroy the block in front of an entity, dropping its items,
     * to mimic vanilla block breaking.
     *
     *
     * @param entity   The specific entity that is destroying the block
     * @param yoffset  How many blocks above the entity's position to check
     */
    public static void breakBlock(Entity entity, int yoffset){
        BlockPos posOfBlock = entity.func_233580_cy_().func_177981_b(yoffset);
        World world = entity.func_130014_f_();
        Direction dir = entity.func_174811_aO();

        //Only break the block if it is not air
        if(world.func_180495_p(posOfBlock.func_177972_a(dir)).func_177230_c() != Blocks.field_150350_a){
            world.func_175655_b(posOfBlock.func_177972_a(dir), true);
        }
    }
}
