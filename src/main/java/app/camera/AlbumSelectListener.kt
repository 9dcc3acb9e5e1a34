/*
 * Receives the items picked from the album and, when at least one was chosen, opens the camera
 * result screen with them under the "album" source.
 */
package app.camera

import android.content.Context
import com.media.picker.bean.ImageMedia
import picker.PickedCallback
import album.translate.ui.CameraResultActivity

class AlbumSelectListener(private val context: Context) : PickedCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onPicked(imageMedias: ArrayList<*>) {
        if (imageMedias.isNotEmpty()) {
            CameraResultActivity.start(context, "album", imageMedias as ArrayList<ImageMedia>)
        }
    }
}
