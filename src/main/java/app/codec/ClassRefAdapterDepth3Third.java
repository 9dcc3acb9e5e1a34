/*
 * Handler for Depth3ThirdRecord whose static initializer registers with Registry a three-level map
 * keyed by ClassRefTarget.class at every level.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3Third implements BindingHandler {

    public static final ClassRefAdapterDepth3Third INSTANCE = new ClassRefAdapterDepth3Third();

    static {
        // The levels passed to BindingWrapper.wrap run 2 then 3 outward from the innermost
        // NestedWrapper(1).
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Only a Depth3ThirdRecord or null passes this cast; anything else raises
        // ClassCastException.
        Depth3ThirdRecord record = (Depth3ThirdRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
