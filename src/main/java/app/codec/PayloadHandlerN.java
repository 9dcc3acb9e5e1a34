/*
 * Binding handler whose bind takes SubscribeCallbacks objects; the shared INSTANCE's class
 * registers a four-level class map on initialization.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerN implements BindingHandler {
  public static final PayloadHandlerN INSTANCE = new PayloadHandlerN();
  static {
    // Four nested levels keyed by ClassRefTarget.class: IntegerKey(1) innermost, then wraps with
    // 2, 3 and 4 going outward.
    Registry.register(
        DatabaseUtils.newClassMap(
            ClassRefTarget.class,
            BindingWrapper.wrap(
                DatabaseUtils.newClassMap(
                    ClassRefTarget.class,
                    BindingWrapper.wrap(
                        DatabaseUtils.newClassMap(
                            ClassRefTarget.class,
                            BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new IntegerKey(1)), 2)),
                        3)),
                4)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // A non-null argument that is not SubscribeCallbacks throws ClassCastException.
    SubscribeCallbacks listener = (SubscribeCallbacks) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
