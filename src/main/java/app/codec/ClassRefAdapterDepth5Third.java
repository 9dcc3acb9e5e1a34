/*
 * Handler for Depth5ThirdRecord that registers with Registry, once, when its class initializes, a
 * map structure keyed by ClassRefTarget.class that is nested six maps deep.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth5Third implements BindingHandler {

    public static final ClassRefAdapterDepth5Third INSTANCE = new ClassRefAdapterDepth5Third();

    static {
        // Six maps nest here: NestedWrapper(1) sits innermost, and wrap is called five times with
        // levels 2, 3, 4, 5 and 6 moving outward, so the outermost registered map holds the
        // level-6 wrapper.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A wrong argument type raises ClassCastException; null passes the cast.
        Depth5ThirdRecord record = (Depth5ThirdRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
