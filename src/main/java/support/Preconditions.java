/*
 * One public, untyped field that any code may read or replace.
 */
package support;

/**
 * Mutable source for FloatValueHolder; value may be null.
 */
public final class Preconditions {
    public Object value;
}
