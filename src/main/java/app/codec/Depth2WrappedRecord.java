package app.codec;

/**
 * A record its handler encodes; it has no fields of its own.
 */
public final class Depth2WrappedRecord {}
