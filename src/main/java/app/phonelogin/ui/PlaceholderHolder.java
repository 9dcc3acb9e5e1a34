/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package app.phonelogin.ui;

public final class PlaceholderHolder {
}
