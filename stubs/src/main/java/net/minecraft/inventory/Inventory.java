// Stand-in for Minecraft's Inventory: a fixed number of slots that hold item stacks.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Inventory {
    private final ItemStack[] slots;

    public Inventory(int size) {
        slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < slots.length ? slots[index] : ItemStack.field_190927_a;
    }

    public boolean func_191420_l() {
        for (ItemStack stack : slots) {
            if (!stack.func_190926_b()) return false;
        }
        return true;
    }

    public void func_174888_l() {
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public int func_213901_a(Item item) {
        int count = 0;
        for (ItemStack stack : slots) {
            if (stack.func_77973_b() == item) count += stack.func_190916_E();
        }
        return count;
    }

    /** Takes up to count of the item, from the last slot back, and answers what it took. */
    public ItemStack func_223374_a(Item item, int count) {
        ItemStack taken = new ItemStack(item, 0);
        for (int i = slots.length - 1; i >= 0 && taken.func_190916_E() < count; i--) {
            if (slots[i].func_77973_b() != item) continue;
            int n = Math.min(count - taken.func_190916_E(), slots[i].func_190916_E());
            slots[i].func_190920_e(slots[i].func_190916_E() - n);
            taken.func_190920_e(taken.func_190916_E() + n);
        }
        return taken;
    }

    /** Fills the stacks of the same item up to their limit, puts the rest in the first empty slot, and answers what did not fit. */
    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (ItemStack slot : slots) {
            if (rest.func_190926_b()) break;
            if (slot.func_190926_b() || slot.func_77973_b() != rest.func_77973_b()) continue;
            int n = Math.min(rest.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
            if (n <= 0) continue;
            slot.func_190920_e(slot.func_190916_E() + n);
            rest.func_190920_e(rest.func_190916_E() - n);
        }
        for (int i = 0; i < slots.length && !rest.func_190926_b(); i++) {
            if (slots[i].func_190926_b()) {
                slots[i] = rest.func_77946_l();
                rest.func_190920_e(0);
            }
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }
}
