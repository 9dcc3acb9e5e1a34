// Stand-in for CameraX (androidx.camera:camera-core): a tap-to-focus request at one point.
package androidx.camera.core;

public final class FocusMeteringAction {
    public final MeteringPoint point;

    /**
     * Keeps only the point; CameraX's action also holds metering modes and an auto-cancel
     * duration.
     */
    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
