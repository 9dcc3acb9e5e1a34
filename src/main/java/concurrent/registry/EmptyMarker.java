/*
 * Interface with no members; implementing it adds a type tag and no behavior.
 */
package concurrent.registry;

public interface EmptyMarker {
}
