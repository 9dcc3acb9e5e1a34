/*
 * Holds a Float cast from a Preconditions object's value field, so it may be null.
 */
package app.codec;

import support.Preconditions;

public final class FloatValueHolder {
  public final Float value;

  public FloatValueHolder(Preconditions input) {
    value = (Float) input.value;
  }
}
