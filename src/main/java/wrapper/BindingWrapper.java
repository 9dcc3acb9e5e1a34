/*
 * Pairs an inner map with its nesting depth in a NestedWrapper; nothing else is done to the map.
 */
package wrapper;

import app.codec.NestedWrapper;

import java.util.Map;

/**
 * Nests a property map one level further down.
 */
public final class BindingWrapper {
    /**
     * The result stands for the given depth and carries the inner map, so it can be put in the
     * next map out.
     */
    public static NestedWrapper wrap(Map inner, int depth) {
        return new NestedWrapper(depth, inner);
    }
}
