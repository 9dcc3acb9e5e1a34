/*
 * Holds one shared handler instance for BindingE values. First initialization of the class
 * registers with Registry one nested class map keyed by ClassRefTarget.class.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ChainHandler3E implements BindingHandler<BindingE> {
    public static final ChainHandler3E INSTANCE = new ChainHandler3E();
    static {
        // Nesting depth three, innermost first: a map holding NestedWrapper(1) is wrapped with 2,
        // mapped again, wrapped with 3, then placed in the outer map.
        Registry.register(
            DatabaseUtils.newClassMap(
                ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(
                    ClassRefTarget.class,
                    BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)
                ), 3)
            )
        );
    }
    @Override
    public final void bind(BindingE binding, BindingContext context) throws IOException {
        throw null;
    }
}
