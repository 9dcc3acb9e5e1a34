/*
 * Holds int arrays of attribute identifiers for six attribute sets, each followed by int constants
 * that give the position of every attribute within that array. A view passes one of the arrays to
 * Android's obtainStyledAttributes. The TypedArray it gets back is indexed the same way, so the
 * index constants read the values out. An array and its index constants have to change together,
 * or the indices point at the wrong attributes.
 */
package com.rentetix.translator;

public final class R$styleable {
  /**
   * Entries are in ascending order, which is why the first value, 16842766, sits far below the
   * rest; each later index constant counts from that first slot, so inserting an entry shifts
   * every index after it.
   */
  public static final int[] BubbleSeekBar = new int[] {
      16842766, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179,
      2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185,
      2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191,
      2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197,
      2130903198, 2130903199, 2130903200, 2130903201, 2130903202, 2130903203,
      2130903204, 2130903205, 2130903206, 2130903207, 2130903208};

  public static final int BubbleSeekBar_android_enabled = 0;

  public static final int BubbleSeekBar_bsb_always_show_bubble = 1;

  public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 2;

  public static final int BubbleSeekBar_bsb_anim_duration = 3;

  public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;

  public static final int BubbleSeekBar_bsb_bubble_color = 5;

  public static final int BubbleSeekBar_bsb_bubble_text_color = 6;

  public static final int BubbleSeekBar_bsb_bubble_text_size = 7;

  public static final int BubbleSeekBar_bsb_hide_bubble = 8;

  public static final int BubbleSeekBar_bsb_is_float_type = 9;

  /**
   * Worked example: index 10 selects BubbleSeekBar[10], which is 2130903184, because from index 1
   * onward the entry at k equals 2130903174 plus k.
   */
  public static final int BubbleSeekBar_bsb_max = 10;

  public static final int BubbleSeekBar_bsb_min = 11;

  public static final int BubbleSeekBar_bsb_progress = 12;

  public static final int BubbleSeekBar_bsb_rtl = 13;

  public static final int BubbleSeekBar_bsb_second_track_color = 14;

  public static final int BubbleSeekBar_bsb_second_track_size = 15;

  public static final int BubbleSeekBar_bsb_section_count = 16;

  public static final int BubbleSeekBar_bsb_section_text_color = 17;

  public static final int BubbleSeekBar_bsb_section_text_interval = 18;

  public static final int BubbleSeekBar_bsb_section_text_position = 19;

  public static final int BubbleSeekBar_bsb_section_text_size = 20;

  public static final int BubbleSeekBar_bsb_seek_by_section = 21;

  public static final int BubbleSeekBar_bsb_seek_step_section = 22;

  public static final int BubbleSeekBar_bsb_show_progress_in_float = 23;

  public static final int BubbleSeekBar_bsb_show_section_mark = 24;

  public static final int BubbleSeekBar_bsb_show_section_text = 25;

  public static final int BubbleSeekBar_bsb_show_thumb_text = 26;

  public static final int BubbleSeekBar_bsb_thumb_color = 27;

  public static final int BubbleSeekBar_bsb_thumb_radius = 28;

  public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;

  public static final int BubbleSeekBar_bsb_thumb_text_color = 30;

  public static final int BubbleSeekBar_bsb_thumb_text_size = 31;

  public static final int BubbleSeekBar_bsb_touch_to_seek = 32;

  public static final int BubbleSeekBar_bsb_track_color = 33;

  /**
   * The highest index, 34, matches the 35 entries in BubbleSeekBar, so every slot has exactly one
   * name.
   */
  public static final int BubbleSeekBar_bsb_track_size = 34;

  /**
   * Only three entries, and they are not consecutive, so FontTextview_type = 2 selects 2130904443,
   * the last and largest one.
   */
  public static final int[] FontTextview = new int[] {
      2130903574, 2130903576, 2130904443};

  public static final int FontTextview_fontRes = 0;

  public static final int FontTextview_fontType = 1;

  public static final int FontTextview_type = 2;

  /**
   * Fourteen consecutive values: index k selects 2130904419 plus k, so the final index 13 gives
   * 2130904432.
   */
  public static final int[] LetterIndicatorView = new int[] {
      2130904419, 2130904420, 2130904421, 2130904422, 2130904423,
      2130904424, 2130904425, 2130904426, 2130904427, 2130904428,
      2130904429, 2130904430, 2130904431, 2130904432};

  public static final int LetterIndicatorView_trans_indicatorBgColor = 0;

  public static final int LetterIndicatorView_trans_indicatorBubbleBgColor = 1;

  public static final int LetterIndicatorView_trans_indicatorBubbleBgRadius = 2;

  public static final int LetterIndicatorView_trans_indicatorBubbleDrawable = 3;

  public static final int LetterIndicatorView_trans_indicatorBubbleMargin = 4;

  public static final int LetterIndicatorView_trans_indicatorBubbleTextColor = 5;

  public static final int LetterIndicatorView_trans_indicatorBubbleTextSize = 6;

  public static final int LetterIndicatorView_trans_indicatorItemHeight = 7;

  public static final int LetterIndicatorView_trans_indicatorItemWidth = 8;

  public static final int LetterIndicatorView_trans_indicatorSelectedBgColor = 9;

  public static final int LetterIndicatorView_trans_indicatorSelectedBgRadius = 10;

  public static final int LetterIndicatorView_trans_indicatorSelectedTextColor = 11;

  public static final int LetterIndicatorView_trans_indicatorTextSize = 12;

  public static final int LetterIndicatorView_trans_indicatorUnselectedTextColor = 13;

  /**
   * Index constants follow the array order, not any corner order, so topRightRadius is slot 3,
   * which holds 2130904082.
   */
  public static final int[] RadiusCardView = new int[] {
      2130904079, 2130904080, 2130904081, 2130904082};

  public static final int RadiusCardView_rcv_bottomLeftRadius = 0;

  public static final int RadiusCardView_rcv_bottomRightRadius = 1;

  public static final int RadiusCardView_rcv_topLeftRadius = 2;

  public static final int RadiusCardView_rcv_topRightRadius = 3;

  /**
   * As in every array here, the values ascend; swipeEnable at index 2 maps to 2130904258, the
   * largest.
   */
  public static final int[] SwipeMenuLayout = new int[] {
      2130903639, 2130903760, 2130904258};

  public static final int SwipeMenuLayout_ios = 0;

  public static final int SwipeMenuLayout_leftSwipe = 1;

  public static final int SwipeMenuLayout_swipeEnable = 2;

  public static final int[] WaveLineView = new int[] {
      2130904479, 2130904480, 2130904481, 2130904482, 2130904483,
      2130904484, 2130904485};

  /**
   * Indices 0 to 6 cover all seven entries; wlvThickLineWidth = 6 reads slot 6, value 2130904485.
   */
  public static final int WaveLineView_wlvBackgroundColor = 0;

  public static final int WaveLineView_wlvFineLineWidth = 1;

  public static final int WaveLineView_wlvLineColor = 2;

  public static final int WaveLineView_wlvMoveSpeed = 3;

  public static final int WaveLineView_wlvSamplingSize = 4;

  public static final int WaveLineView_wlvSensibility = 5;

  public static final int WaveLineView_wlvThickLineWidth = 6;

  /**
   * Private and empty; the arrays and indices are used only as static members.
   */
  private R$styleable() {
  }
}
