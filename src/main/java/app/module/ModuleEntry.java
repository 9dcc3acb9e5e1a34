/*
 * An empty type; ComponentRegistry casts each listed element to it.
 */
package app.module;

public final class ModuleEntry {
}
