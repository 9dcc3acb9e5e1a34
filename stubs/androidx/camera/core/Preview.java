// Stand-in for CameraX (androidx.camera:camera-core): the preview use case. With no camera device no
// frames reach the surface provider.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    /**
     * Empty here, so nothing is ever asked of a provider; CameraX calls onSurfaceRequested on it.
     */
    public interface SurfaceProvider {
    }

    public final Size targetResolution;
    private SurfaceProvider surfaceProvider;

    private Preview(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public Preview build() {
            return new Preview(targetResolution);
        }
    }
}
