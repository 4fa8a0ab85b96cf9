// Stand-in for Minecraft's MobEntity: goal and target selectors run each tick, then its own AI update; a navigator, a look controller, a target, and loot pickup.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected final GoalSelector field_70714_bg = new GoalSelector();
    protected final GoalSelector field_70715_bh = new GoalSelector();
    protected int field_70728_aV;
    protected final PathNavigator field_70699_by = new PathNavigator();
    private final LookController lookController = new LookController();
    private LivingEntity attackTarget;
    private boolean canPickUpLoot;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected void func_184651_r() {
    }

    /** Runs the target and goal selectors, then takes up the items it touches if it may and wants them. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        func_70619_bc();
        // The mob griefing game rule is not checked here, unlike Minecraft.
        if (func_98052_bS()) {
            for (ItemEntity item : field_70170_p.func_217357_a(ItemEntity.class, func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D))) {
                if (!item.field_70128_L && !item.func_92059_d().func_190926_b() && func_230293_i_(item.func_92059_d())) func_175445_a(item);
            }
        }
    }

    protected void func_70619_bc() {
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public LookController func_70671_ap() {
        return lookController;
    }

    /** How far it turns its head in a tick, up and down and sideways. */
    public int func_70646_bf() {
        return 40;
    }

    public int func_184649_cE() {
        return 10;
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.attackTarget = target;
    }

    /** Set by the attack goals while they fight, which the stand-in leaves inert. */
    public boolean func_213398_dR() {
        return false;
    }

    public boolean func_98052_bS() {
        return canPickUpLoot;
    }

    public void func_98053_h(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    /** Never despawns; the stand-in despawns nothing anyway. */
    public void func_110163_bv() {
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean func_175448_a(ItemStack stack) {
        return true;
    }

    /** Whether it takes up the stack it touches: by default, whether it can equip it. */
    public boolean func_230293_i_(ItemStack stack) {
        return func_175448_a(stack);
    }

    /** A plain mob would put on better gear; the stand-in's vanilla mobs take nothing. */
    protected void func_175445_a(ItemEntity itemEntity) {
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
        // No random follow range bonus or left-handedness is rolled here, unlike Minecraft.
        return spawnData;
    }

    /** A plain mob gets no equipment, and the stand-in's difficulty adds no enchantments. */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    protected void func_180483_b(DifficultyInstance difficulty) {
    }

    protected SoundEvent func_184639_G() {
        return null;
    }
}
