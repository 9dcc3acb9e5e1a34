package app.translate.ui3

import android.graphics.Bitmap
import analytics.AnalyticsTracker
import analytics.ErrorMessages
import app.core.LanguageSettings
import callback.ResultCallback
import errors.ErrorResult

/**
 * Handles the result of loading an image: logs the outcome under the current language pair and
 * image source, then starts OCR or closes the dialog.
 */
class OcrResultCallback(
    private val imageSource: String,
    private val screen: OcrActivity,
) : ResultCallback<Bitmap?> {


    override fun onError(errorResult: ErrorResult) {

        // Every failure is reported as NET_ERROR, whatever the ErrorResult holds.
        AnalyticsTracker.trackError(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            imageSource,
            ErrorMessages.NET_ERROR,
            "single",
            "1", "1/1/1"
        )
        // Only the dialog is closed on error; the view model is not told, so its state stays as it
        // was.
        screen.showDialog(false)
    }

    override fun onSuccess(bitmap: Bitmap?) {

        AnalyticsTracker.trackSuccess(
            LanguageSettings.Holder.getInstance().sourceLanguageName,
            LanguageSettings.Holder.getInstance().targetLanguageName,
            imageSource,
            "single",
            "1"
        )

        // A null bitmap is passed on as well; the view model turns it into EmptyEvent.
        screen.viewModel?.handleAction(OcrAction.DoOcrAction(bitmap))
    }
}
