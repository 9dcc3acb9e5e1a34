// Stand-in for CameraX (androidx.camera:camera-core): a point of the preview, normalised to 0..1.
package androidx.camera.core;

/**
 * Public coordinates and no size here, unlike CameraX's point.
 */
public class MeteringPoint {
    public final float x;
    public final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
