/*
 * Handler for RootAltRecord whose static initializer registers with Registry the same single-level
 * ClassRefTarget.class map, holding NestedWrapper(1), that RootClassRefAdapter uses.
 */
package app.codec;

import report.util.DatabaseUtils;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class RootClassRefAdapterAlt implements BindingHandler {

    public static final RootClassRefAdapterAlt INSTANCE = new RootClassRefAdapterAlt();

    static {
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // Only a RootAltRecord or null gets past this cast; other types raise ClassCastException.
        RootAltRecord record = (RootAltRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
