/*
 * Creates a FullModule from a class name by reflection: it loads the class with Class.forName,
 * calls its no-argument constructor, and checks that the result implements FullModule. An unknown
 * class gives IllegalArgumentException, while construction failures and a wrong type give
 * RuntimeException, with the reflective cause attached where there is one.
 */
package app.glidemodule;

import java.lang.reflect.InvocationTargetException;

/**
 * Attempts to load {@link FullModule} implementations using reflection and {@code
 * Class.forName(...)}.
 */
@Deprecated
public final class ModuleLoader {

  public static FullModule loadModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    // Starts as null only to satisfy definite assignment, because each catch calls
    // throwLoadFailure, which never returns normally.
    Object module = null;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwLoadFailure(clazz, e);
    } catch (IllegalAccessException e) {
      throwLoadFailure(clazz, e);
    } catch (NoSuchMethodException e) {
      throwLoadFailure(clazz, e);
    } catch (InvocationTargetException e) {
      throwLoadFailure(clazz, e);
    }

    // A constructed object of another type is rejected here, and its toString appears in the
    // message.
    if (!(module instanceof FullModule)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
    }
    return (FullModule) module;
  }

  public static void throwLoadFailure(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
