/*
 * Stateless final class declaring just two overrides, equals and hashCode.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class KeyedRange {
  @Override
  public boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
