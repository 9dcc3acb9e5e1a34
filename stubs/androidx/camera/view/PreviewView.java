// Stand-in for CameraX (androidx.camera:camera-view): the view a camera preview is shown in. With
// no camera device it stays empty; its metering points are normalised by its size.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        // A new factory each call, fixed at the current size; CameraX's view returns one that
        // tracks layout.
        return new MeteringPointFactory(getWidth(), getHeight());
    }
}
