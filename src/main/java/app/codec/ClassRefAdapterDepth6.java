/*
 * Handler whose bind takes a KeyedMarker and whose static initializer registers with Registry a
 * six-level map keyed by ClassRefTarget.class, after INSTANCE is assigned.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth6 implements BindingHandler {

    public static final ClassRefAdapterDepth6 INSTANCE = new ClassRefAdapterDepth6();

    static {
        // Six newClassMap calls nest here: NestedWrapper(1) sits innermost, and wrap levels 2, 3,
        // 4, 5 and 6 are applied outward, so the registered outer map holds the level-6 wrapper.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // The argument type here is KeyedMarker, not a record type; anything else raises
        // ClassCastException, and null passes the cast.
        KeyedMarker marker = (KeyedMarker) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
