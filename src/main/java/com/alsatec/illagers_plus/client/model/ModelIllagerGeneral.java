package com.alsatec.illagers_plus.client.model;

import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only model of the illager general: the illager shape, with a 64 by 64 texture.
 */
@OnlyIn(Dist.CLIENT)
public class ModelIllagerGeneral<T extends AbstractIllagerEntity> extends IllagerModel<T> {

	/**
	 * The same arguments as the frostmancer's model: no growth, no offset and a 64 by 64 texture.
	 */
	public ModelIllagerGeneral() {
		super(0.0F, 0.0F, 64, 64);
	}
}
