/*
 * Extends IntegerKey with an optional inner map; the one-argument constructor delegates with null,
 * so both constructors share one initialization path and one rule.
 */
package app.codec;

import java.util.Map;

/**
 * A field number that may carry the property map of the level inside it; inner is null at the
 * innermost level.
 */
public final class NestedWrapper extends IntegerKey {
    public final Map inner;

    public NestedWrapper(int value) {
        this(value, null);
    }

    public NestedWrapper(int value, Map inner) {
        super(value);
        this.inner = inner;
    }
}
