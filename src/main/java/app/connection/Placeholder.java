/*
 * An empty class with no fields, methods or behavior.
 */
package app.connection;

public final class Placeholder {
}
