/*
 * Holds two int constants for xml resources; cannot be instantiated.
 */
package com.rentetix.translator;

public final class R$xml {
  public static final int accessibility_config = 2132017152;

  public static final int network_security_config = 2132017153;

  private R$xml() {
  }
}
