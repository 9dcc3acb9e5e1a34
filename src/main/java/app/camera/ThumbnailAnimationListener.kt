package app.camera

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import app.camera2.CameraTranslateFragment
import com.bumptech.glide.Glide

/**
 * Plays the capture thumbnail animation; the capture button stays disabled for its whole run.
 */
class ThumbnailAnimationListener(
    private val animImage: AppCompatImageView,
    private val imageUrl: String,
    private val controller: CameraTranslateFragment
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        val initialCount = CameraTranslateFragment.initialCount
        // Re-enables capture only once the animation has finished, which prevents overlapping
        // captures.
        controller.binding?.content?.captureButton?.setEnabled(true)
        animImage.setVisibility(View.GONE)
        CameraTranslateFragment.updateCaptureState(controller, true)
        // The count shows the size of the view model's language list; with no view model it reads
        // "null".
        controller.binding?.content?.photoCountView?.setText(controller.viewModel?.languageList?.size.toString())
        
        controller.binding?.content?.thumbnailView?.let { thumbnailView ->
            val context = thumbnailView.context
            // The current drawable is used as the placeholder so the thumbnail does not flash
            // empty while loading.
            Glide.with(context).load(imageUrl).placeholder(thumbnailView.drawable).into(thumbnailView)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {
        val initialCount = CameraTranslateFragment.initialCount
        controller.binding?.content?.captureButton?.setEnabled(false)
    }
}
