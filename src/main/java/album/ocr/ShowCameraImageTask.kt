/*
 * Runnable that, when run, calls startTranslation on the fragment with the binding's image view
 * and the stored result bean.
 */
package album.ocr

import app.binding3.PhotoLottieBindingBase
import album.translate.ui.AlbumTranslateFragment
import com.rentetix.translator.domain.model.ImageMediaResultBean

class ShowCameraImageTask(
    private val presenter: AlbumTranslateFragment,
    private val binding: PhotoLottieBindingBase,
    private val resultBean: ImageMediaResultBean
) : Runnable {
    override fun run() {
        presenter.startTranslation(binding.imageView, resultBean)
    }
}
