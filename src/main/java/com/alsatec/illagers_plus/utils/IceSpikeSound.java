package com.alsatec.illagers_plus.utils;

import com.alsatec.illagers_plus.init.IllagersPlusSounds;
import com.alsatec.illagers_plus.objects.entity.EntityIceSpike;

import net.minecraft.client.audio.TickableSound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only rumble of a growing ice spike: it plays at the spike, follows it while it lives and
 * is finished once the spike is gone.
 */
@OnlyIn(Dist.CLIENT)
public class IceSpikeSound extends TickableSound {
	private final EntityIceSpike spike;

	public IceSpikeSound(EntityIceSpike spike) {
		super(IllagersPlusSounds.SPIKE_RUMBLE, SoundCategory.HOSTILE);
		this.spike = spike;
		// The sound starts at the spike, so it is heard there from the first tick.
		this.field_147660_d = spike.func_226277_ct_();
		this.field_147661_e = spike.func_226278_cu_();
		this.field_147658_f = spike.func_226281_cx_();
	}

	@Override
	public void func_73660_a() {
		// Once the spike is no longer alive the sound is finished and keeps the last position it
		// had.
		if (!this.spike.func_70089_S()) {
			this.func_239509_o_();
		} else {
			// Each tick the sound moves to where the spike is now.
			this.field_147660_d = this.spike.func_226277_ct_();
			this.field_147661_e = this.spike.func_226278_cu_();
			this.field_147658_f = this.spike.func_226281_cx_();
		}
	}
}
