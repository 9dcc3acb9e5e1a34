package app.camera

import android.content.Context
import picker.ImageMedia
import picker.PickedCallback
import album.translate.ui.CameraResultActivity

class AlbumSelectListener(private val context: Context) : PickedCallback {
    override fun onPicked(imageMedias: ArrayList<ImageMedia>) {
        // An empty selection launches nothing.
        if (imageMedias.isNotEmpty()) {
            CameraResultActivity.start(context, "album", imageMedias)
        }
    }
}
