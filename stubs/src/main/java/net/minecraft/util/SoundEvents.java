// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names; the stand-in plays no sound, so each is named after its field.
package net.minecraft.util;

import java.util.Locale;

public class SoundEvents {
    public static final SoundEvent field_187571_bR = sound("field_187571_bR");
    public static final SoundEvent field_187676_dE = sound("field_187676_dE");
    public static final SoundEvent field_187561_bM = sound("field_187561_bM");
    public static final SoundEvent field_187805_fE = sound("field_187805_fE");
    public static final SoundEvent field_191243_bm = sound("field_191243_bm");
    public static final SoundEvent field_191244_bn = sound("field_191244_bn");
    public static final SoundEvent field_191245_bo = sound("field_191245_bo");
    public static final SoundEvent field_191246_bp = sound("field_191246_bp");
    public static final SoundEvent field_191247_bq = sound("field_191247_bq");
    public static final SoundEvent field_191248_br = sound("field_191248_br");
    public static final SoundEvent field_191268_hm = sound("field_191268_hm");
    public static final SoundEvent field_191269_hn = sound("field_191269_hn");
    public static final SoundEvent field_191270_ho = sound("field_191270_ho");
    public static final SoundEvent field_193783_dc = sound("field_193783_dc");
    public static final SoundEvent field_193787_df = sound("field_193787_df");
    public static final SoundEvent field_219624_cV = sound("field_219624_cV");
    public static final SoundEvent field_219686_is = sound("field_219686_is");
    public static final SoundEvent field_219687_it = sound("field_219687_it");
    public static final SoundEvent field_219688_iu = sound("field_219688_iu");
    public static final SoundEvent field_219689_iv = sound("field_219689_iv");

    private static SoundEvent sound(String field) {
        // Minecraft's sounds carry their own minecraft ids, but these ids match no real sound.
        return new SoundEvent(new ResourceLocation("standin", field.toLowerCase(Locale.ROOT)));
    }
}
