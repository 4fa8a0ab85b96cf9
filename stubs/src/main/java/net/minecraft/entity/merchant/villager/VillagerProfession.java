// Stand-in for Minecraft's VillagerProfession: a villager's trade; the mod names only having none.
package net.minecraft.entity.merchant.villager;

public class VillagerProfession {
    public static final VillagerProfession field_221151_a = new VillagerProfession("none");

    private final String name;

    private VillagerProfession(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
