/*
 * Holds a single int constant for a mipmap; cannot be instantiated.
 */
package com.rentetix.translator;

public final class R$mipmap {
  public static final int mipmapId2131558400 = 2131558400;

  private R$mipmap() {
  }
}
