/*
 * Mutable four-field bag whose values the ChunkSnapshot constructor copies into final fields.
 */
package app.codec;

public final class ChunkBuilder {
  public ChunkHeader header;
  public ChunkType type;
  public ChunkHolder body;
  public ImmutableRecord footer;
}
