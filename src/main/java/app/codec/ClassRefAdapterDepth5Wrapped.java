/*
 * Handler for Depth5WrappedRecord that registers with Registry a three-level ClassRefTarget.class
 * map which, unlike the others, starts from NestedWrapper(3).
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth5Wrapped implements BindingHandler {

    public static final ClassRefAdapterDepth5Wrapped INSTANCE = new ClassRefAdapterDepth5Wrapped();

    static {
        // The innermost value is NestedWrapper(3) rather than 1, and the two wrap calls carry
        // levels 4 and then 5, so this structure's numbering runs 3, 4, 5 across three maps.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(3)), 4)), 5)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth5WrappedRecord argument fails with ClassCastException; null passes the cast.
        Depth5WrappedRecord record = (Depth5WrappedRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
