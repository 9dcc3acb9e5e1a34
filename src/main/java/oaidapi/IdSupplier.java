/*
 * support reports whether the supplier works on this device, and getOaid returns a result whose
 * mutable id field holds the value.
 */
package oaidapi;

import android.content.Context;

/** A vendor service that gives the OAID (Nubia, Vivo, the bound-service suppliers). */
public interface IdSupplier {
    boolean support(Context context);

    SupportResult getOaid(Context context);

    final class SupportResult {
        public String id;
    }
}
