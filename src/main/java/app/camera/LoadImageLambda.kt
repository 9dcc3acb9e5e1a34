/*
 * Records a newly captured image path on the view model and loads it into the toolbar thumbnail
 * with Glide, center-cropped. A successful load starts the thumbnail animation. A failed load
 * calls the animator with false, which returns at once.
 */
package app.camera

import android.view.View
import com.bumptech.glide.Glide
import app.camera2.CameraTranslateFragment
import android.graphics.drawable.Drawable
import app.image.ImageLoadError
import app.image.ImageLoadListener

class LoadImageLambda(
    private val view: View,
    private val fragment: CameraTranslateFragment
) : (String) -> Unit {

    override fun invoke(path: String) {
        // At most 20 paths are kept
        fragment.viewModel?.also { viewModel ->
            viewModel.languageList.apply {
                if (size >= 20) {
                    // Leaving only the also block skips storing the path, but the thumbnail is
                    // still loaded below.
                    return@also
                }
                add(path)
            }
        }
        val content = fragment.binding?.toolbarBinding
        // Without a thumbnail view, nothing is loaded.
        val thumbnail = content?.avatarImage ?: return
        Glide.with(view.context)
            .load(path)
            .centerCrop()
            .listener(ThumbnailAnimator(thumbnail, path, fragment).let { animator ->
                object : ImageLoadListener<Drawable> {
                    override fun onResourceReady(resource: Drawable) = animator(true)

                    override fun onLoadFailed(error: ImageLoadError) = animator(false)
                }
            })
            .into(thumbnail)
    }
}
