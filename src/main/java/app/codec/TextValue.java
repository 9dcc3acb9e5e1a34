/*
 * Immutable copy of a TextHolder's text, taken at construction and used by FieldBinder.
 */
package app.codec;

public final class TextValue {
  public final String text;

  public TextValue(TextHolder input) {
    text = input.text;
  }
}
