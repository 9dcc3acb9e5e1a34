/*
 * Retry click that resets the current bean's state to NO_START_LOAD and then calls
 * refreshLoadState. With no bean, only the refresh runs.
 */
package album.ocr

import album.translate.ui.AlbumTranslateFragment
import android.view.View
import com.rentetix.translator.domain.model.LoadState

class RetryOnClick(private val presenter: AlbumTranslateFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        presenter.currentBean?.mState = LoadState.NO_START_LOAD
        presenter.refreshLoadState()
    }
}
