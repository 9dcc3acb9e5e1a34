/*
 * Pairs a support check with a lookup whose result holds the oaid in a public mutable field.
 */
package supplier;

import android.content.Context;

/** A source of the OAID on one kind of device. */
public interface OaidSupplier {
    boolean isSupported(Context context);

    Result getOaid(Context context);

    final class Result {
        public String oaid;
    }
}
