/*
 * Handler for Depth2AltRecord that, in its static initializer, registers with Registry a two-level
 * ClassRefTarget.class map built the same way as in the other depth-two adapters.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth2Alt implements BindingHandler {

    public static final ClassRefAdapterDepth2Alt INSTANCE = new ClassRefAdapterDepth2Alt();

    static {
        // Innermost value is NestedWrapper(1); the single BindingWrapper.wrap call adds level 2
        // around the inner map.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth2AltRecord argument fails with ClassCastException; null passes the cast.
        Depth2AltRecord record = (Depth2AltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
