/*
 * Listens for the result of an image load. On failure it logs an error event with the current
 * source and target language names and the image source, then hides the loading indicator. On
 * success it logs a success event and hands the bitmap to the view model as DoOcrAction.
 */
package app.translate.ui3

import android.graphics.Bitmap
import analytics.AnalyticsTracker
import constants.ErrorMessages
import app.core.LanguageSettings
import app.image.ImageLoadError
import app.image.ImageLoadListener

class OcrResultCallback(
    private val imageSource: String,
    private val screen: OcrActivity,
) : ImageLoadListener<Bitmap> {


    override fun onLoadFailed(error: ImageLoadError) {

        // Every failure is reported as NET_ERROR, whatever the load error holds.
        AnalyticsTracker.trackError(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            imageSource,
            ErrorMessages.NET_ERROR,
            "single",
            "1", "1/1/1"
        )
        screen.setLoadingVisible(false)
    }

    override fun onResourceReady(bitmap: Bitmap) {

        AnalyticsTracker.trackSuccess(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            imageSource,
            "single",
            "1"
        )

        // The screen's view model is nullable, so a bitmap that arrives while it is null is
        // dropped without running OCR.
        screen.viewModel?.handleAction(OcrAction.DoOcrAction(bitmap))
    }
}
