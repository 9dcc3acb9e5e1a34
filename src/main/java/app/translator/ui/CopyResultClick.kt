/*
 * Copies the latest history's dstContent to the clipboard and shows a copy-done toast. When
 * lastIndex is not -1, the copy receives null, yet the toast still shows.
 */
package app.translator.ui

import android.content.Context
import android.view.View
import app.core.CoroutineDelay
import app.media2.ClipboardUtils
import app.media2.ToastUtils2
import com.rentetix.translator.R

object CopyResultClick : (View) -> Unit {
    override fun invoke(it: View) {
        val text =
            if (CoroutineDelay.lastIndex == -1) CoroutineDelay.lastHistory?.dstContent else null
        val context: Context = it.context
        ClipboardUtils.copy(context, text)
        ToastUtils2.showBottomToastRes(R.string.common_copy_done)
    }
}
