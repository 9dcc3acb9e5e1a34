/*
 * Holds one shared handler instance for BindingO values. First initialization of the class
 * registers with Registry one nested class map keyed by ClassRefTarget.class.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class ChainHandler5A implements BindingHandler<BindingO> {
    /**
     * Created before the static block runs, since Java runs static initializers in textual order.
     */
    public static final ChainHandler5A INSTANCE = new ChainHandler5A();
    static {
        // Nesting depth five, innermost first: a map holding NestedWrapper(1) is wrapped with 2,
        // then each further map is wrapped with 3, 4 and 5 in turn before going into the outer
        // map.
        Registry.register(
            DatabaseUtils.newClassMap(
                ClassRefTarget.class,
                BindingWrapper.wrap(DatabaseUtils.newClassMap(
                    ClassRefTarget.class,
                    BindingWrapper.wrap(DatabaseUtils.newClassMap(
                        ClassRefTarget.class,
                        BindingWrapper.wrap(DatabaseUtils.newClassMap(
                            ClassRefTarget.class,
                            BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)), 2)
                        ), 3)
                    ), 4)
                ), 5)
            )
        );
    }
    @Override
    public final void bind(BindingO binding, BindingContext context) throws IOException {
        throw null;
    }
}
