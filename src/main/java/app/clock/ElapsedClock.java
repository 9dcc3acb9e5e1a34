/*
 * Clock that returns SystemClock.elapsedRealtime, the milliseconds since boot including deep
 * sleep, unaffected by wall-time changes.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedClock implements Clock {

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
