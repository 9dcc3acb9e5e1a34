/*
 * Handles LanguageEntryKey bindings through one shared INSTANCE, and registers the deepest nesting
 * here except PayloadHandlerQ's when the class initializes.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerC implements BindingHandler {
  /**
   * Built before the static block runs, because Java runs static initializers in source order.
   */
  public static final PayloadHandlerC INSTANCE = new PayloadHandlerC();
  static {
    // Five newClassMap calls all keyed by ClassRefTarget.class: the innermost pairs it with
    // IntegerKey(1), and going outward each wrap takes the next number, 2, 3, 4, 5, so the
    // outermost wrap uses 5.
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
    // Fails with ClassCastException for anything but a LanguageEntryKey or null.
    LanguageEntryKey key = (LanguageEntryKey) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
