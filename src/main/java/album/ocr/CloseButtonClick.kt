/*
 * Click handler that closes the hosting CameraResultActivity by calling finish on it.
 */
package album.ocr

import album.translate.ui.CameraResultActivity
import android.view.View

class CloseButtonClick(private val fragment: CameraResultActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.finish()
    }
}
