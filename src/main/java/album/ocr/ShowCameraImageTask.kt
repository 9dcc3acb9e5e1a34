package album.ocr

import app.databinding.CameraResultBinding
import album.translate.ui.AlbumTranslateFragment
import com.rentetix.translator.domain.model.ImageMediaResultBean

/**
 * Runnable that starts translation of the result image, so it can be posted until the view is
 * ready to run it.
 */
class ShowCameraImageTask(
    private val presenter: AlbumTranslateFragment,
    private val binding: CameraResultBinding,
    private val resultBean: ImageMediaResultBean
) : Runnable {
    override fun run() {
        presenter.startTranslation(binding.cameraOriginalIv, resultBean)
    }
}
