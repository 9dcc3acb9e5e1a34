/*
 * Declares a method-free interface, so implementing it adds no behavior.
 */
package app.subscribe.ui;

public interface EmptyMarker {

}
