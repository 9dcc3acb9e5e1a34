/*
 * Lists static final int keys for colors, most of them named after color codes or gray shades.
 * Each field is a compile-time constant set from a literal, so readers compile its number into
 * their own code and see a change only after recompiling. Values rise strictly as the names sort
 * in ASCII order, from 2131034148 to 2131035047, and no value is shared.
 */
package com.base.subscribe;

public final class R$color {
  /**
   * black (2131034148) and color_black (2131034399) are distinct keys, as are white (2131035047)
   * and color_white (2131034424). The == operator is false for either pair, even though their
   * names look alike.
   */
  public static final int black = 2131034148;
  
  /**
   * Digits in a name are text, not the stored value: color_2782FF holds 2131034191, while
   * color_FF2782FF is a separate field holding 2131034332.
   */
  public static final int color_2782FF = 2131034191;
  
  public static final int color_2A5EFF = 2131034194;
  
  public static final int color_3C3C4C = 2131034210;
  
  public static final int color_545465 = 2131034216;
  
  public static final int color_589EFF = 2131034218;
  
  public static final int color_6E8FFF = 2131034230;
  
  public static final int color_7B36FC = 2131034235;
  
  /**
   * In ASCII order digits sort before capital letters, so color_99000000 (2131034249) comes before
   * color_A28AFF (2131034256).
   */
  public static final int color_99000000 = 2131034249;
  
  public static final int color_A28AFF = 2131034256;
  
  public static final int color_BED9FF = 2131034261;
  
  public static final int color_D8628B = 2131034270;
  
  public static final int color_E02020 = 2131034271;
  
  public static final int color_E5E5E5 = 2131034276;
  
  public static final int color_EDEDED = 2131034286;
  
  public static final int color_F82581 = 2131034305;
  
  public static final int color_F8974A = 2131034306;
  
  public static final int color_F8F8F8 = 2131034308;
  
  public static final int color_FCF9F4 = 2131034316;
  
  public static final int color_FCFCFC = 2131034317;
  
  public static final int color_FDFDFD = 2131034321;
  
  /**
   * Names that begin color_FF form one run, from 2131034326 to 2131034396. Within it,
   * color_FFEDEDED (2131034370) is a different key from color_EDEDED (2131034286).
   */
  public static final int color_FF041127 = 2131034326;
  
  public static final int color_FF0660FC = 2131034327;
  
  public static final int color_FF0B092A = 2131034328;
  
  public static final int color_FF1776FF = 2131034329;
  
  public static final int color_FF1A1A1A = 2131034330;
  
  public static final int color_FF2782FF = 2131034332;
  
  public static final int color_FF2E2E3E = 2131034334;
  
  public static final int color_FF303231 = 2131034335;
  
  public static final int color_FF333333 = 2131034336;
  
  public static final int color_FF4A2F09 = 2131034338;
  
  public static final int color_FF4D4D4D = 2131034340;
  
  public static final int color_FF52504E = 2131034341;
  
  public static final int color_FF63647B = 2131034342;
  
  public static final int color_FF764C36 = 2131034347;
  
  public static final int color_FF777777 = 2131034348;
  
  public static final int color_FF7B88F4 = 2131034349;
  
  public static final int color_FF7E7975 = 2131034350;
  
  public static final int color_FF808080 = 2131034351;
  
  public static final int color_FF855936 = 2131034353;
  
  public static final int color_FFAFAFAF = 2131034356;
  
  public static final int color_FFB3B3B3 = 2131034357;
  
  public static final int color_FFC2C2C2 = 2131034358;
  
  public static final int color_FFE5605B = 2131034361;
  
  public static final int color_FFE9EAEC = 2131034364;
  
  public static final int color_FFEAEAEA = 2131034365;
  
  public static final int color_FFEB8451 = 2131034366;
  
  public static final int color_FFECEEFD = 2131034367;
  
  public static final int color_FFED722C = 2131034368;
  
  public static final int color_FFEDEDED = 2131034370;
  
  public static final int color_FFEF4544 = 2131034371;
  
  public static final int color_FFF0F0F0 = 2131034373;
  
  public static final int color_FFF3DCBD = 2131034375;
  
  public static final int color_FFF44C4D = 2131034376;
  
  public static final int color_FFF4F5F7 = 2131034377;
  
  public static final int color_FFF5F5F5 = 2131034380;
  
  public static final int color_FFF8F8F8 = 2131034384;
  
  public static final int color_FFFAEDDB = 2131034385;
  
  public static final int color_FFFBF3EA = 2131034387;
  
  public static final int color_FFFE9448 = 2131034389;
  
  public static final int color_FFFF343D = 2131034390;
  
  public static final int color_FFFF6E6F = 2131034393;
  
  public static final int color_FFFF8262 = 2131034395;
  
  public static final int color_FFFFA36D = 2131034396;
  
  /**
   * Lowercase letters sort after every capital letter, which is why color_black and color_white
   * follow color_FFFFA36D (2131034396) instead of sitting near black.
   */
  public static final int color_black = 2131034399;
  
  public static final int color_white = 2131034424;
  
  public static final int dot_color = 2131034481;
  
  public static final int dot_select_color = 2131034482;
  
  public static final int line_grey_CE = 2131034502;
  
  public static final int line_grey_E6 = 2131034503;
  
  public static final int line_grey_EC = 2131034504;
  
  /**
   * page_background (2131034979) sorts before pager_background (2131034980) because an underscore
   * is lower than the letter r in ASCII.
   */
  public static final int page_background = 2131034979;
  
  public static final int pager_background = 2131034980;
  
  public static final int sub_color_30_000000 = 2131035014;
  
  public static final int sub_color_E6EDFF = 2131035015;
  
  public static final int sub_color_FAFCFF = 2131035016;
  
  /**
   * sub_color_FF343D (2131035017) is not the same key as color_FFFF343D (2131034390), although
   * both names end in FF343D.
   */
  public static final int sub_color_FF343D = 2131035017;
  
  public static final int sub_item_multiple_price_selector = 2131035018;
  
  public static final int sub_web_progress_color = 2131035019;
  
  public static final int text_grey_66 = 2131035029;
  
  public static final int text_grey_99 = 2131035030;
  
  public static final int text_grey_B3 = 2131035031;
  
  public static final int transparent = 2131035041;
  
  public static final int white = 2131035047;
  
  /**
   * The private constructor keeps the class from being instantiated from outside, so only its
   * static fields are reachable.
   */
  private R$color() {}
}
