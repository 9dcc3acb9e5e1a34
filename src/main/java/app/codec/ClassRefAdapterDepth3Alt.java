/*
 * Handler for Depth3AltRecord that, in its static initializer, registers with Registry a
 * three-level map keyed by ClassRefTarget.class, starting from NestedWrapper(1).
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ClassRefAdapterDepth3Alt implements BindingHandler {

    public static final ClassRefAdapterDepth3Alt INSTANCE = new ClassRefAdapterDepth3Alt();

    static {
        // Reading inside out, the levels passed to BindingWrapper.wrap are 2 and then 3, one for
        // each map outside the innermost.
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)), 3)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Only a Depth3AltRecord or null gets past this cast; other types raise
        // ClassCastException.
        Depth3AltRecord record = (Depth3AltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
