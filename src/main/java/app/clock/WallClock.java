/*
 * Clock that returns System.currentTimeMillis epoch milliseconds, which jump when the device's
 * time is changed.
 */
package app.clock;

public final class WallClock implements Clock {

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
