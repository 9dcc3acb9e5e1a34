/*
 * Binding handler for EmptyMarkerB objects with a single shared INSTANCE; class initialization
 * registers a three-level class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerB implements BindingHandler {
  public static final PayloadHandlerB INSTANCE = new PayloadHandlerB();
  static {
    // Three levels keyed by ClassRefTarget.class: the innermost holds IntegerKey(1), and the next
    // two are wrapped with 2 and then 3.
    Registry.register(
        DatabaseUtils.newClassMap(
            ClassRefTarget.class,
            BindingWrapper.wrap(
                DatabaseUtils.newClassMap(
                    ClassRefTarget.class,
                    BindingWrapper.wrap(
                        DatabaseUtils.newClassMap(ClassRefTarget.class, new IntegerKey(1)), 2)),
                3)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // A null object passes this cast, and any other type throws ClassCastException.
    EmptyMarkerB marker = (EmptyMarkerB) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
