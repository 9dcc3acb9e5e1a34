/*
 * Handler for Depth3PairRecord that, during class initialization and after INSTANCE is created,
 * registers with Registry a three-level ClassRefTarget.class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3Pair implements BindingHandler {

    public static final ClassRefAdapterDepth3Pair INSTANCE = new ClassRefAdapterDepth3Pair();

    static {
        // Inside out: the map holding NestedWrapper(1) is wrapped with 2, the next map is wrapped
        // with 3, and the outer map is passed to register.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Throws ClassCastException for any type other than Depth3PairRecord; null passes the
        // cast.
        Depth3PairRecord record = (Depth3PairRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
