/*
 * Handler for Depth2Record that, during class initialization and after INSTANCE is created,
 * registers with Registry a two-level map keyed by ClassRefTarget.class.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth2 implements BindingHandler {

    public static final ClassRefAdapterDepth2 INSTANCE = new ClassRefAdapterDepth2();

    static {
        // The inner map holds new NestedWrapper(1), and BindingWrapper.wrap gets that map plus
        // level 2 before it becomes the outer map's value.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Anything other than a Depth2Record raises ClassCastException here, while null passes the
        // cast.
        Depth2Record record = (Depth2Record) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
