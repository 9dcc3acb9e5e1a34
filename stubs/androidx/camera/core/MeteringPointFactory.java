// Stand-in for CameraX (androidx.camera:camera-core): turns view coordinates into metering points
// normalised by the view's size.
package androidx.camera.core;

public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public MeteringPoint createPoint(float x, float y) {
        // A zero or negative size gives 0 on that axis; CameraX's factory is abstract.
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
