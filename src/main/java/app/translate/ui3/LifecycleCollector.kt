/*
 * Collects the OCR screen's view-model event stream and turns each UiEvent into a UI side effect
 * on the hosting OcrActivity: language labels, the original photo and then the OCR result image,
 * toasts, clipboard, sharing, opening the detail screen and opening language pickers. All state it
 * touches lives on the host (binding, view model, fragment manager). The picker dialogs report
 * choices back through SourceLanguageListener and TargetLanguageListener, which send actions to
 * the same view model.
 */
package app.translate.ui3

import com.rentetix.translator.R
import android.content.Intent
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.rentetix.translator.domain.model.TranslateShowBean
import app.core.LanguageSettings
import app.core.VipFlowHelper
import app.dialog2.DrawableLoadCallback
import app.dialog2.ImageToggleClick
import app.translate.TranslateDetailActivity
import app.util2.JsonUtils
import app.language.LanguageSelectDialog2
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.media2.ClipboardUtils
import app.media2.ToastUtils2

class LifecycleCollector(private val host: OcrActivity) {

    /**
     * Suspends until the host lifecycle is destroyed, so it must be launched from a coroutine
     * rather than awaited inline. repeatOnLifecycle restarts the block each time the host reaches
     * CREATED, while flowWithLifecycle, at its default STARTED state, pauses upstream collection
     * whenever the host drops below STARTED. If the view model or its uiState is null, the chain
     * short-circuits and the block ends without collecting anything.
     */
    suspend fun collect() {
        host.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            host.viewModel?.uiState?.flowWithLifecycle(host.lifecycle)?.let { JsonUtils.wrapFlow(it) }?.collect { event ->
                when (event) {
                    is UiEvent.ShowLanguageEvent -> {
                        host.setTexts(
                            targetLang = event.targetLanguageName,
                            sourceLang = event.sourceLanguageName
                        )
                    }

                    is UiEvent.ShowOriginalPhotoEvent -> {
                        // Original-photo step: the loading indicator is shown, the photo view is
                        // made fully transparent, the placeholder is made visible, and then the
                        // bitmap at event.uri is loaded into the placeholder. OcrResultCallback is
                        // given the event type and the host.
                        host.setLoadingVisible(true)
                        host.binding?.resultPanel?.photoView?.alpha = 0f
                        host.binding?.resultPanel?.placeholder?.visibility = View.VISIBLE
                        host.binding?.resultPanel?.placeholder?.let { view ->
                            Glide.with(view)
                                .asBitmap()
                                .load(event.uri)
                                .listener(OcrResultCallback(event.type, host))
                                .into(view)
                        }

                    }

                    is UiEvent.ShowYouDaoOcrResultEvent -> {
                        host.setLoadingVisible(false)
                        VipFlowHelper.showRemainingCount()
                        host.binding?.resultPanel?.photoView?.let { imageView ->
                            val drawable = host.binding?.resultPanel?.placeholder?.drawable
                            imageView.alpha = 1f
                            Glide.with(imageView)
                                .load(event.ocrUrl)
                                .listener(DrawableLoadCallback(event.type, host))
                                .into(imageView)
                            // One Matrix instance is shared by both PhotoMatrixListener objects
                            // and the click handler, so drag, scale and click handling all work on
                            // the same transform.
                            val matrix = Matrix()
                            imageView.setOnViewDragListener(PhotoMatrixListener(imageView, matrix))
                            imageView.setOnScaleChangeListener(
                                PhotoMatrixListener(imageView, matrix)
                            )
                            ClickUtils.bindClick(
                                imageView,
                                ImageToggleClick(host, drawable, imageView, matrix)
                            )
                        }
                    }

                    is UiEvent.ShowToastEvent -> {
                        // The message is handed to host.copyText; this branch makes no separate
                        // toast call.
                        host.copyText(event.msg)
                    }

                    is UiEvent.EmptyEvent -> {
                        // No text found: the string resource goes through host.copyText, and the
                        // loading indicator turned on by ShowOriginalPhotoEvent is hidden.
                        host.copyText(AppContextHolder.getString(R.string.camera_text_notfount))
                        host.setLoadingVisible(false)

                    }

                    is UiEvent.CopyResultEvent -> {
                        ToastUtils2.showBottomToastRes(R.string.copy_story_successful)
                        ClipboardUtils.copy(host, event.content)
                    }

                    is UiEvent.ShareResultEvent -> {
                        AppContextHolder.shareText(host, event.content)
                    }

                    is UiEvent.StartEditedEvent -> {
                        // Original text, translation and TTS code are bundled into a
                        // TranslateShowBean and sent under the key "extra_name", which must match
                        // the key the receiving screen reads.
                        val translateShowBean = TranslateShowBean(
                            source = event.imgContent,
                            target = event.tranContent,
                            code = event.ttsCode
                        )
                        val intent = Intent(host, TranslateDetailActivity::class.java)
                        intent.putExtra("extra_name", translateShowBean)
                        host.startActivity(intent)
                    }

                    is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                        val dialog = LanguageSelectDialog2()
                        dialog.selectListener = SourceLanguageListener(host)
                        // History lists are copied into new ArrayLists, so the dialog gets its own
                        // lists rather than the ones held by LanguageSettings. The source picker
                        // shows the recent section; the target picker below uses showWithoutRecent
                        // instead.
                        dialog.showWithRecent(
                            manager = host.supportFragmentManager,
                            selectedLanguageCode = event.selectedLanguageCode,
                            languages = ArrayList(LanguageSettings.getInstance().sourceHistory),
                            isRecentEnabled = true
                        )
                    }

                    is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                        val dialog = LanguageSelectDialog2()
                        dialog.selectListener = TargetLanguageListener(host)
                        dialog.showWithoutRecent(
                            manager = host.supportFragmentManager,
                            selectedLanguageCode = event.selectedLanguageCode,
                            languages = ArrayList(LanguageSettings.getInstance().targetHistory)
                        )
                    }
                }
            }
        }
    }
}
