/*
 * Handler for Depth3Record that registers a three-level map keyed by ClassRefTarget.class with
 * Registry once, when the class is initialized, after the shared INSTANCE is assigned.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3 implements BindingHandler {

    public static final ClassRefAdapterDepth3 INSTANCE = new ClassRefAdapterDepth3();

    static {
        // Three newClassMap calls nest here: NestedWrapper(1) sits innermost, wrap adds level 2
        // around it and level 3 around the middle map.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A wrong argument type raises ClassCastException; null passes the cast.
        Depth3Record record = (Depth3Record) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
