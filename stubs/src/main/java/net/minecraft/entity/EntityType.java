// Stand-in for Minecraft's EntityType: makes the entities of one kind and gives them their size.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Every constant is built once at class load through Builder, which keeps only the factory and the
 * size.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<AreaEffectCloudEntity> field_200788_b = Builder.<AreaEffectCloudEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(6.0F, 0.5F).func_206830_a("area_effect_cloud");
    public static final EntityType<BlazeEntity> field_200792_f = Builder.func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F).func_206830_a("blaze");
    public static final EntityType<ArrowEntity> field_200790_d = Builder.<ArrowEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("arrow");
    public static final EntityType<EvokerFangsEntity> field_200805_s = Builder.<EvokerFangsEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.5F, 0.8F).func_206830_a("evoker_fangs");
    public static final EntityType<EvokerEntity> field_200806_t = Builder.func_220322_a(EvokerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("evoker");
    public static final EntityType<ItemEntity> field_200765_E = Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");
    public static final EntityType<PillagerEntity> field_220350_aJ = Builder.func_220322_a(PillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("pillager");
    public static final EntityType<MinecartEntity> field_200772_L = Builder.func_220322_a(MinecartEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.7F).func_206830_a("minecart");
    public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
    public static final EntityType<RavagerEntity> field_220352_aU = Builder.func_220322_a(RavagerEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F).func_206830_a("ravager");
    public static final EntityType<TNTEntity> field_200735_aa = Builder.func_220322_a(TNTEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("tnt");
    public static final EntityType<VillagerEntity> field_200756_av = Builder.func_220322_a(VillagerEntity::new, EntityClassification.MISC).func_220321_a(0.6F, 1.95F).func_206830_a("villager");
    public static final EntityType<VindicatorEntity> field_200758_ax = Builder.func_220322_a(VindicatorEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("vindicator");
    public static final EntityType<ZombieEntity> field_200725_aD = Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("zombie");
    public static final EntityType<ZombieVillagerEntity> field_200727_aF = Builder.<ZombieVillagerEntity>func_220322_a(ZombieVillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("zombie_villager");

    private final IFactory<T> factory;
    final float width;
    final float height;

    private EntityType(IFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /** A new entity of this type in the world, not yet added to it; null for a type that is not made so. */
    @Nullable
    public T func_200721_a(World world) {
        return factory == null ? null : factory.func_220331_a(this, world);
    }

    public interface IFactory<T extends Entity> {
        T func_220331_a(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The classification is dropped here, while the game's builder keeps it as the type's
         * spawn group.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The id is ignored here, while the game's builder uses it for a data-fixer lookup.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
