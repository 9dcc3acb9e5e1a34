/*
 * Declares an empty final class without fields or methods.
 */
package app.subscribe.ui;

public final class EmptyPlaceholder {
}
