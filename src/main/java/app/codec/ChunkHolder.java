/*
 * Immutable group of four typed values, each cast from the matching untyped field of a
 * ChunkHolderSource.
 */
package app.codec;

import source.ChunkHolderSource;

public final class ChunkHolder {
  public final NamedValue first;
  public final FloatValueHolder second;
  public final FieldBinder third;
  public final PlaceholderS fourth;

  /**
   * A field of the wrong runtime type makes its cast throw ClassCastException, while a null field
   * passes through as null.
   */
  public ChunkHolder(ChunkHolderSource input) {
    first = (NamedValue) input.first;
    second = (FloatValueHolder) input.second;
    third = (FieldBinder) input.third;
    fourth = (PlaceholderS) input.fourth;
  }
}
