/*
 * Holds the integer IDs of animation resources as constants that code passes to the Android
 * resource APIs; the class carries no state and cannot be instantiated.
 */
package com.rentetix.translator;

public final class R$anim {
    /**
     * Each value is the decimal form of the hex in its field name: 0x7f01000c = 2130771980, where
     * 01 is the type byte shared by every ID in this class.
     */
    public static final int anim_res_7f01000c = 2130771980;
    public static final int anim_res_7f01000d = 2130771981;
    public static final int anim_res_7f010010 = 2130771984;
    public static final int anim_res_7f01001e = 2130771998;
    public static final int anim_res_7f01001f = 2130771999;
    public static final int anim_res_7f010020 = 2130772000;
    public static final int anim_res_7f01002a = 2130772010;
    public static final int anim_res_7f01002b = 2130772011;
    public static final int anim_res_7f010039 = 2130772025;
    public static final int anim_res_7f01003a = 2130772026;
    public static final int anim_res_7f01003b = 2130772027;
    public static final int anim_res_7f01003c = 2130772028;
    public static final int anim_res_7f01003d = 2130772029;
    public static final int anim_res_7f01003e = 2130772030;

    private R$anim() {
    }
}
