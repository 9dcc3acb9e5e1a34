/*
 * Empty final class that cannot be subclassed.
 */
package app.codec;

public final class LanguageKeyMarker {
}
