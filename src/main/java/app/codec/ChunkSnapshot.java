/*
 * Fixed copy of a ChunkBuilder's four fields.
 */
package app.codec;

public final class ChunkSnapshot {
  public final ChunkHeader header;
  public final ChunkType type;
  public final ChunkHolder body;
  public final ImmutableRecord footer;

  /**
   * Copies references only, so later reassignment of builder fields leaves the snapshot unchanged,
   * but edits inside shared objects show through.
   */
  public ChunkSnapshot(ChunkBuilder builder) {
    header = builder.header;
    type = builder.type;
    body = builder.body;
    footer = builder.footer;
  }
}
