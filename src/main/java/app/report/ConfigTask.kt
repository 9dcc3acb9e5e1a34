/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 hands a JSON payload to an HttpPoster's
 * listener as a success. Any other kind copies PreviewView values onto a CameraTranslateFragment
 * and then waits for the camera provider. target and payload must match the kind, or the casts
 * throw ClassCastException.
 */
package app.report

import app.camera.CameraBindTask
import android.view.ViewConfiguration
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.camera2.CameraTranslateFragment
import org.json.JSONObject

/** Two Runnable types */
class ConfigTask(private val target: Any, private val payload: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as HttpPoster).listener.onSuccess(payload as JSONObject)
            }
            else -> {
                val cameraTranslateFragment = target as CameraTranslateFragment
                val previewView = payload as PreviewView
                cameraTranslateFragment.rotationDegrees = ViewConfiguration.get(previewView.context).scaledTouchSlop
                // The view's current size is copied as it stands, so both values are 0 if the view
                // has not been laid out yet.
                cameraTranslateFragment.previewWidth = previewView.width
                cameraTranslateFragment.previewHeight = previewView.height
                val cameraProviderFuture = ProcessCameraProvider.getInstance(previewView.context)
                // The listener runs on the main thread once the provider future completes. It runs
                // CameraBindTask with the fragment, the future and the view.
                cameraProviderFuture.addListener(
                    CameraBindTask(cameraTranslateFragment, cameraProviderFuture, previewView),
                    ContextCompat.getMainExecutor(previewView.context)
                )
            }
        }
    }
}
