// Stand-in for Minecraft's ItemStack: a count of one item, with an optional tag; saved as its item id, count and tag.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public float func_150997_a(BlockState state) {
        return func_77973_b().func_150893_a(this, state);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        // Minecraft copies the tag deeply; this stub shares it, so changing one stack's tag
        // changes both.
        copy.tag = tag;
        return copy;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public boolean func_77948_v() {
        return tag != null && !tag.func_150295_c("Enchantments", 10).isEmpty();
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) count);
        // Minecraft saves a copy of the tag; this stub puts the same tag in.
        if (tag != null) nbt.func_218657_a("tag", tag);
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag");
        return stack;
    }
}
