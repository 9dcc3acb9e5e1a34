/*
 * Declares an empty final class with no fields or behavior.
 */
package app.subscribe.ui;

public final class EmptyHolder {

}
