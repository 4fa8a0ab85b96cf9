// Stand-in for Minecraft's LivingEntity: health, damage, the death hook, potion effects, equipment, and the attributes registered for its type.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Health starts at the maximum from the attribute map registered for the type.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeModifierMap attributes;
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    public boolean field_70729_aU;
    public boolean field_82175_bq;
    public float field_70761_aq;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
        this.func_70606_j(this.func_110138_aP());
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233804_a_(attribute);
    }

    public float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && func_110143_aJ() > 0.0F;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    /** On the server: a dead entity is gone on its next tick, a living one runs its living tick. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K) return;
        // Removal follows one tick after death, where the game first waits out a 20-tick death
        // animation.
        if (func_110143_aJ() <= 0.0F) {
            func_70106_y();
        } else {
            func_70636_d();
        }
    }

    public void func_70636_d() {
    }

    /** Takes the damage; the death hook runs once, when the health first reaches 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
        // The raw amount comes off health, without the game's armor or invulnerability checks.
        func_70606_j(func_110143_aJ() - amount);
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        field_70729_aU = true;
    }

    public boolean func_195064_c(EffectInstance effect) {
        // An effect of the same kind replaces the old one, where the game combines them.
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    public Map<Effect, EffectInstance> func_193076_bZ() {
        return effects;
    }

    public boolean func_195061_cb() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /**
     * The hand is ignored, so an off-hand stack goes to the main hand too, unlike the game.
     */
    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(EquipmentSlotType.MAINHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public Hand func_184600_cs() {
        return Hand.MAIN_HAND;
    }

    public void func_184609_a(Hand hand) {
        field_82175_bq = true;
    }

    /** Tells the watching clients of a pickup; the stand-in has none. */
    public void func_71001_a(Entity entity, int quantity) {
    }

    /** The stand-in drops no loot tables, and plays no sounds. */
    protected ResourceLocation func_184647_J() {
        return null;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }
}
