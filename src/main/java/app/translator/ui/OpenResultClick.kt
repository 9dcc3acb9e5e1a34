/*
 * Opens OcrResultActivity with the latest history's dstContent and dstCode as the
 * TranslatorContent and LanguageCode extras. It runs only when lastIndex is -1, dstCode is
 * non-null and the view has a context; the content extra itself may be null.
 */
package app.translator.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.core.CoroutineDelay
import ui.ocrresult.OcrResultActivity

object OpenResultClick : (View) -> Unit {
    override fun invoke(it: View) {
        val code = if (CoroutineDelay.lastIndex == -1) CoroutineDelay.lastHistory?.dstCode else null
        if (code != null) {
            val context: Context? = it.context
            val text = CoroutineDelay.lastHistory?.dstContent
            if (context != null) {
                val intent = Intent(context, OcrResultActivity::class.java)
                intent.putExtra("TranslatorContent", text)
                intent.putExtra("LanguageCode", code)
                context.startActivity(intent)
            }
        }
    }
}
