/*
 * Abstract base combining ComponentBase with ComponentRegistrar, so concrete subclasses implement
 * applyOptions and registerComponents.
 */
package app.glidemodule;

public abstract class ModuleBase extends ComponentBase
        implements ComponentRegistrar {
}
