/*
 * Declares an empty final class with no declared members.
 */
package mlkit.common.internal;

public final class EmptyUtils {

}
