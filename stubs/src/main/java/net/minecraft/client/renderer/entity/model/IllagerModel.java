// Stand-in for Minecraft's IllagerModel: an illager of head with nose, robed body, folded arms and two legs; the head follows the look.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.monster.AbstractIllagerEntity;

/**
 * Poses only the look and the walking legs, unlike Minecraft's model, which also has a hat and
 * separate arms posed by the illager's state, such as attacking or casting.
 */
public class IllagerModel<T extends AbstractIllagerEntity> extends SegmentedModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer arms;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public IllagerModel(float scaleFactor, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, yOffset, 0.0F);
        head.func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, scaleFactor);
        ModelRenderer nose = new ModelRenderer(this, 24, 0);
        nose.func_78793_a(0.0F, -2.0F, 0.0F);
        nose.func_228301_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, scaleFactor);
        head.func_78792_a(nose);
        body = new ModelRenderer(this, 16, 20);
        body.func_78793_a(0.0F, yOffset, 0.0F);
        body.func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, scaleFactor);
        arms = new ModelRenderer(this, 40, 38);
        arms.func_78793_a(0.0F, yOffset + 3.0F, -1.0F);
        arms.func_228301_a_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, scaleFactor);
        arms.field_78795_f = -0.75F;
        rightLeg = new ModelRenderer(this, 0, 22);
        rightLeg.func_78793_a(-2.0F, yOffset + 12.0F, 0.0F);
        rightLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
        // Not mirrored, unlike Minecraft's left leg.
        leftLeg = new ModelRenderer(this, 0, 22);
        leftLeg.func_78793_a(2.0F, yOffset + 12.0F, 0.0F);
        leftLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
    }

    @Override
    public Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(head, body, arms, rightLeg, leftLeg);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180.0F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180.0F);
        rightLeg.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        leftLeg.field_78795_f = -rightLeg.field_78795_f;
    }
}
