/*
 * Builds the client-side box model of the black iron golem and poses it on each frame. The
 * constructor lays out seven parts from textured boxes, with the jaw attached under the head, and
 * func_78088_a draws the six root parts at the given scale. func_212844_a_ turns the head to the
 * look angles and swings the legs in opposite phase using triangleWave. It also eases the jaw open
 * or shut while the entity's attack type is 0. The jaw angle is kept in the part itself, so its
 * motion builds up over successive calls.
 */
package com.alsatec.illagers_plus.client.model;

import com.alsatec.illagers_plus.objects.entity.EntityBlackIronGolem;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelBlackIronGolem extends EntityModel<EntityBlackIronGolem> {
	private final RendererModel body;
	private final RendererModel leftLeg;
	private final RendererModel rightLeg;
	private final RendererModel leftArm;
	private final RendererModel rightArm;
	private final RendererModel head;
	/**
	 * Attached to head in the constructor, so it is drawn through head rather than on its own in
	 * func_78088_a.
	 */
	private final RendererModel jaw;

	public ModelBlackIronGolem() {
		// Texture width and height, both 256, which the UV offsets given to each ModelBox below
		// index into.
		field_78090_t = 256;
		field_78089_u = 256;

		body = new RendererModel(this);
		body.func_78793_a(0.0F, -8.0F, 0.0F);
		// Each ModelBox takes a texture UV offset, a box corner relative to the part's pivot, a
		// box size, an inflation and a mirror flag.
		body.field_78804_l.add(new ModelBox(body, 52, 55, -9.0F, -8.0F, -5.0F, 18, 16, 10, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 0, -15.0F, -17.0F, -8.0F, 30, 18, 16, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 34, -15.0F, -17.0F, 8.0F, 30, 30, 1, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 108, 52, -4.0F, -23.0F, -7.0F, 8, 8, 8, 0.0F, false));

		leftLeg = new RendererModel(this);
		leftLeg.func_78793_a(5.0F, 0.0F, 0.0F);
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 40, 105, -3.0F, 12.0F, -4.0F, 8, 12, 8, 0.0F, false));
		leftLeg.field_78804_l.add(new ModelBox(leftLeg, 40, 125, -1.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));

		rightLeg = new RendererModel(this);
		rightLeg.func_78793_a(-6.0F, 0.0F, 0.0F);
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 104, 20, -4.0F, 12.0F, -4.0F, 8, 12, 8, 0.0F, false));
		rightLeg.field_78804_l.add(new ModelBox(rightLeg, 120, 68, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false));

		leftArm = new RendererModel(this);
		leftArm.func_78793_a(-20.0F, -4.375F, 0.0F);
		leftArm.field_78804_l.add(new ModelBox(leftArm, 0, 95, -5.0F, -20.625F, -5.0F, 10, 10, 10, 0.0F, false));
		leftArm.field_78804_l.add(new ModelBox(leftArm, 20, 115, -2.5F, -10.625F, -2.5F, 5, 12, 5, 0.0F, false));
		leftArm.field_78804_l.add(new ModelBox(leftArm, 104, 108, -4.0F, 0.375F, -4.0F, 8, 9, 8, 0.0F, false));
		leftArm.field_78804_l.add(new ModelBox(leftArm, 84, 84, -6.0F, 9.375F, -6.0F, 12, 12, 12, 0.0F, false));

		rightArm = new RendererModel(this);
		// Uses the same pivot as the left arm; its boxes are shifted 40 units along x instead. For
		// example, the top box spans 35 to 45, centred at x 20 against -20 for the left arm, so
		// any rotation of this part turns it about the left arm's pivot.
		rightArm.func_78793_a(-20.0F, -4.375F, 0.0F);
		rightArm.field_78804_l.add(new ModelBox(rightArm, 92, 0, 35.0F, -20.625F, -5.0F, 10, 10, 10, 0.0F, false));
		rightArm.field_78804_l.add(new ModelBox(rightArm, 0, 115, 37.5F, -10.625F, -2.5F, 5, 12, 5, 0.0F, false));
		rightArm.field_78804_l.add(new ModelBox(rightArm, 72, 108, 36.0F, 0.375F, -4.0F, 8, 9, 8, 0.0F, false));
		rightArm.field_78804_l.add(new ModelBox(rightArm, 36, 81, 34.0F, 9.375F, -6.0F, 12, 12, 12, 0.0F, false));

		head = new RendererModel(this);
		head.func_78793_a(0.0F, -37.625F, -3.0F);
		head.field_78804_l.add(new ModelBox(head, 0, 65, -6.0F, -10.375F, -5.75F, 12, 14, 12, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 76, 0, -6.0F, -11.375F, -6.75F, 12, 3, 1, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -3.375F, -6.75F, 4, 6, 1, 0.0F, false));

		jaw = new RendererModel(this);
		// Offset from the head's pivot; because it is added to head as a child, the jaw follows
		// the head's yaw and pitch.
		jaw.func_78793_a(0.0F, 2.625F, 2.45F);
		head.func_78792_a(jaw);
		jaw.field_78804_l.add(new ModelBox(jaw, 62, 34, -7.0F, 0.0F, -9.2F, 14, 4, 14, 0.0F, false));
		jaw.field_78804_l.add(new ModelBox(jaw, 6, 9, 5.0F, -1.0F, -9.2F, 2, 1, 1, 0.0F, false));
		jaw.field_78804_l.add(new ModelBox(jaw, 0, 9, 2.0F, -1.0F, -9.2F, 2, 1, 1, 0.0F, false));
		jaw.field_78804_l.add(new ModelBox(jaw, 6, 7, -4.0F, -1.0F, -9.2F, 2, 1, 1, 0.0F, false));
		jaw.field_78804_l.add(new ModelBox(jaw, 0, 7, -7.0F, -1.0F, -9.2F, 2, 1, 1, 0.0F, false));
	}

	@Override
	public void func_78088_a(EntityBlackIronGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		body.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
		leftArm.func_78785_a(scale);
		rightArm.func_78785_a(scale);
		head.func_78785_a(scale);
	}

	@Override
	public void func_212844_a_(EntityBlackIronGolem entityIn, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		// Difference between the partial-tick age and the entity's field_70173_aa; one is added to
		// it before it is passed to isAttacking.
		float animTimer = ageInTicks - entityIn.field_70173_aa;

		// 0.017453292 is pi/180 and converts the degree angles to radians.
		head.field_78796_g = netHeadYaw * 0.017453292F;
		head.field_78795_f = headPitch * 0.017453292F;

		// Opposite signs keep the legs half a cycle apart. With limbSwingAmount 1, each leg
		// reaches ±1.5 radians at the peaks of the wave, and with limbSwingAmount 0 neither leg
		// moves.
		leftLeg.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
		rightLeg.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
		leftLeg.field_78796_g = 0;
		rightLeg.field_78796_g = 0;

		// The jaw animates only for attack type 0; for any other type it keeps the angle it last
		// had.
		if (entityIn.getAttackType() == 0) {
			if (entityIn.isAttacking(animTimer + 1) > 0.1D) {
				// Steps 0.03 per call toward a limit of 0.5, so a shut jaw needs about 17 calls to
				// open fully; the else branch closes it back to 0 at the same rate. The speed is
				// counted per call, not per tick.
				jaw.field_78795_f = Math.min(jaw.field_78795_f + 0.03F, 0.5F);
			} else {
				jaw.field_78795_f = Math.max(jaw.field_78795_f - 0.03F, 0.0F);
			}
		}
	}

	/**
	 * Maps val to a triangle wave between -1 and 1 with period maxVal. With maxVal 13, val 0 gives
	 * (6.5 - 3.25) / 3.25 = 1, val 3.25 gives 0 and val 6.5 gives -1, and the wave climbs back to
	 * 1 at 13.
	 */
	private float triangleWave(float val, float maxVal) {
		return (Math.abs((val % maxVal) - (maxVal * 0.5F)) - maxVal * 0.25F) / (maxVal * 0.25F);
	}

	@Override
	public void func_212843_a_(EntityBlackIronGolem entity, float limbSwing, float limbSwingAmount,
			float partialTick) {
		// Only defers to the superclass; all posing is done in func_212844_a_.
		super.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTick);
		EntityBlackIronGolem entityblackirongolem = entity;
	}
}
