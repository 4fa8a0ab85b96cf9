// Stand-in for Minecraft's ItemStack: bare, an item or nothing, as the client stand-in draws it; the entity issue's ItemStack replaces it.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean func_190926_b() {
        return item == null;
    }

    public Item func_77973_b() {
        return item;
    }
}
