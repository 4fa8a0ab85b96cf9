// Stand-in for Minecraft's Entity: a position, a motion, a box from its type's size, synced data, a UUID, a custom name, and the world it is in.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextId;
    private final int entityId = ++nextId;
    private final EntityType<?> type;
    public World field_70170_p;
    private double x;
    private double y;
    private double z;
    public float field_70177_z;
    public float field_70125_A;
    public int field_70173_aa;
    public boolean field_70128_L;
    public boolean field_70145_X;
    private final UUID uuid = UUID.randomUUID();
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    private ITextComponent customName;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af = new EntityDataManager();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.func_70088_a();
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(CompoundNBT compound) {
    }

    protected void func_213281_b(CompoundNBT compound) {
    }

    /** The packet that makes this entity on a client; the stand-in has no clients, so there is none. */
    public IPacket<?> func_213297_N() {
        return null;
    }

    /** What the entity does each tick; the world calls it. */
    public void func_70071_h_() {
        field_70173_aa++;
    }

    /** Called by a player who touches this entity. */
    public void func_70100_b_(PlayerEntity player) {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /** The stand-in makes no entity invulnerable. */
    public boolean func_190530_aW() {
        return false;
    }

    public boolean func_175149_v() {
        return false;
    }

    /** A status the server sent this entity on a client. */
    public void func_70103_a(byte id) {
    }

    /** Sounds reach no one in the stand-in. */
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213293_j(double x, double y, double z) {
        motion = new Vector3d(x, y, z);
    }

    /** Moves by the offset; the stand-in checks no collisions. */
    public void func_213315_a(MoverType type, Vector3d offset) {
        func_70107_b(x + offset.field_72450_a, y + offset.field_72448_b, z + offset.field_72449_c);
    }

    public void func_200203_b(ITextComponent name) {
        customName = name;
    }

    public ITextComponent func_200201_e() {
        return customName;
    }

    /**
     * Not kept; Minecraft stores this flag in the synced data.
     */
    public void func_174805_g(boolean visible) {
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public int func_145782_y() {
        return entityId;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void func_70107_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        // Kept as given; Minecraft wraps the yaw to within 360 and clamps the pitch to ±90.
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    /** Stands on the middle of the block. */
    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    /** A random point of the box, across the given share of its width and anywhere in its height. */
    public double func_226282_d_(double scale) {
        return x + (2.0D * field_70146_Z.nextDouble() - 1.0D) * type.width * scale;
    }

    public double func_226279_cv_() {
        return y + type.height * field_70146_Z.nextDouble();
    }

    public double func_226287_g_(double scale) {
        return z + (2.0D * field_70146_Z.nextDouble() - 1.0D) * type.width * scale;
    }

    public float func_213311_cf() {
        return type.width;
    }

    public double func_226283_e_(double scale) {
        return y + type.height * scale;
    }

    /**
     * Always 0.85 of the type's height; Minecraft lets an entity set its own eye height.
     */
    public double func_226280_cw_() {
        return y + type.height * 0.85F;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.width / 2.0D;
        return new AxisAlignedBB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public Direction func_174811_aO() {
        return Direction.func_176733_a(field_70177_z);
    }

    public float func_70032_d(Entity entity) {
        return (float) Math.sqrt(func_70068_e(entity));
    }

    public double func_70068_e(Entity entity) {
        return func_70092_e(entity.x, entity.y, entity.z);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Drops the stack at this entity, raised by offsetY; an empty stack drops nothing. */
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        // No pickup delay is set; Minecraft's drops wait 10 ticks before they can be picked up.
        ItemEntity item = new ItemEntity(field_70170_p, x, y + offsetY, z, stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    /** The stand-in has no scoreboard, so no entity is on a team. */
    public Team func_96124_cp() {
        return null;
    }

    public boolean func_184191_r(Entity entity) {
        return func_96124_cp() != null && func_96124_cp() == entity.func_96124_cp();
    }
}
