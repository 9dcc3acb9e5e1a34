/*
 * Holds int constants for styles and themes, each a compile-time constant that the compiler
 * inlines into the classes using it. They sit in a final class whose private constructor prevents
 * instances from outside.
 */
package com.rentetix.translator;

public final class R$style {
  /**
   * Values are listed in ascending order but are not contiguous, so each must be taken from its
   * own field rather than computed from a neighbour.
   */
  public static final int AdFakerSplashActivityStyle = 2131886080;

  public static final int AppTheme = 2131886090;

  public static final int CircleStyle = 2131886363;

  public static final int CustomDialog = 2131886364;

  public static final int CustomLoginWarnDialogStyle = 2131886365;

  public static final int CustomSubStyle = 2131886366;

  public static final int DialogFragment = 2131886367;

  public static final int FloatTranslucent = 2131886369;

  public static final int FullScreenDialogStyle = 2131886370;

  public static final int LanguageDialogStyle = 2131886371;

  public static final int LanguageDialogStyleWrapper = 2131886372;

  public static final int LoadingDialogStyle = 2131886373;

  public static final int SimBottomCorner = 2131886465;

  public static final int TSDialog = 2131886473;

  public static final int TapPopupAnimation = 2131886474;

  public static final int Theme_AdFakerSplashActivity = 2131886588;

  public static final int Theme_AppCompat_Translucent = 2131886611;

  public static final int Theme_FullScreen = 2131886619;

  public static final int Theme_SplashActivity = 2131886694;

  /**
   * Field names keep their mixed casing as written; the lower-case entries from here on carry the
   * larger values, 2131887148 to 2131887163.
   */
  public static final int bottomCorner = 2131887148;

  public static final int circleImgStyle = 2131887149;

  public static final int common_dialog_anim = 2131887150;

  public static final int dialogStyle = 2131887151;

  public static final int imageRoundedStyle = 2131887152;

  public static final int imageTopRounded12Style = 2131887153;

  public static final int imgStyle10 = 2131887154;

  public static final int imgStyle6 = 2131887155;

  public static final int rounded10Style = 2131887161;

  public static final int show_bottom_in_out = 2131887162;

  public static final int text_style_multi_vip_rights = 2131887163;

  /**
   * Private, so the class is only a holder for constants.
   */
  private R$style() {
  }
}
