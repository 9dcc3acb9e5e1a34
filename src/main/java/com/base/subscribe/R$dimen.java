/*
 * Declares static final int keys for dimensions: dot and line sizes, a product item width, a
 * default status bar height and a long series of sub_dp_* entries. Every field is a compile-time
 * constant, so its number is copied into each reader at compile time, and a change needs those
 * readers rebuilt. Values climb strictly with the text order of the names, from 2131099826 to
 * 2131100603, and the sub_dp_* series has no gaps.
 */
package com.base.subscribe;

public final class R$dimen {
  /**
   * dot_height (2131099826) and dot_width (2131099827) are adjacent keys. The ints are keys, not
   * sizes.
   */
  public static final int dot_height = 2131099826;
  
  public static final int dot_width = 2131099827;
  
  /**
   * After dot_width the values jump to 2131099900 for line and to 2131100471 for
   * product_item_width, so the numbers between belong to no field here.
   */
  public static final int line = 2131099900;
  
  public static final int product_item_width = 2131100471;
  
  public static final int status_bar_default_height = 2131100492;
  
  /**
   * From sub_dp_0_5 (2131100493) to sub_dp_fu_3 (2131100603), each field is exactly one higher
   * than the one before it.
   */
  public static final int sub_dp_0_5 = 2131100493;
  
  public static final int sub_dp_1 = 2131100494;
  
  /**
   * Order follows the text of the name, not the number in it. sub_dp_10 is 2131100495, sub_dp_100
   * is 2131100496 and sub_dp_102 is 2131100497, while sub_dp_2 comes much later at 2131100524.
   */
  public static final int sub_dp_10 = 2131100495;
  
  /**
   * The ints say nothing about size: sub_dp_100 holds 2131100496, which is smaller than sub_dp_11
   * at 2131100501. Sorting or comparing these keys as numbers therefore never ranks the
   * dimensions.
   */
  public static final int sub_dp_100 = 2131100496;
  
  public static final int sub_dp_102 = 2131100497;
  
  public static final int sub_dp_104 = 2131100498;
  
  public static final int sub_dp_105 = 2131100499;
  
  public static final int sub_dp_108 = 2131100500;
  
  public static final int sub_dp_11 = 2131100501;
  
  public static final int sub_dp_113 = 2131100502;
  
  public static final int sub_dp_118 = 2131100503;
  
  public static final int sub_dp_12 = 2131100504;
  
  public static final int sub_dp_120 = 2131100505;
  
  public static final int sub_dp_122 = 2131100506;
  
  public static final int sub_dp_13 = 2131100507;
  
  public static final int sub_dp_130 = 2131100508;
  
  public static final int sub_dp_14 = 2131100509;
  
  public static final int sub_dp_140 = 2131100510;
  
  public static final int sub_dp_142 = 2131100511;
  
  public static final int sub_dp_15 = 2131100512;
  
  public static final int sub_dp_152 = 2131100513;
  
  public static final int sub_dp_155 = 2131100514;
  
  public static final int sub_dp_16 = 2131100515;
  
  public static final int sub_dp_160 = 2131100516;
  
  public static final int sub_dp_162 = 2131100517;
  
  public static final int sub_dp_17 = 2131100518;
  
  public static final int sub_dp_170 = 2131100519;
  
  public static final int sub_dp_18 = 2131100520;
  
  public static final int sub_dp_188 = 2131100521;
  
  public static final int sub_dp_19 = 2131100522;
  
  public static final int sub_dp_194 = 2131100523;
  
  /**
   * sub_dp_2 (2131100524) follows sub_dp_194 (2131100523) because the character 2 sorts after 1,
   * whatever digits come next.
   */
  public static final int sub_dp_2 = 2131100524;
  
  public static final int sub_dp_20 = 2131100525;
  
  public static final int sub_dp_200 = 2131100526;
  
  public static final int sub_dp_204 = 2131100527;
  
  public static final int sub_dp_21 = 2131100528;
  
  public static final int sub_dp_22 = 2131100529;
  
  public static final int sub_dp_23 = 2131100530;
  
  public static final int sub_dp_230 = 2131100531;
  
  public static final int sub_dp_24 = 2131100532;
  
  public static final int sub_dp_25 = 2131100533;
  
  public static final int sub_dp_26 = 2131100534;
  
  public static final int sub_dp_27 = 2131100535;
  
  public static final int sub_dp_28 = 2131100536;
  
