/*
 * An inventory whose size the caller chooses, with one inherited method overridden to always
 * return ten.
 */
package com.alsatec.illagers_plus.utils;

import net.minecraft.inventory.Inventory;

public class ContainerHoarder extends Inventory {

    public ContainerHoarder(int size) {
        super(size);
    }

    @Override
    public int func_70302_i_() {
        return 10;
    }
}
