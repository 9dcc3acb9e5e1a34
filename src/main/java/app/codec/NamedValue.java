package app.codec;

/**
 * The first part of a ChunkHolder; it has no fields of its own.
 */
public final class NamedValue {}
