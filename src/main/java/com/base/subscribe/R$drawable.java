/*
 * Provides static final int keys for drawables whose names cover backgrounds, exit-dialog parts,
 * icons, payment and protocol states, shapes and a web loading progress. As compile-time
 * constants, the values are compiled into each class that references them, so editing one here
 * reaches those classes only after they are rebuilt. Values rise strictly in the ASCII order of
 * the names, from 2131165314 to 2131165982, and no two fields share one.
 */
package com.base.subscribe;

public final class R$drawable {
  /**
   * Runs are often contiguous but not always: bg_bt_vip_script is 2131165315, and
   * bg_exit_dialog_protocol_area skips to 2131165318. That leaves two numbers that no field here
   * uses.
   */
  public static final int bg_bt_bind_login = 2131165314;
  
  public static final int bg_bt_vip_script = 2131165315;
  
  public static final int bg_exit_dialog_protocol_area = 2131165318;
  
  public static final int bg_exit_dialog_time_tv = 2131165319;
  
  public static final int bg_forever_vip_dialog_button = 2131165320;
  
  public static final int bg_fragment_dialog_window = 2131165321;
  
  public static final int bg_icon_renewal_left = 2131165322;
  
  public static final int bg_icon_renewal_right = 2131165323;
  
  public static final int bg_login_btn = 2131165324;
  
  public static final int bg_member_notice_gradient = 2131165325;
  
  /**
   * bg_product_item (2131165327) and the four bg_product_item_* fields after it, up to
   * bg_product_item_selected (2131165331), are separate keys. The shared prefix links them only by
   * name.
   */
  public static final int bg_product_item = 2131165327;
  
  public static final int bg_product_item_count_down_time = 2131165328;
  
  public static final int bg_product_item_hint = 2131165329;
  
  public static final int bg_product_item_normal = 2131165330;
  
  public static final int bg_product_item_selected = 2131165331;
  
  public static final int bg_shape_setting_unread_bg = 2131165332;
  
  public static final int bg_sub_mask = 2131165333;
  
  public static final int bg_top_white_radius_8 = 2131165335;
  
  public static final int bg_vip_privilege_radius_10 = 2131165336;
  
  public static final int bg_vip_single_timer_close = 2131165337;
  
  public static final int bg_vip_timer_close = 2131165338;
  
  /**
   * Text order puts bg_white_radius_10 (2131165339) and bg_white_radius_16 (2131165340) before
   * bg_white_radius_6 (2131165341), so the int order does not follow the number in the name.
   */
  public static final int bg_white_radius_10 = 2131165339;
  
  public static final int bg_white_radius_16 = 2131165340;
  
  public static final int bg_white_radius_6 = 2131165341;
  
  public static final int bg_white_top_radius_20 = 2131165342;
  
  /**
   * This key sits in the drawable class at 2131165384 despite its color_ prefix. It differs from
   * every value in the color class, whose keys stay between 2131034148 and 2131035047.
   */
  public static final int color_renewal_text_state = 2131165384;
  
  public static final int dot_background = 2131165421;
  
  public static final int exit_dialog_bt_subscript = 2131165444;
  
  public static final int exit_dialog_l_line = 2131165445;
  
  public static final int exit_dialog_pay_ways_selector = 2131165446;
  
  public static final int exit_dialog_r_line = 2131165447;
  
  public static final int exit_dialog_text_tiltle = 2131165448;
  
  public static final int ic_ali = 2131165516;
  
  public static final int ic_arrow_right = 2131165517;
  
  public static final int ic_back_black = 2131165518;
  
  /**
   * Several close-named keys hold distinct values: ic_close 2131165520, ic_dialog_close
   * 2131165522, retain_dialog_close 2131165851 and sub_vip_mult_close 2131165891.
   */
  public static final int ic_close = 2131165520;
  
  public static final int ic_default_avatar = 2131165521;
  
  public static final int ic_dialog_close = 2131165522;
  
  public static final int ic_discount_bg = 2131165523;
  
  public static final int ic_discounts_excle = 2131165524;
  
  public static final int ic_down_arrow = 2131165525;
  
  public static final int ic_exit_dialog_ali = 2131165526;
  
  public static final int ic_exit_dialog_bottom_bg = 2131165527;
  
  public static final int ic_exit_dialog_center_bg = 2131165528;
  
