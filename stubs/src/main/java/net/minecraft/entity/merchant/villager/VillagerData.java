// Stand-in for Minecraft's VillagerData: a villager's type, profession and level.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.villager.IVillagerType;

public class VillagerData {
    private final IVillagerType type;
    private final VillagerProfession profession;
    private final int level;

    public VillagerData(IVillagerType type, VillagerProfession profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = level;
    }
}
