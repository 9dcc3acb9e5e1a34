/*
 * Handler for Depth8Record whose static initializer registers with Registry the deepest structure
 * among these adapters: a map keyed by ClassRefTarget.class that is nested eight maps deep.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth8 implements BindingHandler {

    public static final ClassRefAdapterDepth8 INSTANCE = new ClassRefAdapterDepth8();

    static {
        // Eight newClassMap calls nest here: NestedWrapper(1) sits innermost, and wrap is called
        // seven times with levels 2, 3, 4, 5, 6, 7 and 8 moving outward, so the map passed to
        // register holds the level-8 wrapper. Adding a level means one more newClassMap and wrap
        // pair plus two more closing parentheses.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth8Record argument fails with ClassCastException; null passes the cast.
        Depth8Record record = (Depth8Record) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
