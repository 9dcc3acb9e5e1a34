/*
 * Sets the RecyclerView's bottom padding from the bottom bar and footer heights once layout has
 * run, then unregisters itself.
 */
package app.translate.ui2

import android.view.ViewTreeObserver
import app.media2.DensityUtil
import app.voice.VoiceTranslateFragment

class PaddingLayoutListener(private val fragment: VoiceTranslateFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val bottomBarHeight = fragment.binding?.bottomBar?.height ?: 0
        val footerViewHeight = fragment.binding?.footerView?.height ?: 0
        val smallKeyHeight = DensityUtil.dp2px(140f)
        // A footer height of 0 adds dp2px(140f): a 120 px bottom bar gives 120 plus that value,
        // and otherwise the padding is just 120.
        val paddingSpace = if (footerViewHeight == 0) bottomBarHeight + smallKeyHeight else bottomBarHeight
        fragment.binding?.recyclerView?.setPadding(0, 0, 0, paddingSpace)
        fragment.binding?.bottomBar?.let {
            it.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }
}
