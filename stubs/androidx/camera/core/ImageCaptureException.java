// Stand-in for CameraX (androidx.camera:camera-core): why a capture failed.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * The only code defined here; CameraX also defines ERROR_FILE_IO, ERROR_CAPTURE_FAILED and
     * others.
     */
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
