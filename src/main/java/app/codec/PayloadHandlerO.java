/*
 * Handles TypedKeyE bindings through one INSTANCE; class initialization registers a four-level
 * class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import wrapper.BindingWrapper;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerO implements BindingHandler {
  public static final PayloadHandlerO INSTANCE = new PayloadHandlerO();
  static {
    // Starting at ClassRefTarget.class and IntegerKey(1), three BindingWrapper.wrap calls add the
    // levels numbered 2, 3, 4.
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
    // Throws ClassCastException unless object is a TypedKeyE or null.
    TypedKeyE key = (TypedKeyE) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
