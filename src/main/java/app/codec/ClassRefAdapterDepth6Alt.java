/*
 * Handler for Depth6AltRecord that, during class initialization, registers with Registry a map
 * structure keyed by ClassRefTarget.class that is nested six maps deep.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth6Alt implements BindingHandler {

    public static final ClassRefAdapterDepth6Alt INSTANCE = new ClassRefAdapterDepth6Alt();

    static {
        // This uses the same six-level build as ClassRefAdapterDepth6: NestedWrapper(1) innermost,
        // then BindingWrapper.wrap with levels 2 through 6, each applied to the map produced one
        // level further in.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Only a Depth6AltRecord or null passes this cast; anything else raises
        // ClassCastException.
        Depth6AltRecord record = (Depth6AltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
