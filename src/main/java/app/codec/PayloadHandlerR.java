/*
 * Binding handler for TypedKeyG objects via one INSTANCE; class initialization registers a
 * three-level class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerR implements BindingHandler {
  public static final PayloadHandlerR INSTANCE = new PayloadHandlerR();
  static {
    // Three levels keyed by ClassRefTarget.class: IntegerKey(1) inside, wrapped with 2, then with
    // 3 on the outside.
    Registry.register(
        DatabaseUtils.newClassMap(
            ClassRefTarget.class,
            BindingWrapper.wrap(
                DatabaseUtils.newClassMap(
                    ClassRefTarget.class,
                    BindingWrapper.wrap(DatabaseUtils.newClassMap(ClassRefTarget.class, new IntegerKey(1)), 2)),
                3)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // Any object except a TypedKeyG or null throws ClassCastException here.
    TypedKeyG key = (TypedKeyG) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
