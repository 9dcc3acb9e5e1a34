/*
 * Holds a single int constant, ali, in a final class that cannot be instantiated.
 */
package com.rentetix.translator;

public final class R$font {
  public static final int ali = 2131230720;

  private R$font() {}
}
