package app.codec;

/**
 * A value its encoder writes; it has no fields of its own.
 */
public final class FlagEntry {}
