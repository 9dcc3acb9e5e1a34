package app.codec;

/**
 * A key its handler encodes; it has no fields of its own.
 */
public final class TypedKeyA {}
