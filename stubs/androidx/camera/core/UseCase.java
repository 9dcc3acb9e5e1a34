// Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves. No camera
// device exists under this build: use cases are plain holders of their settings.
package androidx.camera.core;

public abstract class UseCase {
}
