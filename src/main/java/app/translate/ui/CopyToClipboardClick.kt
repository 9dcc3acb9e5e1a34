/*
 * Copies the result text to the clipboard and shows a bottom toast; nothing happens while the
 * binding, result view or its text is null.
 */
package app.translate.ui

import android.view.View
import app.media2.ClipboardUtils
import app.media2.ToastUtils2

class CopyToClipboardClick(val owner: HomeTextTranslationFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        owner.binding?.resultText?.text?.let { resultText ->
            ClipboardUtils.copy(v.context, resultText.toString())
            ToastUtils2.showBottomToastRes(2131821597)
        }
    }
}
