/*
 * Handler for Depth3FourthRecord whose class initialization registers with Registry a three-level
 * ClassRefTarget.class map that is identical in shape to the other depth-three adapters.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3Fourth implements BindingHandler {

    public static final ClassRefAdapterDepth3Fourth INSTANCE = new ClassRefAdapterDepth3Fourth();

    static {
        // NestedWrapper(1) is wrapped with level 2, that map is wrapped with level 3, and the
        // outermost map is what gets registered.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Casting fails with ClassCastException unless obj0 is a Depth3FourthRecord or null.
        Depth3FourthRecord record = (Depth3FourthRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
