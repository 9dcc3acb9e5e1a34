/*
 * Handles TypedKeyB bindings through a shared INSTANCE; class initialization registers a
 * five-level nested class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerK implements BindingHandler {
  /**
   * Exists before the registration below, because static initializers run in textual order.
   */
  public static final PayloadHandlerK INSTANCE = new PayloadHandlerK();
  static {
    // Five maps keyed by ClassRefTarget.class; from the innermost IntegerKey(1), each step outward
    // applies BindingWrapper.wrap with the next number, ending with 5 at the outermost level.
    Registry.register(
        DatabaseUtils.newClassMap(
            ClassRefTarget.class,
            BindingWrapper.wrap(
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
                        4)),
                5)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // Only a TypedKeyB or null survives this cast; other types throw ClassCastException.
    TypedKeyB key = (TypedKeyB) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
