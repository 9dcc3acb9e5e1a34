/*
 * A single public field that any code may read or replace.
 */
package fields;

/**
 * Mutable source for FieldBinder; value may be null.
 */
public final class FieldHolder {
    public Object value;
}
