/*
 * Handler for Depth4Record that registers with Registry a four-level map keyed by
 * ClassRefTarget.class, once, when the class is initialized and after INSTANCE exists.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth4 implements BindingHandler {

    public static final ClassRefAdapterDepth4 INSTANCE = new ClassRefAdapterDepth4();

    static {
        // Four newClassMap calls nest here: NestedWrapper(1) sits innermost, and wrap is applied
        // three times with levels 2, 3 and 4 moving outward, so the outermost map holds the
        // level-4 wrapper.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth4Record argument raises ClassCastException; null passes the cast.
        Depth4Record record = (Depth4Record) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
