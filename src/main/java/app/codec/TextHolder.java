/*
 * Mutable holder of one string, which the TextValue constructor reads.
 */
package app.codec;

public final class TextHolder {
  public String text;
}
