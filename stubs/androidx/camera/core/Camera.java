// Stand-in for CameraX (androidx.camera:camera-core): a camera bound by ProcessCameraProvider.
package androidx.camera.core;

/**
 * Only the control is offered; CameraX's Camera also gives getCameraInfo.
 */
public interface Camera {
    CameraControl getCameraControl();
}
