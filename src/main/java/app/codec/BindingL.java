package app.codec;

/**
 * The value a ChainHandler binds; it has no fields of its own.
 */
public final class BindingL {}
