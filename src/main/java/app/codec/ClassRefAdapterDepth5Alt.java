/*
 * Handler for Depth5AltRecord whose static initializer registers with Registry a five-level map
 * keyed by ClassRefTarget.class, after INSTANCE has been assigned.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth5Alt implements BindingHandler {

    public static final ClassRefAdapterDepth5Alt INSTANCE = new ClassRefAdapterDepth5Alt();

    static {
        // This has the same shape as ClassRefAdapterDepth5: five newClassMap calls,
        // NestedWrapper(1) innermost, and wrap levels 2 through 5 moving outward, so changing one
        // level here does not change the other adapter.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Only a Depth5AltRecord or null passes this cast; other types raise ClassCastException.
        Depth5AltRecord record = (Depth5AltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
