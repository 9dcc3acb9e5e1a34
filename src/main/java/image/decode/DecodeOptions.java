/*
 * An empty final class with no fields, methods or behavior.
 */
package image.decode;

public final class DecodeOptions {

}
