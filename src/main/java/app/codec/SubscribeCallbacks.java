package app.codec;

/**
 * The listener PayloadHandlerN encodes; it has no fields of its own.
 */
public final class SubscribeCallbacks {}
