/*
 * Holds a single int constant for a navigation resource; cannot be instantiated.
 */
package com.rentetix.translator;

public final class R$navigation {
  public static final int nav_code_verify = 2131623936;

  private R$navigation() {
  }
}
