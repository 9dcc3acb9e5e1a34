/*
 * Empty final class that declares no members and carries no state.
 */
package app.image.drawable;

public final class DrawableHolder {
}
