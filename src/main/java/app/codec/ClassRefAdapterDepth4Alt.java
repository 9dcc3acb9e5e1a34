/*
 * Handler for Depth4AltRecord whose class initialization registers with Registry a map structure
 * keyed by ClassRefTarget.class that is nested five maps deep.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth4Alt implements BindingHandler {

    public static final ClassRefAdapterDepth4Alt INSTANCE = new ClassRefAdapterDepth4Alt();

    static {
        // Five maps nest here, one more than in ClassRefAdapterDepth4: NestedWrapper(1) sits
        // innermost, and BindingWrapper.wrap receives levels 2, 3, 4 and 5 in that order moving
        // outward, so the registered outer map holds the level-5 wrapper.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Casting fails with ClassCastException unless obj0 is a Depth4AltRecord or null.
        Depth4AltRecord record = (Depth4AltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
