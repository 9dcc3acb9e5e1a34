/*
 * Builds the camera use cases and binds them to the fragment's lifecycle: a back-camera preview
 * shown in viewFinder and a still-image capture, both sized to the fragment's preview dimensions.
 * It stores cameraProvider, imageCapture and camera on the fragment, and other code there reads
 * those fields. It also routes touches on the preview through a gesture detector.
 */
package app.camera

import android.util.Size
import android.view.GestureDetector
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import app.camera2.CameraTranslateFragment
import app.media2.ThreadPools
import com.google.common.util.concurrent.ListenableFuture

/**
 * @desc：流程获取相机并绑定相机LifeCycle
 */
class CameraBindTask(
    val parent: CameraTranslateFragment,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val viewFinder: PreviewView
) : Runnable {

    override fun run() {
        with(parent) {
            val preview = Preview.Builder()
                .setTargetResolution(Size(parent.previewWidth, parent.previewHeight))
                .build()
                .apply {
                    setSurfaceProvider(viewFinder.surfaceProvider)
                }
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // get() blocks until the provider future completes and throws if the future failed, so
            // this task should run once the future is done.
            cameraProvider = cameraProviderFuture.get()
            // Rotation is fixed at ROTATION_0, and capture I/O runs on the shared single-thread
            // executor.
            imageCapture = ImageCapture.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .setIoExecutor(ThreadPools.singleThreadExecutor)
                .setTargetResolution(Size(parent.previewWidth, parent.previewHeight))
                .build()

            // 重新绑定相机
            cameraProvider?.unbindAll()
            // Unbinding everything first means a second run replaces the earlier use cases instead
            // of adding to them. If the provider is null, camera stays null.
            camera =
                cameraProvider?.bindToLifecycle(parent, cameraSelector, preview, imageCapture)

            // 预览区域手势处理
            val detector =
                GestureDetector(viewFinder.context, PreviewGestureListener(viewFinder, parent))
            // GestureTouchListener consumes every touch, so the preview view gets no other touch
            // handling.
            viewFinder.setOnTouchListener(GestureTouchListener(detector))
        }
    }
}
