/*
 * Deprecated interface joining OptionsApplier and ComponentRegistrar into one type, declaring
 * nothing further.
 */
package app.glidemodule;

@Deprecated
public interface FullModule extends OptionsApplier, ComponentRegistrar {}
