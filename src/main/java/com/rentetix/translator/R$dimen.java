/*
 * Gives names to the resource IDs of dimension resources so layout code can look sizes up through
 * the Android resource APIs. A value here is an identifier; the actual size comes from resolving
 * it, for example with Resources.getDimension for a float or getDimensionPixelSize for a whole
 * pixel count, and depends on the resource files rather than on this class. The fields are
 * compile-time constants inlined into callers, and the class has no state and no usable
 * constructor.
 */
package com.rentetix.translator;

public final class R$dimen {
    /**
     * Field names here carry the hex of their own value; for this first one, 0x7f060052 is
     * 0x7f060000 (2131099648) plus 0x52 (82), giving 2131099730. The 06 byte marks the dimension
     * type, against 05 for colors and 03 for attributes.
     */
    public static final int dimen_res_7f060052 = 2131099730;
    public static final int dimen_res_7f060053 = 2131099731;
    public static final int dimen_res_7f060054 = 2131099732;
    /**
     * This field sits two above the one before it, 2131099732 to 2131099734, so adjacent fields
     * are not always one apart.
     */
    public static final int dimen_res_7f060056 = 2131099734;
    public static final int dimen_res_7f060057 = 2131099735;
    public static final int dimen_res_7f060058 = 2131099736;
    public static final int dimen_res_7f060059 = 2131099737;
    public static final int dimen_res_7f06005a = 2131099738;
    public static final int dimen_res_7f06005b = 2131099739;
    public static final int dimen_res_7f06005c = 2131099740;
    public static final int dimen_res_7f06005d = 2131099741;
    public static final int dimen_res_7f06005e = 2131099742;
    public static final int dimen_res_7f06005f = 2131099743;
    public static final int dimen_res_7f060060 = 2131099744;
    public static final int dimen_res_7f060061 = 2131099745;
    public static final int dimen_res_7f060065 = 2131099749;
    public static final int dimen_res_7f060066 = 2131099750;
    public static final int dimen_res_7f060067 = 2131099751;
    /**
     * The run resumes at 0x70 after 0x67, a step of 9 from 2131099751 to 2131099760.
     */
    public static final int dimen_res_7f060070 = 2131099760;
    public static final int dimen_res_7f060071 = 2131099761;
    public static final int dimen_res_7f060072 = 2131099762;
    public static final int dimen_res_7f060073 = 2131099763;
    public static final int dimen_res_7f060074 = 2131099764;
    public static final int dimen_res_7f060075 = 2131099765;
    public static final int dimen_res_7f060076 = 2131099766;
    /**
     * A larger step of 53 comes here, 0x76 to 0xab (2131099766 to 2131099819); no ID in between
     * should be produced by arithmetic on a neighbouring constant.
     */
    public static final int dimen_res_7f0600ab = 2131099819;
    public static final int dimen_res_7f0600ac = 2131099820;
    public static final int dimen_res_7f0600ad = 2131099821;
    public static final int dimen_res_7f0600ae = 2131099822;
    public static final int dimen_res_7f0600af = 2131099823;
    public static final int dimen_res_7f0600b0 = 2131099824;
    public static final int dimen_res_7f0600b1 = 2131099825;
    public static final int dimen_res_7f0600b4 = 2131099828;
    public static final int dimen_res_7f0600b5 = 2131099829;
    public static final int dimen_res_7f0600b6 = 2131099830;
    public static final int dimen_res_7f0600b7 = 2131099831;
    public static final int dimen_res_7f0600b8 = 2131099832;
    public static final int dimen_res_7f0600b9 = 2131099833;
    public static final int dimen_res_7f0600ba = 2131099834;
    public static final int dimen_res_7f0600bb = 2131099835;
    public static final int dimen_res_7f0600bc = 2131099836;
    public static final int dimen_res_7f0600bd = 2131099837;
    public static final int dimen_res_7f0600be = 2131099838;
    public static final int dimen_res_7f0600bf = 2131099839;
    public static final int dimen_res_7f0600c0 = 2131099840;
    public static final int dimen_res_7f0600c1 = 2131099841;
    public static final int dimen_res_7f0600c2 = 2131099842;
    public static final int dimen_res_7f0600c6 = 2131099846;
    public static final int dimen_res_7f0600c7 = 2131099847;
    public static final int dimen_res_7f0600c8 = 2131099848;
    public static final int dimen_res_7f0600c9 = 2131099849;
    public static final int dimen_res_7f0600ca = 2131099850;
    public static final int dimen_res_7f0600cb = 2131099851;
    public static final int dimen_res_7f0600cc = 2131099852;
    public static final int dimen_res_7f0600cd = 2131099853;
    public static final int dimen_res_7f0600ce = 2131099854;
    public static final int dimen_res_7f0600cf = 2131099855;
    public static final int dimen_res_7f0600d0 = 2131099856;
    public static final int dimen_res_7f0600d1 = 2131099857;
    /**
     * From 0x7f0600d1 to 0x7f0600d9 the step is 8, then 2 to 0x7f0600db on the next line.
     */
    public static final int dimen_res_7f0600d9 = 2131099865;
    public static final int dimen_res_7f0600db = 2131099867;
    public static final int dimen_res_7f0600dc = 2131099868;
    public static final int dimen_res_7f0600dd = 2131099869;
    public static final int dimen_res_7f0600de = 2131099870;
    public static final int dimen_res_7f0600df = 2131099871;
    public static final int dimen_res_7f0600e0 = 2131099872;
    public static final int dimen_res_7f0600e1 = 2131099873;
    public static final int dimen_res_7f0600e2 = 2131099874;
    public static final int dimen_res_7f0600e6 = 2131099878;
    public static final int dimen_res_7f0600e7 = 2131099879;
    public static final int dimen_res_7f0600e8 = 2131099880;
    public static final int dimen_res_7f0600e9 = 2131099881;
    public static final int dimen_res_7f0600ea = 2131099882;
    public static final int dimen_res_7f0600eb = 2131099883;
    public static final int dimen_res_7f0600ec = 2131099884;
    public static final int dimen_res_7f0600ed = 2131099885;
    public static final int dimen_res_7f0600f4 = 2131099892;
    public static final int dimen_res_7f0600f5 = 2131099893;
    public static final int dimen_res_7f0600f6 = 2131099894;
    public static final int dimen_res_7f0600f7 = 2131099895;
    public static final int dimen_res_7f0600f8 = 2131099896;
    public static final int dimen_res_7f0600f9 = 2131099897;
    public static final int dimen_res_7f0600fa = 2131099898;
    public static final int dimen_res_7f0600fb = 2131099899;
    /**
     * 0x7f0600fd follows 0x7f0600fb, skipping one value; the block then runs without breaks to
     * 0x7f060101 at 2131099905.
     */
    public static final int dimen_res_7f0600fd = 2131099901;
    public static final int dimen_res_7f0600fe = 2131099902;
    public static final int dimen_res_7f0600ff = 2131099903;
    public static final int dimen_res_7f060100 = 2131099904;
    public static final int dimen_res_7f060101 = 2131099905;
    /**
     * The block of four starting here spans 0x1c3 to 0x1c6, that is entries 451 to 454 of the
     * dimension type, 2131100099 through 2131100102.
     */
    public static final int dimen_res_7f0601c3 = 2131100099;
    public static final int dimen_res_7f0601c4 = 2131100100;
    public static final int dimen_res_7f0601c5 = 2131100101;
    public static final int dimen_res_7f0601c6 = 2131100102;
    /**
     * Five consecutive IDs, 0x2a1 to 0x2a5 (2131100321 to 2131100325), are followed after a step
     * of 16 by fourteen more from 0x2b5 to 0x2c2.
     */
    public static final int dimen_res_7f0602a1 = 2131100321;
    public static final int dimen_res_7f0602a2 = 2131100322;
    public static final int dimen_res_7f0602a3 = 2131100323;
    public static final int dimen_res_7f0602a4 = 2131100324;
    public static final int dimen_res_7f0602a5 = 2131100325;
    public static final int dimen_res_7f0602b5 = 2131100341;
    public static final int dimen_res_7f0602b6 = 2131100342;
    public static final int dimen_res_7f0602b7 = 2131100343;
    public static final int dimen_res_7f0602b8 = 2131100344;
    public static final int dimen_res_7f0602b9 = 2131100345;
    public static final int dimen_res_7f0602ba = 2131100346;
    public static final int dimen_res_7f0602bb = 2131100347;
    public static final int dimen_res_7f0602bc = 2131100348;
    public static final int dimen_res_7f0602bd = 2131100349;
    public static final int dimen_res_7f0602be = 2131100350;
    public static final int dimen_res_7f0602bf = 2131100351;
    public static final int dimen_res_7f0602c0 = 2131100352;
    public static final int dimen_res_7f0602c1 = 2131100353;
    public static final int dimen_res_7f0602c2 = 2131100354;
    public static final int dimen_res_7f060334 = 2131100468;
    public static final int dimen_res_7f060335 = 2131100469;
    /**
     * Three above the previous field, 2131100469 to 2131100472; from here the twenty fields up to
     * 0x7f06034b at 2131100491 have no breaks.
     */
    public static final int dimen_res_7f060338 = 2131100472;
    public static final int dimen_res_7f060339 = 2131100473;
    public static final int dimen_res_7f06033a = 2131100474;
    public static final int dimen_res_7f06033b = 2131100475;
    public static final int dimen_res_7f06033c = 2131100476;
    public static final int dimen_res_7f06033d = 2131100477;
    public static final int dimen_res_7f06033e = 2131100478;
    public static final int dimen_res_7f06033f = 2131100479;
    public static final int dimen_res_7f060340 = 2131100480;
    public static final int dimen_res_7f060341 = 2131100481;
    public static final int dimen_res_7f060342 = 2131100482;
    public static final int dimen_res_7f060343 = 2131100483;
    public static final int dimen_res_7f060344 = 2131100484;
    public static final int dimen_res_7f060345 = 2131100485;
    public static final int dimen_res_7f060346 = 2131100486;
    public static final int dimen_res_7f060347 = 2131100487;
    public static final int dimen_res_7f060348 = 2131100488;
    public static final int dimen_res_7f060349 = 2131100489;
    public static final int dimen_res_7f06034a = 2131100490;
    public static final int dimen_res_7f06034b = 2131100491;
    /**
     * Another jump, 0x34b to 0x3bc, or 2131100491 to 2131100604, a step of 113.
     */
    public static final int dimen_res_7f0603bc = 2131100604;
    public static final int dimen_res_7f0603bd = 2131100605;
    public static final int dimen_res_7f0603be = 2131100606;
    public static final int dimen_res_7f0603bf = 2131100607;
    public static final int dimen_res_7f0603c0 = 2131100608;
    public static final int dimen_res_7f0603ce = 2131100622;
    public static final int dimen_res_7f0603cf = 2131100623;
    public static final int dimen_res_7f0603d0 = 2131100624;
    /**
     * The longest unbroken run in the file starts here: 44 fields from 0x7f0603db (2131100635) to
     * 0x7f060406 (2131100678).
     */
    public static final int dimen_res_7f0603db = 2131100635;
    public static final int dimen_res_7f0603dc = 2131100636;
    public static final int dimen_res_7f0603dd = 2131100637;
    public static final int dimen_res_7f0603de = 2131100638;
    public static final int dimen_res_7f0603df = 2131100639;
    public static final int dimen_res_7f0603e0 = 2131100640;
    public static final int dimen_res_7f0603e1 = 2131100641;
    public static final int dimen_res_7f0603e2 = 2131100642;
    public static final int dimen_res_7f0603e3 = 2131100643;
    public static final int dimen_res_7f0603e4 = 2131100644;
    public static final int dimen_res_7f0603e5 = 2131100645;
    public static final int dimen_res_7f0603e6 = 2131100646;
    public static final int dimen_res_7f0603e7 = 2131100647;
    public static final int dimen_res_7f0603e8 = 2131100648;
    public static final int dimen_res_7f0603e9 = 2131100649;
    public static final int dimen_res_7f0603ea = 2131100650;
    public static final int dimen_res_7f0603eb = 2131100651;
    public static final int dimen_res_7f0603ec = 2131100652;
    public static final int dimen_res_7f0603ed = 2131100653;
    public static final int dimen_res_7f0603ee = 2131100654;
    public static final int dimen_res_7f0603ef = 2131100655;
    public static final int dimen_res_7f0603f0 = 2131100656;
    public static final int dimen_res_7f0603f1 = 2131100657;
    public static final int dimen_res_7f0603f2 = 2131100658;
    public static final int dimen_res_7f0603f3 = 2131100659;
    public static final int dimen_res_7f0603f4 = 2131100660;
    public static final int dimen_res_7f0603f5 = 2131100661;
    public static final int dimen_res_7f0603f6 = 2131100662;
    public static final int dimen_res_7f0603f7 = 2131100663;
    public static final int dimen_res_7f0603f8 = 2131100664;
    public static final int dimen_res_7f0603f9 = 2131100665;
    public static final int dimen_res_7f0603fa = 2131100666;
    public static final int dimen_res_7f0603fb = 2131100667;
    public static final int dimen_res_7f0603fc = 2131100668;
    public static final int dimen_res_7f0603fd = 2131100669;
    public static final int dimen_res_7f0603fe = 2131100670;
    public static final int dimen_res_7f0603ff = 2131100671;
    /**
     * Past 0x3ff the suffix rolls over to 0x400 with the same digit count after 7f06, so sorting
     * the names as text still follows numeric order.
     */
    public static final int dimen_res_7f060400 = 2131100672;
    public static final int dimen_res_7f060401 = 2131100673;
    public static final int dimen_res_7f060402 = 2131100674;
    public static final int dimen_res_7f060403 = 2131100675;
    public static final int dimen_res_7f060404 = 2131100676;
    public static final int dimen_res_7f060405 = 2131100677;
    /**
     * Highest dimension ID here, 0x7f060406 = 2131100678; new entries belong below it to keep the
     * file in ascending order.
     */
    public static final int dimen_res_7f060406 = 2131100678;

    /**
     * Private, so no code outside the class can create an instance; with final, the class serves
     * only as a namespace for the constants above.
     */
    private R$dimen() {
    }
}
