/*
 * Four public, untyped slots that any code may read or replace.
 */
package source;

/**
 * Mutable source for ChunkHolder; any part may be null.
 */
public final class ChunkHolderSource {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
