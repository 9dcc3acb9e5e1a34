/*
 * A click handler that opens TranslateDetailActivity with the current fragment's recognised and
 * translated text. It does this only when both texts are non-empty and the fragment has a context;
 * otherwise the click does nothing.
 */
package album.ocr

import android.content.Intent
import android.text.TextUtils
import android.view.View
import album.translate.ui.CameraResultActivity
import app.core.LanguageSettings
import app.translate.TranslateDetailActivity
import com.rentetix.translator.domain.model.TranslateShowBean

class OpenTranslateResultLambda(
    private val host: CameraResultActivity,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        val fragment = host.getCurrentFragment() ?: return
        val source = fragment.currentBean?.mImgContent ?: ""
        val translation = fragment.currentBean?.mTranContent ?: ""
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(translation)) return
        // Only the part before the first hyphen is kept, so "en-US" becomes "en"; a code without a
        // hyphen passes through unchanged.
        val targetCode = LanguageSettings.instance
            .targetLanguageCode
            .split("-")
            .getOrElse(0) { LanguageSettings.instance.targetLanguageCode }
        val context = fragment.context
        val showBean = TranslateShowBean(source, translation, targetCode)
        if (context != null) {
            val intent = Intent(context, TranslateDetailActivity::class.java)
            // TranslateDetailActivity reads the bean from the "extra_name" extra.
            intent.putExtra("extra_name", showBean)
            context.startActivity(intent)
        }
    }
}
