/*
 * Holds one shared handler instance for HomeBinding values. When the class is first initialized,
 * its static block registers with Registry one class map keyed by ClassRefTarget.class.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ChainHandler2A implements BindingHandler<HomeBinding> {
    public static final ChainHandler2A INSTANCE = new ChainHandler2A();
    static {
        // Nesting depth two: the inner map holds NestedWrapper(1) and is wrapped with 2 before
        // going into the outer map.
        Registry.register(
            DatabaseUtils.newClassMap(
                ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)
            )
        );
    }
    @Override
    public final void bind(HomeBinding binding, BindingContext context) throws IOException {
        throw null;
    }
}
