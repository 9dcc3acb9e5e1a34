/*
 * Empty final class, used as the type of ChunkHolder's fourth field.
 */
package app.codec;

public final class PlaceholderS {}
