// Stand-in for Minecraft's Raid: only its wave members, which Forge's create lets a mod add to.
package net.minecraft.world.raid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.AbstractRaiderEntity;

public class Raid {

    /** The raider types of a raid, each with how many join each wave. */
    public static final class WaveMember {
        private static final List<WaveMember> MEMBERS = new ArrayList<>();
        public final EntityType<? extends AbstractRaiderEntity> field_221284_f;
        public final int[] field_221285_g;

        private WaveMember(String name, EntityType<? extends AbstractRaiderEntity> type, int[] waveCounts) {
            this.field_221284_f = type;
            this.field_221285_g = waveCounts;
        }

        /**
         * Only created members here; Minecraft's enum also holds the five vanilla raiders.
         */
        public static WaveMember[] values() {
            return MEMBERS.toArray(new WaveMember[0]);
        }

        public static WaveMember create(String name, EntityType<? extends AbstractRaiderEntity> type, int[] waveCounts) {
            WaveMember member = new WaveMember(name, type, waveCounts);
            MEMBERS.add(member);
            return member;
        }
    }
}
