// Stand-in for Minecraft's SpellcastingIllagerEntity: an illager whose spell goals warm up, cast once, and wait out their cool-down; its spell ticks count down each AI update.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class SpellcastingIllagerEntity extends AbstractIllagerEntity {
    private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(SpellcastingIllagerEntity.class, DataSerializers.field_187191_a);
    /**
     * Unlike Minecraft, this stub never saves or loads these ticks with the entity.
     */
    protected int field_193087_b;

    protected SpellcastingIllagerEntity(EntityType<? extends SpellcastingIllagerEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPELL, (byte) 0);
    }

    /** On a client only the synced spell is known. */
    public boolean func_193082_dl() {
        return field_70170_p.field_72995_K ? field_70180_af.func_187225_a(SPELL) > 0 : field_193087_b > 0;
    }

    /**
     * Minecraft also keeps the spell type in a field; this stub only syncs its id.
     */
    public void func_193081_a(SpellcastingIllagerEntity.SpellType spellType) {
        field_70180_af.func_187227_b(SPELL, (byte) spellType.id);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (field_193087_b > 0) --field_193087_b;
    }

    protected abstract SoundEvent func_193086_dk();

    public enum SpellType {
        /**
         * Minecraft's enum also has NONE, id 0, and more spells; this stub has only these two.
         */
        SUMMON_VEX(1), FANGS(2);

        private final int id;

        SpellType(int id) {
            this.id = id;
        }
    }

    /** Starts on a living target when no spell is on and the cool-down is over; casts when the warm-up has run out, then stops. */
    public abstract class UseSpellGoal extends Goal {
        protected int field_193321_c;
        protected int field_193322_d;

        @Override
        public boolean func_75250_a() {
            LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
            return target != null && target.func_70089_S() && !SpellcastingIllagerEntity.this.func_193082_dl()
                    && SpellcastingIllagerEntity.this.field_70173_aa >= field_193322_d;
        }

        @Override
        public boolean func_75253_b() {
            LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
            return target != null && target.func_70089_S() && field_193321_c > 0;
        }

        @Override
        public void func_75249_e() {
            field_193321_c = func_190867_m();
            SpellcastingIllagerEntity.this.field_193087_b = func_190869_f();
            field_193322_d = SpellcastingIllagerEntity.this.field_70173_aa + func_190872_i();
            SoundEvent sound = func_190871_k();
            if (sound != null) SpellcastingIllagerEntity.this.func_184185_a(sound, 1.0F, 1.0F);
            SpellcastingIllagerEntity.this.func_193081_a(func_193320_l());
        }

        @Override
        public void func_75246_d() {
            --field_193321_c;
            if (field_193321_c == 0) {
                func_190868_j();
                SpellcastingIllagerEntity.this.func_184185_a(SpellcastingIllagerEntity.this.func_193086_dk(), 1.0F, 1.0F);
            }
        }

        protected abstract void func_190868_j();

        protected int func_190867_m() {
            return 20;
        }

        protected abstract int func_190869_f();

        protected abstract int func_190872_i();

        @Nullable
        protected abstract SoundEvent func_190871_k();

        protected abstract SpellcastingIllagerEntity.SpellType func_193320_l();
    }
}
