/*
 * Handler for RootRecord that registers with Registry, during class initialization, a single-level
 * map pairing ClassRefTarget.class with NestedWrapper(1), with no BindingWrapper level.
 */
package app.codec;

import report.util.DatabaseUtils;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class RootClassRefAdapter implements BindingHandler {

    public static final RootClassRefAdapter INSTANCE = new RootClassRefAdapter();

    static {
        Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1)));
    }

    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        // A non-RootRecord argument raises ClassCastException; null passes the cast.
        RootRecord record = (RootRecord) obj0;
        BindingContext context = (BindingContext) obj1;
        throw null;
    }
}
