/*
 * Deprecated contract with one method, registerComponents, which takes no arguments and returns
 * nothing.
 */
package app.glidemodule;

@Deprecated
public interface ComponentRegistrar {
  void registerComponents();
}
