/*
 * Abstract base with no members of its own; concrete subclasses must supply OptionsApplier's
 * applyOptions.
 */
package app.glidemodule;

public abstract class ComponentBase
        implements OptionsApplier {
}
