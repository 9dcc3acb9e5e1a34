package app.camera

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import app.camera2.CameraTranslateFragment
import com.bumptech.glide.Glide

/**
 * Keeps the toolbar in step with a thumbnail animation. The secondary image is disabled while the
 * animation runs. When it ends, the animated copy is hidden, the placeholder shown, the title set
 * to the language count, and the avatar loaded from imageUrl.
 */
class ThumbnailAnimationListener(
    private val animImage: AppCompatImageView,
    private val imageUrl: String,
    private val controller: CameraTranslateFragment
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        controller.binding?.toolbarBinding?.secondaryImage?.setEnabled(true)
        animImage.setVisibility(View.GONE)
        controller.setPlaceholderVisible(true)
        // If the view model or its list is null, the title becomes the text "null".
        controller.binding?.toolbarBinding?.titleText?.setText(controller.viewModel?.languageList?.size.toString())
        
        controller.binding?.toolbarBinding?.avatarImage?.let { thumbnailView ->
            val context = thumbnailView.context
            // The current drawable serves as the placeholder, so the old thumbnail stays visible
            // until the new image loads.
            Glide.with(context).load(imageUrl).placeholder(thumbnailView.drawable).into(thumbnailView)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {
        controller.binding?.toolbarBinding?.secondaryImage?.setEnabled(false)
    }
}
