// Stand-in for Minecraft's VillagerData: a villager's type, profession and level; the stand-in keeps none of them, as nothing reads them.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.villager.IVillagerType;

public class VillagerData {
    public VillagerData(IVillagerType type, VillagerProfession profession, int level) {
    }
}
