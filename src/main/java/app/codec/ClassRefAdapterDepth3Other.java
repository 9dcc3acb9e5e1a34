/*
 * Handler for Depth3OtherRecord that registers a three-level map keyed by ClassRefTarget.class
 * with Registry once, when the JVM initializes the class.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3Other implements BindingHandler {

    public static final ClassRefAdapterDepth3Other INSTANCE = new ClassRefAdapterDepth3Other();

    static {
        // There are three maps in all: the innermost holds NestedWrapper(1), and the wrap calls
        // carry levels 2 and 3 moving outward.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-Depth3OtherRecord argument fails here with ClassCastException; null passes the
        // cast.
        Depth3OtherRecord record = (Depth3OtherRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
