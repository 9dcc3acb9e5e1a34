/*
 * Holds four int keys for dialog slide and zoom animations, in a final class with no public
 * constructor.
 */
package com.base.subscribe;

public final class R$anim {
  public static final int dialog_bottom_slide_in = 2130772005;
  
  public static final int dialog_bottom_slide_out = 2130772006;
  
  public static final int dialog_zoom_in = 2130772007;
  
  public static final int dialog_zoom_out = 2130772008;
  
  private R$anim() {}
}
