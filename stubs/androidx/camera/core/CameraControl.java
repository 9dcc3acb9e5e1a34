// Stand-in for CameraX (androidx.camera:camera-core). With no camera device the torch and focus
// requests complete at once and change nothing.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Only torch and focus are declared; CameraX's CameraControl also sets zoom and exposure and
 * cancels focus.
 */
public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action);

    /** The control of a camera that has no hardware behind it. */
    CameraControl NONE = new CameraControl() {
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return done();
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return done();
        }

        private ListenableFuture<Void> done() {
            ResolvableFuture<Void> future = ResolvableFuture.create();
            future.set(null);
            return future;
        }
    };
}
