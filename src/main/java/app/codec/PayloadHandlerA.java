/*
 * Binding handler for LanguageKey objects, shared through one INSTANCE; initializing the class
 * registers a nested class map with Registry.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerA implements BindingHandler {
  /**
   * Static initializers run in textual order, so this instance exists before the registration
   * below runs.
   */
  public static final PayloadHandlerA INSTANCE = new PayloadHandlerA();
  static {
    // Four newClassMap levels, all keyed by ClassRefTarget.class: IntegerKey(1) is innermost, and
    // each outer level wraps the one inside with BindingWrapper.wrap and 2, 3, then 4.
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
                                DatabaseUtils.newClassMap(ClassRefTarget.class, new IntegerKey(1)), 2)),
                        3)),
                4)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // Throws ClassCastException unless object is a LanguageKey or null.
    LanguageKey key = (LanguageKey) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
