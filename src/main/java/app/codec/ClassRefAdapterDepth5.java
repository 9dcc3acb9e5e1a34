/*
 * Handler for Depth5Record that, during class initialization, registers with Registry a five-level
 * ClassRefTarget.class map built from NestedWrapper(1) outward.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth5 implements BindingHandler {

    public static final ClassRefAdapterDepth5 INSTANCE = new ClassRefAdapterDepth5();

    static {
        // Each wrap call receives the map below it together with the next level number: 2 around
        // the innermost map, then 3, 4, and finally 5 just inside the outermost map passed to
        // register.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth5Record argument fails with ClassCastException; null passes the cast.
        Depth5Record record = (Depth5Record) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