  public static final int ic_exit_dialog_pay_selected = 2131165529;
  
  public static final int ic_exit_dialog_pay_un_selected = 2131165530;
  
  public static final int ic_expire_left = 2131165531;
  
  public static final int ic_expire_right = 2131165532;
  
  public static final int ic_fearure_text_unlock = 2131165533;
  
  public static final int ic_feature_document_trans = 2131165534;
  
  public static final int ic_feature_photo_trans = 2131165535;
  
  public static final int ic_feature_syncvoice_trans = 2131165536;
  
  public static final int ic_feature_voice_trans = 2131165537;
  
  public static final int ic_launcher = 2131165541;
  
  /**
   * ic_ali (2131165516), ic_exit_dialog_ali (2131165526) and ic_pay_alipay (2131165551) are three
   * different keys despite their similar names.
   */
  public static final int ic_pay_alipay = 2131165551;
  
  public static final int ic_pay_way_normal = 2131165552;
  
  public static final int ic_pay_way_selected = 2131165553;
  
  public static final int ic_pay_wx = 2131165554;
  
  public static final int ic_point_big = 2131165561;
  
  public static final int ic_pro_badge = 2131165562;
  
  public static final int ic_protocol_normal = 2131165563;
  
  public static final int ic_protocol_selected = 2131165564;
  
  /**
   * ic_protocol_normal, ic_protocol_selected and ic_protocol_selector hold 2131165563, 2131165564
   * and 2131165565 in that order, because normal sorts before selected and selected before
   * selector.
   */
  public static final int ic_protocol_selector = 2131165565;
  
  public static final int ic_renewal_help = 2131165566;
  
  public static final int ic_renewal_manager_arrow = 2131165567;
  
  public static final int ic_time_split_tag = 2131165568;
  
  public static final int ic_vip_badge = 2131165569;
  
  public static final int ic_vip_img = 2131165570;
  
  public static final int ic_vip_record = 2131165571;
  
  /**
   * Names starting icon_ follow every ic_ name, since an underscore sorts before o. This is why
   * icon_back_white (2131165572) comes right after ic_vip_record (2131165571).
   */
  public static final int icon_back_white = 2131165572;
  
  public static final int icon_default_user = 2131165574;
  
  public static final int icon_hua_wei_pay = 2131165577;
  
  public static final int icon_net_err = 2131165579;
  
  public static final int icon_vip_single = 2131165584;
  
  public static final int icon_vip_single_close = 2131165585;
  
  public static final int icon_vip_single_comment_star = 2131165586;
  
  public static final int icon_vip_tick = 2131165587;
  
  public static final int im_trans_all = 2131165594;
  
  public static final int im_trans_dec = 2131165595;
  
  public static final int im_trans_no_ad = 2131165596;
  
  public static final int im_trans_speaking = 2131165597;
  
  public static final int im_trans_take_photo = 2131165598;
  
  public static final int im_trans_text = 2131165599;
  
  public static final int im_trans_voice = 2131165600;
  
  public static final int im_trans_web = 2131165601;
  
  public static final int pay_chanenl_radius_10 = 2131165774;
  
  public static final int pay_way_state = 2131165787;
  
  public static final int produc_item_bottom_bg = 2131165817;
  
  public static final int retain_dialog_close = 2131165851;
  
  public static final int shape_r10_solid_white = 2131165873;
  
  public static final int shape_r14_solid_blue = 2131165874;
  
  /**
   * shape_r155_solid_blue and shape_r155_solid_grey (2131165875 and 2131165876) fall between
   * shape_r14_solid_blue and shape_r6_solid_white, because the names are compared character by
   * character.
   */
  public static final int shape_r155_solid_blue = 2131165875;
  
  public static final int shape_r155_solid_grey = 2131165876;
  
  public static final int shape_r6_solid_white = 2131165877;
  
  public static final int shape_r8_solid_white = 2131165878;
  
  public static final int sub_btn_bg = 2131165890;
  
  public static final int sub_vip_mult_close = 2131165891;
  
  public static final int sub_vip_script = 2131165892;
  
  public static final int web_loading_progress = 2131165982;
  
  /**
   * The private constructor stops instances from being made outside the class, and final stops
   * subclasses, so only the static keys are reachable.
   */
  private R$drawable() {}
}
