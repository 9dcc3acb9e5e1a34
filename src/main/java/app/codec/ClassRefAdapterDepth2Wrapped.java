/*
 * Handler for Depth2WrappedRecord whose class initialization registers a two-level map, keyed by
 * ClassRefTarget.class at both levels, with Registry.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth2Wrapped implements BindingHandler {

    public static final ClassRefAdapterDepth2Wrapped INSTANCE = new ClassRefAdapterDepth2Wrapped();

    static {
        // Built inside out: the map holding NestedWrapper(1) goes to BindingWrapper.wrap with
        // level 2, and the outer map holds that result.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Throws ClassCastException for any object that is not a Depth2WrappedRecord; null passes
        // the cast.
        Depth2WrappedRecord record = (Depth2WrappedRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
