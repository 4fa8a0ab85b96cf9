// Stand-in for Minecraft's AreaEffectCloudEntity: a cloud that holds its duration and effects; the stand-in's cloud does nothing by itself.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
    private final List<EffectInstance> effects = new ArrayList<>();
    private int duration = 600;

    public AreaEffectCloudEntity(World world, double x, double y, double z) {
        super(EntityType.field_200788_b, world);
        this.func_70107_b(x, y, z);
    }

    /**
     * Ignored; Minecraft's cloud keeps and uses its radius.
     */
    public void func_184483_a(float radius) {
    }

    public void func_184487_c(float radiusPerTick) {
    }

    public int func_184489_o() {
        return duration;
    }

    public void func_184496_a(EffectInstance effect) {
        effects.add(effect);
    }
}
