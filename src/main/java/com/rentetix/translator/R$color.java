/*
 * Maps names to the resource IDs of color resources for use with the Android resource APIs. A
 * field's int is an identifier, not a color: code gets the actual color by resolving the ID
 * through a Context or Resources color lookup, and a hex string in a field name is not checked
 * against anything. Every field is a compile-time constant, so the compiler inlines it into
 * callers; the class has no state and only a private constructor.
 */
package com.rentetix.translator;

public final class R$color {
    /**
     * Fields named color_res_ carry the hex form of their own value: 0x7f05001b is 2130706432
     * (0x7f000000) plus 327680 (0x050000) plus 27 (0x1b), which is 2131034139. The 05 byte is the
     * type part common to every ID in this file.
     */
    public static final int color_res_7f05001b = 2131034139;
    public static final int aiqnfy_transparent_color = 2131034140;
    public static final int black = 2131034148;
    public static final int color_res_7f050035 = 2131034165;
    /**
     * Names from here on contain hex-like suffixes, but each value is still only an ID:
     * color_E02020 further down is 2131034271, which is 0x7f05009f and shares no digits with its
     * name.
     */
    public static final int color_001A1D27 = 2131034171;
    public static final int color_009EFF = 2131034172;
    public static final int color_00ADCC = 2131034173;
    public static final int color_00E5F0FF = 2131034174;
    /**
     * color_00e5f0ff differs from color_00E5F0FF only in letter case, yet it is a separate
     * constant with its own ID, 2131034175 against 2131034174; callers must use the exact name,
     * since nothing here ties the two together.
     */
    public static final int color_00e5f0ff = 2131034175;
    public static final int color_0296EB = 2131034176;
    public static final int color_041127 = 2131034177;
    public static final int color_0660fc = 2131034178;
    public static final int color_0f0660fc = 2131034179;
    public static final int color_152938 = 2131034180;
    public static final int color_1769df = 2131034181;
    public static final int color_1776FF = 2131034182;
    public static final int color_1A1A1A = 2131034183;
    public static final int color_1A1D27 = 2131034184;
    public static final int color_1A2782FF = 2131034185;
    public static final int color_1affffff = 2131034186;
    public static final int color_222222 = 2131034187;
    public static final int color_242424 = 2131034188;
    public static final int color_262782FF = 2131034189;
    public static final int color_272f36 = 2131034190;
    public static final int color_2782FF = 2131034191;
    public static final int color_282A43 = 2131034192;
    public static final int color_2A2A2A = 2131034193;
    /**
     * The value rises by two from the field above, 2131034193 to 2131034195; steps between
     * neighbours vary through the file, so no ID should be computed from another.
     */
    public static final int color_2A79FF = 2131034195;
    public static final int color_2B3141 = 2131034196;
    public static final int color_2E2E3E = 2131034197;
    public static final int color_2E76FD = 2131034198;
    /**
     * Another case-only pair: color_2a79ff (2131034199) and color_2A79FF (2131034195) are
     * unrelated IDs, so a rename that merges them changes which resource some callers get.
     */
    public static final int color_2a79ff = 2131034199;
    public static final int color_303233 = 2131034200;
    public static final int color_30_000000 = 2131034201;
    public static final int color_30_2782FF = 2131034202;
    public static final int color_33000000 = 2131034203;
    public static final int color_332782FF = 2131034204;
    public static final int color_33322D = 2131034205;
    public static final int color_333333 = 2131034206;
    public static final int color_333748 = 2131034207;
    public static final int color_33_ffffff = 2131034208;
    public static final int color_3475FF = 2131034209;
    public static final int color_3C3C4C = 2131034210;
    public static final int color_3F3F3F = 2131034211;
    public static final int color_464749 = 2131034212;
    public static final int color_484886 = 2131034213;
    public static final int color_4D4D4D = 2131034214;
    public static final int color_50_0E1E2C = 2131034215;
    public static final int color_545465 = 2131034216;
    public static final int color_585858 = 2131034217;
    public static final int color_5B5F70 = 2131034219;
    public static final int color_60_000000 = 2131034220;
    public static final int color_60_333333 = 2131034221;
    public static final int color_60_E9EAEC = 2131034222;
    public static final int color_63647B = 2131034223;
    public static final int color_66000000 = 2131034224;
    public static final int color_663409 = 2131034225;
    public static final int color_666666 = 2131034226;
    public static final int color_6C442D = 2131034227;
    public static final int color_6D301E = 2131034228;
    public static final int color_6E311D = 2131034229;
    public static final int color_722F06 = 2131034231;
    public static final int color_764C36 = 2131034232;
    public static final int color_775F32 = 2131034233;
    public static final int color_777777 = 2131034234;
    public static final int color_7B36FC = 2131034235;
    public static final int color_80000000 = 2131034236;
    public static final int color_80009EFF = 2131034237;
    public static final int color_80009eff = 2131034238;
    public static final int color_802A79FF = 2131034239;
    public static final int color_802a79ff = 2131034240;
    public static final int color_808080 = 2131034241;
    public static final int color_818181 = 2131034242;
    public static final int color_855936 = 2131034243;
    public static final int color_8A8A8A = 2131034244;
    public static final int color_8E8E91 = 2131034245;
    public static final int color_8EBCFC = 2131034246;
    public static final int color_914000 = 2131034247;
    public static final int color_979797 = 2131034248;
    public static final int color_999999 = 2131034250;
    public static final int color_9A1A1D27 = 2131034251;
    public static final int color_9A9894 = 2131034252;
    public static final int color_9CA2A5 = 2131034253;
    public static final int color_9DA0B2 = 2131034254;
    public static final int color_9FA0AB = 2131034255;
    public static final int color_A5A5A5 = 2131034257;
    public static final int color_AEC8FF = 2131034258;
    public static final int color_B3B3B3 = 2131034259;
    public static final int color_BABBBE = 2131034260;
    public static final int color_BFE0EC = 2131034262;
    public static final int color_C2C2C2 = 2131034263;
    public static final int color_C8C8C8 = 2131034264;
    /**
     * color_CCC and color_CCCCCC are distinct fields with adjacent IDs, 2131034265 and 2131034266;
     * the shorter name is not an alias of the longer one.
     */
    public static final int color_CCC = 2131034265;
    public static final int color_CCCCCC = 2131034266;
    public static final int color_CCEBC2B5 = 2131034267;
    public static final int color_CD8C77 = 2131034268;
    public static final int color_D6E7FF = 2131034269;
    public static final int color_D8628B = 2131034270;
    public static final int color_E02020 = 2131034271;
    public static final int color_E3E3E4 = 2131034272;
    public static final int color_E4C9B7 = 2131034273;
    public static final int color_E4E7EB = 2131034274;
    public static final int color_E5605B = 2131034275;
    public static final int color_E6E6E6 = 2131034277;
    public static final int color_E6F9FE = 2131034278;
    public static final int color_E93931 = 2131034279;
    public static final int color_E9EAEC = 2131034280;
    public static final int color_EB8451 = 2131034281;
    public static final int color_EBC2B5 = 2131034282;
    public static final int color_EBF3FF = 2131034283;
    public static final int color_ED3327 = 2131034284;
    public static final int color_ED722C = 2131034285;
    public static final int color_EDEDED = 2131034286;
    public static final int color_EE3529 = 2131034287;
    public static final int color_F0F0F0 = 2131034288;
    public static final int color_F26200 = 2131034289;
    public static final int color_F2D5C6 = 2131034290;
    public static final int color_F2F3F5 = 2131034291;
    public static final int color_F2F4F7 = 2131034292;
    public static final int color_F3DCBD = 2131034293;
    public static final int color_F3F4F5 = 2131034294;
    public static final int color_F44C4D = 2131034295;
    public static final int color_F4F4F4 = 2131034296;
    public static final int color_F4F5F7 = 2131034297;
    public static final int color_F4F6FA = 2131034298;
    public static final int color_F56249 = 2131034299;
    public static final int color_F5F5F5 = 2131034300;
    public static final int color_F62822 = 2131034301;
    public static final int color_F6F8F9 = 2131034302;
    public static final int color_F7F7F7 = 2131034303;
    public static final int color_F7F8F9 = 2131034304;
    public static final int color_F8DBC5 = 2131034307;
    public static final int color_F8F8F8 = 2131034308;
    public static final int color_F9BE97 = 2131034309;
    public static final int color_F9F3ED = 2131034310;
    public static final int color_FAEDDB = 2131034311;
    public static final int color_FAFAFA = 2131034312;
    public static final int color_FB6056 = 2131034313;
    public static final int color_FBF3EA = 2131034314;
    public static final int color_FCDFDF = 2131034315;
    public static final int color_FD5C52 = 2131034318;
    public static final int color_FDDFC8 = 2131034319;
    public static final int color_FDF7F1 = 2131034320;
    public static final int color_FDFDFD = 2131034321;
    public static final int color_FE9448 = 2131034322;
    public static final int color_FECD6D = 2131034323;
    public static final int color_FED9AD = 2131034324;
    /**
     * Eight-character suffixes like FF25545C sit beside six-character ones; the field still holds
     * only an ID, 2131034331 here, so the length of the suffix has no effect on how the constant
     * is used.
     */
    public static final int color_FF25545C = 2131034331;
    public static final int color_FF2782FF = 2131034332;
    public static final int color_FF282A43 = 2131034333;
    public static final int color_FF3F3E = 2131034337;
    public static final int color_FF4C49 = 2131034339;
    public static final int color_FF6565 = 2131034343;
    public static final int color_FF6E6F = 2131034344;
    public static final int color_FF7153 = 2131034345;
    public static final int color_FF7455 = 2131034346;
    public static final int color_FF812705 = 2131034352;
    public static final int color_FF855936 = 2131034353;
    public static final int color_FF8D27 = 2131034354;
    public static final int color_FFA36D = 2131034355;
    public static final int color_FFC695 = 2131034359;
    public static final int color_FFE3CD = 2131034360;
    public static final int color_FFE6E6E6 = 2131034362;
    public static final int color_FFE8605C = 2131034363;
    public static final int color_FFEDCD8A = 2131034369;
    public static final int color_FFEF4544 = 2131034371;
    public static final int color_FFEF8253 = 2131034372;
    public static final int color_FFF3BB6E = 2131034374;
    public static final int color_FFF44C4D = 2131034376;
    public static final int color_FFF5C21D = 2131034378;
    public static final int color_FFF5E8C9 = 2131034379;
    public static final int color_FFF7F8F9 = 2131034381;
    public static final int color_FFF8DCAA = 2131034382;
    public static final int color_FFF8F3 = 2131034383;
    public static final int color_FFFAF4EB = 2131034386;
    public static final int color_FFFDFA = 2131034388;
    public static final int color_FFFF3F3E = 2131034391;
    public static final int color_FFFF5A3C = 2131034392;
    public static final int color_FFFF7455 = 2131034394;
    public static final int color_b3000000 = 2131034397;
    public static final int color_b3b3b3 = 2131034398;
    public static final int color_black = 2131034399;
    public static final int color_c32619 = 2131034400;
    /**
     * color_d6e7ff and color_D6E7FF higher up are separate IDs, 2131034403 and 2131034269, far
     * apart in the ordering.
     */
    public static final int color_d6e7ff = 2131034403;
    public static final int color_d8d8d8 = 2131034404;
    public static final int color_e62782FF = 2131034406;
    public static final int color_e8f2ff = 2131034407;
    public static final int color_e9f2ff = 2131034408;
    /**
     * Fields from here to color_white_60 are named by role instead of by digits; their IDs
     * continue the same ascending sequence, 2131034409 through 2131034426.
     */
    public static final int color_home_fragment_bg = 2131034409;
    public static final int color_settings_open_vip = 2131034421;
    public static final int color_settings_vip_content = 2131034422;
    public static final int color_settings_vip_title = 2131034423;
    public static final int color_white = 2131034424;
    public static final int color_white_40 = 2131034425;
    public static final int color_white_60 = 2131034426;
    /**
     * color_res_7f050173 sits 57 above color_white_60 (2131034483 minus 2131034426); its name
     * again matches its value, 0x7f050000 (2131034112) plus 0x173 (371).
     */
    public static final int color_res_7f050173 = 2131034483;
    public static final int color_res_7f050179 = 2131034489;
    public static final int color_res_7f050185 = 2131034501;
    public static final int color_res_7f050189 = 2131034505;
    public static final int color_res_7f05018a = 2131034506;
    public static final int color_res_7f05018b = 2131034507;
    /**
     * The widest step in the file: 0x7f05018b (2131034507) to 0x7f050362 (2131034978) is a jump of
     * 471.
     */
    public static final int color_res_7f050362 = 2131034978;
    public static final int pay_color_777777 = 2131034981;
    public static final int pay_color_E4EEFF = 2131034982;
    public static final int pylon = 2131035001;
    /**
     * The seven trans_place_color_ fields, numbered 0 to 6 by name, hold consecutive IDs
     * 2131035034 to 2131035040, so the first ID plus n gives field n only while the seven stay
     * adjacent.
     */
    public static final int trans_place_color_0 = 2131035034;
    public static final int trans_place_color_1 = 2131035035;
    public static final int trans_place_color_2 = 2131035036;
    public static final int trans_place_color_3 = 2131035037;
    public static final int trans_place_color_4 = 2131035038;
    public static final int trans_place_color_5 = 2131035039;
    public static final int trans_place_color_6 = 2131035040;
    public static final int transparent = 2131035041;
    public static final int color_res_7f0503a4 = 2131035044;
    public static final int color_res_7f0503a5 = 2131035045;
    public static final int color_res_7f0503a6 = 2131035046;
    /**
     * white sits at 2131035047 (0x7f0503a7), between the color_res_ runs on either side, and is a
     * different ID from color_white at 2131034424.
     */
    public static final int white = 2131035047;
    public static final int color_res_7f0503aa = 2131035050;
    public static final int color_res_7f0503ab = 2131035051;
    public static final int color_res_7f0503ac = 2131035052;
    /**
     * Last and highest ID in the file, 0x7f0503ad = 2131035053; a new field placed after it keeps
     * the ascending order the file follows.
     */
    public static final int color_res_7f0503ad = 2131035053;

    /**
     * Private and empty so the class cannot be instantiated; it exists only to hold the constants
     * above.
     */
    private R$color() {
    }
}
