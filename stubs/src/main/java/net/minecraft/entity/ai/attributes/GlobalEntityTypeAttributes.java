// Stand-in for Minecraft's GlobalEntityTypeAttributes: the attribute map of each living entity type; Forge's put adds a mod's.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;

/**
 * Only nine types get maps in the static block, each monster its own copy, and any other type
 * gives null.
 */
public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

    static {
        put(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233813_a_());
        put(EntityType.field_200756_av, MobEntity.func_233666_p_().func_233813_a_());
        put(EntityType.field_200792_f, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_200725_aD, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_200727_aF, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_220350_aJ, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_200806_t, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_200758_ax, MonsterEntity.func_234295_eP_().func_233813_a_());
        put(EntityType.field_220352_aU, MonsterEntity.func_234295_eP_().func_233813_a_());
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        return ATTRIBUTES.get(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        ATTRIBUTES.put(type, map);
    }
}
