/*
 * Handles TypedKeyF bindings through a shared INSTANCE and registers the deepest class map in this
 * package, six levels, when the class initializes.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerQ implements BindingHandler {
  /**
   * Static initializers run in source order, so this instance is created before the registration
   * below.
   */
  public static final PayloadHandlerQ INSTANCE = new PayloadHandlerQ();
  static {
    // Six newClassMap levels, every one keyed by ClassRefTarget.class: IntegerKey(1) is innermost,
    // and each level outward wraps the one inside with BindingWrapper.wrap and the next number, 2,
    // 3, 4, 5, 6. Counting from the outside in, the wrap numbers fall from 6 to 2.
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
                                    BindingWrapper.wrap(
                                        DatabaseUtils.newClassMap(
                                            ClassRefTarget.class,
                                            BindingWrapper.wrap(
                                                DatabaseUtils.newClassMap(
                                                    ClassRefTarget.class, new IntegerKey(1)),
                                                2)),
                                        3)),
                                4)),
                        5)),
                6)));
  }

  /**
   * Overrides BindingHandler's bind; the cast below decides which objects it accepts.
   */
  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // Throws ClassCastException unless object is a TypedKeyF or null.
    TypedKeyF key = (TypedKeyF) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
