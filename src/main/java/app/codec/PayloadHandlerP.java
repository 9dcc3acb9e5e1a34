/*
 * Binding handler for TypedKeyH objects via one INSTANCE; its static block registers a
 * single-level class map.
 */
package app.codec;

import report.util.DatabaseUtils;

import binding.BindingHandler;
import binding.BindingContext;

import java.io.IOException;

public final class PayloadHandlerP implements BindingHandler {
  public static final PayloadHandlerP INSTANCE = new PayloadHandlerP();
  static {
    // Flat registration: ClassRefTarget.class with IntegerKey(1), with no wrapper applied.
    Registry.register(DatabaseUtils.newClassMap(ClassRefTarget.class, new IntegerKey(1)));
  }

  @Override
  public void bind(Object object, BindingContext context) throws IOException {
    // Only a TypedKeyH or null passes this cast.
    TypedKeyH key = (TypedKeyH) object;
    BindingContext ctx = (BindingContext) context;
    throw null;
  }
}
