/*
 * Empty final class with no fields or methods.
 */
package api.connection;

public final class NoOpHelper {
}
