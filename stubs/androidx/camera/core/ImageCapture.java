// Stand-in for CameraX (androidx.camera:camera-core): the photo capture use case. No camera device
// exists here: a capture copies the image file that a test or try supplies (system property
// camerax.image) into the output file; with none (or none readable) it reports
// ImageCaptureException.ERROR_CAMERA_CLOSED through the callback on the given executor, and no file is written.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public final int targetRotation;
    public final int captureMode;
    public final int flashMode;
    public final Size targetResolution;

    private ImageCapture(Builder b) {
        targetRotation = b.targetRotation;
        captureMode = b.captureMode;
        flashMode = b.flashMode;
        targetResolution = b.targetResolution;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        String supplied = System.getProperty("camerax.image");
        executor.execute(() -> {
            try {
                if (supplied == null) throw new IOException("No camera is bound");
                Files.copy(new File(supplied).toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // Every failure, a missing property or a failed copy alike, gets
                // ERROR_CAMERA_CLOSED with no cause, where CameraX reports file write failures as
                // ERROR_FILE_IO.
                callback.onError(new ImageCaptureException(
                        ImageCaptureException.ERROR_CAMERA_CLOSED, "No camera is bound", null));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        public final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        private int targetRotation;
        /**
         * Without setTargetRotation the rotation stays 0, where CameraX defaults to the display's
         * rotation when the use case is built.
         */
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;
        private Size targetResolution;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setCaptureMode(int mode) {
            captureMode = mode;
            return this;
        }

        public Builder setFlashMode(int mode) {
            flashMode = mode;
            return this;
        }

        /**
         * The executor is dropped; CameraX runs the capture's file I/O on it.
         */
        public Builder setIoExecutor(Executor executor) {
            return this;
        }

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
