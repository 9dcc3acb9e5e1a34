/*
 * Holds a pending result and, when this holder is finalized, passes the result's O field to
 * BasePendingResult.o0 before the superclass finalizer runs.
 */
package api.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.o0(this.result.O);
        super.finalize();
    }
}
