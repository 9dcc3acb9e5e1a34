/*
 * Wraps one TextValue cast from a FieldHolder's value; a wrong type throws ClassCastException.
 */
package app.codec;

import fields.FieldHolder;

public final class FieldBinder {
  public final TextValue value;

  public FieldBinder(FieldHolder input) {
    value = (TextValue) input.value;
  }
}
