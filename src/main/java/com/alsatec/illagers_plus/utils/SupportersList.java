/*
 * Maps player names to a supporter tier, and each tier carries a text colour. The map stays empty
 * until initList is called.
 */
package com.alsatec.illagers_plus.utils;

import java.util.HashMap;

import net.minecraft.util.text.TextFormatting;

public class SupportersList {

    public static final HashMap<String, Tier> SUPPORTERS = new HashMap<>();

    /**
     * A repeated call overwrites the same three keys rather than adding duplicates.
     */
    public static void initList() {
        SUPPORTERS.put("SampleOwner",Tier.OWNER);
        SUPPORTERS.put("SampleHelper",Tier.DEV_HELPER);
        SUPPORTERS.put("SampleTranslator",Tier.TRANSLATOR);
    }
    public enum Tier{
        OWNER(TextFormatting.LIGHT_PURPLE),
        DEV_HELPER(TextFormatting.DARK_PURPLE),
        TRANSLATOR(TextFormatting.GREEN),
        TEX_PACK_ART(TextFormatting.BLUE),
        SUPPORTER(TextFormatting.GOLD);

        private TextFormatting style;

        Tier(TextFormatting formatting){
            this.style = formatting;
        }

        public TextFormatting getStyle() {
            return style;
        }
    }
}