  public static final int sub_dp_280 = 2131100537;
  
  public static final int sub_dp_29 = 2131100538;
  
  public static final int sub_dp_295 = 2131100539;
  
  public static final int sub_dp_3 = 2131100540;
  
  public static final int sub_dp_30 = 2131100541;
  
  public static final int sub_dp_31 = 2131100542;
  
  public static final int sub_dp_32 = 2131100543;
  
  public static final int sub_dp_33 = 2131100544;
  
  public static final int sub_dp_34 = 2131100545;
  
  public static final int sub_dp_35 = 2131100546;
  
  public static final int sub_dp_36 = 2131100547;
  
  public static final int sub_dp_37 = 2131100548;
  
  public static final int sub_dp_370 = 2131100549;
  
  public static final int sub_dp_38 = 2131100550;
  
  public static final int sub_dp_39 = 2131100551;
  
  /**
   * The same rule applies here: sub_dp_39 (2131100551) is followed by sub_dp_4 (2131100552) and
   * then sub_dp_40 (2131100553).
   */
  public static final int sub_dp_4 = 2131100552;
  
  public static final int sub_dp_40 = 2131100553;
  
  public static final int sub_dp_41 = 2131100554;
  
  public static final int sub_dp_42 = 2131100555;
  
  public static final int sub_dp_420 = 2131100556;
  
  public static final int sub_dp_43 = 2131100557;
  
  public static final int sub_dp_44 = 2131100558;
  
  public static final int sub_dp_45 = 2131100559;
  
  public static final int sub_dp_46 = 2131100560;
  
  public static final int sub_dp_47 = 2131100561;
  
  public static final int sub_dp_48 = 2131100562;
  
  public static final int sub_dp_49 = 2131100563;
  
  public static final int sub_dp_5 = 2131100564;
  
  public static final int sub_dp_50 = 2131100565;
  
  public static final int sub_dp_51 = 2131100566;
  
  public static final int sub_dp_52 = 2131100567;
  
  public static final int sub_dp_53 = 2131100568;
  
  public static final int sub_dp_54 = 2131100569;
  
  public static final int sub_dp_55 = 2131100570;
  
  public static final int sub_dp_56 = 2131100571;
  
  public static final int sub_dp_57 = 2131100572;
  
  public static final int sub_dp_58 = 2131100573;
  
  public static final int sub_dp_59 = 2131100574;
  
  public static final int sub_dp_6 = 2131100575;
  
  public static final int sub_dp_60 = 2131100576;
  
  public static final int sub_dp_61 = 2131100577;
  
  public static final int sub_dp_62 = 2131100578;
  
  public static final int sub_dp_63 = 2131100579;
  
  public static final int sub_dp_64 = 2131100580;
  
  public static final int sub_dp_65 = 2131100581;
  
  public static final int sub_dp_66 = 2131100582;
  
  public static final int sub_dp_67 = 2131100583;
  
  public static final int sub_dp_68 = 2131100584;
  
  public static final int sub_dp_69 = 2131100585;
  
  public static final int sub_dp_7 = 2131100586;
  
  public static final int sub_dp_70 = 2131100587;
  
  public static final int sub_dp_75 = 2131100588;
  
  public static final int sub_dp_76 = 2131100589;
  
  public static final int sub_dp_78 = 2131100590;
  
  public static final int sub_dp_79 = 2131100591;
  
  public static final int sub_dp_8 = 2131100592;
  
  public static final int sub_dp_80 = 2131100593;
  
  public static final int sub_dp_82 = 2131100594;
  
  public static final int sub_dp_83 = 2131100595;
  
  public static final int sub_dp_85 = 2131100596;
  
  public static final int sub_dp_88 = 2131100597;
  
  public static final int sub_dp_9 = 2131100598;
  
  public static final int sub_dp_90 = 2131100599;
  
  public static final int sub_dp_95 = 2131100600;
  
  public static final int sub_dp_98 = 2131100601;
  
  /**
   * The sub_dp_fu_* names sort after every sub_dp_ name that starts with a digit, since letters
   * follow digits in ASCII. They close the series at 2131100602 and 2131100603.
   */
  public static final int sub_dp_fu_10 = 2131100602;
  
  public static final int sub_dp_fu_3 = 2131100603;
  
  /**
   * The private constructor leaves the class as a holder of static constants that cannot be
   * instantiated from outside.
   */
  private R$dimen() {}
}
