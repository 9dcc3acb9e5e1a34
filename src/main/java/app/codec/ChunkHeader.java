package app.codec;

/**
 * The header part of a chunk; it has no fields of its own.
 */
public final class ChunkHeader {}
