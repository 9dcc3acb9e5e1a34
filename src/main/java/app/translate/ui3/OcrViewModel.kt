/*
 * Holds the OCR screen's state and turns each OcrAction into a UiEvent set on uiState. Language
 * choices are read from and written to the shared LanguageSettings holder. OCR results are looked
 * up there under a key made of image path, source code and target code. DoOcrAction builds that
 * key from imagePath, so ShowOriginalPhotoAction must set the path first, or the key starts with
 * an empty path. applyOcrResult fills contextText and sourceText, and the copy, share and edit
 * actions read only those two strings.
 */
package app.translate.ui3

import com.rentetix.translator.R
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import app.core.LanguageSettings
import app.media2.AppContextHolder
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class OcrViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Starts with an empty-text toast so the flow has an initial value. StateFlow keeps only the
     * latest value and skips one equal to the current value, so events set in quick succession, or
     * repeated ones, may not all reach a collector.
     */
    val uiState = MutableStateFlow<UiEvent>(UiEvent.ShowToastEvent(""))
    var sourceText: String = ""
    var contextText: String = ""
    /**
     * Sent with every photo and result event; stays takePhoto until ShowOriginalPhotoAction
     * supplies a type.
     */
    var photoType: String = "takePhoto"
    /**
     * Part of the OCR cache key, and the test publishResultState uses to choose between the photo
     * event and the empty event.
     */
    var imagePath: String = ""
    /**
     * Keeps at most one OCR job running: each new uncached DoOcrAction cancels the previous job,
     * and onCleared cancels the last one.
     */
    var translationJob: Job? = null

    /**
     * OCR 调用的事件
     */
    fun handleAction(viewAction: OcrAction) {
        when (viewAction) {
            is OcrAction.ShowOriginalPhotoAction -> {
                // The type is stored even when the path turns out empty, so later events still
                // carry it.
                photoType = viewAction.type
                val path = viewAction.path
                // An empty path changes nothing else: imagePath keeps its old value and no event
                // is sent.
                if (!path.isNullOrEmpty()) {
                    imagePath = path
                    // 设置图片路径
                    uiState.value = UiEvent.ShowOriginalPhotoEvent(path, photoType)
                }
            }
            // OCR
            is OcrAction.DoOcrAction -> {
                val bitmap = viewAction.bitmap
                // A null bitmap publishes EmptyEvent and starts no OCR.
                if (null == bitmap) {
                    uiState.value = UiEvent.EmptyEvent()
                    return
                }
                // Example: imagePath /a.jpg with source en and target zh-CHS gives
                // /a.jpg-en-zh-CHS. Changing either language gives a new key, so the result is not
                // found and OCR runs again.
                val cacheKey = "$imagePath-${LanguageSettings.Holder.getInstance().sourceLanguageCode}-${LanguageSettings.Holder.getInstance().targetLanguageCode}"
                val cachedResult =
                    LanguageSettings.Holder.getInstance().ocrResults[cacheKey]

                // A cache hit applies the stored result at once, and does not cancel a job that is
                // already running.
                if (cachedResult != null) {
                    applyOcrResult(cachedResult)
                } else {
                    try {
                        // Cancelled before the new launch so that only the newest request keeps
                        // running.
                        translationJob?.cancel()
                        translationJob = this.viewModelScope.launch {
                            // Runs in viewModelScope, so it also stops when the view model is
                            // cleared.
                            OcrTranslateTask(this@OcrViewModel, bitmap, cacheKey).run()
                        }
                    } catch (e: Exception) {
                        e.message
                        // Exceptions inside the launched coroutine do not reach this catch,
                        // because launch returns before the task runs. Only a throw while
                        // cancelling or launching ends here.
                        uiState.value = UiEvent.EmptyEvent()
                    }
                }
            }
            // 复制操作
            is OcrAction.CopyAction -> {
                // Copy and share both use sourceText, which applyOcrResult builds from each
                // region's tranContent, not the recognized context.
                if (TextUtils.isEmpty(sourceText)) {
                    uiState.value = UiEvent.ShowToastEvent(AppContextHolder.getString(R.string.camera_text_notfount))
                } else {
                    uiState.value = UiEvent.CopyResultEvent(sourceText)
                }
            }
            // 分享操作
            is OcrAction.ShareAction -> {
                if (TextUtils.isEmpty(sourceText)) {
                    uiState.value = UiEvent.ShowToastEvent(AppContextHolder.getString(R.string.camera_text_notfount))
                } else {
                    uiState.value = UiEvent.ShareResultEvent(sourceText)
                }
            }
            // 编辑操作
            is OcrAction.TranslateAction -> {
                // Editing needs both texts; if either is empty, nothing is published.
                if (TextUtils.isEmpty(contextText) || TextUtils.isEmpty(sourceText)) return
                // Only the part before the first hyphen is passed on, so zh-CHS becomes zh; a code
                // without a hyphen is used whole.
                val to = LanguageSettings.Holder.getInstance().targetLanguageCode.let {
                    if (it.contains("-")) {
                        it.split("-")[0]
                    } else {
                        it
                    }
                }
                uiState.value = UiEvent.StartEditedEvent(contextText, sourceText, to)
            }
            // 交换源语言和目标语言
            is OcrAction.SaveTranslationAction -> {
                // Codes and names are each swapped through temporaries. The swapped pair is then
                // published and stored with updateLanguagePair.
                val to = LanguageSettings.Holder.getInstance().targetLanguageCode
                val from = LanguageSettings.Holder.getInstance().sourceLanguageCode
                LanguageSettings.Holder.getInstance().targetLanguageCode = from
                LanguageSettings.Holder.getInstance().sourceLanguageCode = to
                val toName = LanguageSettings.Holder.getInstance().targetLanguageName
                val fromName = LanguageSettings.Holder.getInstance().sourceLanguageName
                LanguageSettings.Holder.getInstance().targetLanguageName = fromName
                LanguageSettings.Holder.getInstance().sourceLanguageName = toName

                // ShowLanguageEvent takes the target name first and the source name second; the
                // select handlers below use the same order.
                uiState.value = UiEvent.ShowLanguageEvent(
                    LanguageSettings.Holder.getInstance().targetLanguageName,
                    LanguageSettings.Holder.getInstance().sourceLanguageName
                )
                LanguageSettings.Holder.getInstance().updateLanguagePair(
                    LanguageSettings.Holder.getInstance().sourceLanguageCode, LanguageSettings.Holder.getInstance().sourceLanguageName,
                    LanguageSettings.Holder.getInstance().targetLanguageCode, LanguageSettings.Holder.getInstance().targetLanguageName
                )
                // Sets uiState again right after the language event, so a collector that has not
                // read the language event yet may only see the photo or empty event.
                publishResultState()
            }
            // 显示源语言选择对话框
            is OcrAction.PickImageAction -> {
                val sourceLang: String = LanguageSettings.Holder.getInstance().sourceLanguageCode
                // Opens the source-language dialog and passes the current source code to it.
                uiState.value = UiEvent.ShowSourceLanguageSelectDialogEvent(sourceLang)
            }
            // 显示目标语言选择对话框
            is OcrAction.RetryAction -> {
                val targetLang: String = LanguageSettings.Holder.getInstance().targetLanguageCode
                // Opens the target-language dialog and passes the current target code to it.
                uiState.value = UiEvent.ShowTargetLanguageSelectDialogEvent(targetLang)
            }
            // 处理选择源语言的结果
            is OcrAction.SelectSourceLanguageAction -> {
                val isRecentList = viewAction.isRecentList
                val language = viewAction.language

                // Choosing the language that is already the source does nothing: no event, no save
                // and no history entry.
                if (!TextUtils.equals(language.language, LanguageSettings.Holder.getInstance().sourceLanguageCode)) {
                    // 更新源语言
                    LanguageSettings.Holder.getInstance().sourceLanguageCode = language.language
                    LanguageSettings.Holder.getInstance().sourceLanguageName = language.name

                    // 如果不是中文相关语言，则自动切换目标语言为中文
                    if (!LanguageSettings.Holder.getInstance().isChineseSource()) {
                        // Runs after the new source is stored. When isChineseSource returns false,
                        // the target is forced to zh-CHS, then saved and set before the language
                        // event is built.
                        LanguageSettings.Holder.getInstance().targetLanguageCode = "zh-CHS"
                        LanguageSettings.Holder.getInstance().targetLanguageName = AppContextHolder.getString(R.string.lan_chinese_simplified)
                        LanguageSettings.saveTargetLanguageByCode(
                            LanguageSettings.Holder.getInstance().targetLanguageCode,
                            LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                        LanguageSettings.Holder.getInstance().setTargetLanguage(
                            LanguageSettings.Holder.getInstance().targetLanguageCode, LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                    }

                    // 发布语言状态更新事件
                    uiState.value = UiEvent.ShowLanguageEvent(
                        LanguageSettings.Holder.getInstance().targetLanguageName,
                        LanguageSettings.Holder.getInstance().sourceLanguageName
                    )

                    // 更新持久化语言设置
                    LanguageSettings.saveSourceLanguageByCode(
                        LanguageSettings.Holder.getInstance().sourceLanguageCode,
                        LanguageSettings.Holder.getInstance().sourceLanguageName
                    )

                    // 根据是否为最近使用列表，选择源语言并添加历史记录
                    if (isRecentList) {
                        // A choice from the recent list goes through selectSourceLanguage. Any
                        // other choice is added to source history, unless LanguageRepository
                        // reports its code as unknown.
                        LanguageSettings.Holder.getInstance().selectSourceLanguage(
                            LanguageSettings.Holder.getInstance().sourceLanguageCode,
                            LanguageSettings.Holder.getInstance().sourceLanguageName
                        )
                    } else {
                        if (!LanguageRepository.isUnknownCode(language.language)) {
                            LanguageSettings.Holder.getInstance().addSourceHistoryByCode(
                                LanguageSettings.Holder.getInstance().sourceLanguageCode,
                                LanguageSettings.Holder.getInstance().sourceLanguageName
                            )
                        }
                    }
                    publishResultState()
                }
            }
            // 处理选择目标语言结果
            is OcrAction.SelectTargetLanguageAction -> {
                val isRecentList = viewAction.isRecentList
                val language = viewAction.language

                // Choosing the language that is already the target does nothing.
                if (!TextUtils.equals(language.language, LanguageSettings.Holder.getInstance().targetLanguageCode)) {
                    // 更新目标语言
                    LanguageSettings.Holder.getInstance().targetLanguageCode = language.language
                    LanguageSettings.Holder.getInstance().targetLanguageName = language.name

                    // 发布语言状态更新事件
                    uiState.value = UiEvent.ShowLanguageEvent(
                        LanguageSettings.Holder.getInstance().targetLanguageName,
                        LanguageSettings.Holder.getInstance().sourceLanguageName
                    )

                    // 更新持久化目标语言设置
                    LanguageSettings.saveTargetLanguageByCode(
                        LanguageSettings.Holder.getInstance().targetLanguageCode,
                        LanguageSettings.Holder.getInstance().targetLanguageName
                    )

                    // 根据是否为最近使用列表，选择目标语言并添加历史记录
                    if (!isRecentList) {
                        // Here the test is reversed: a choice from outside the recent list goes
                        // through setTargetLanguage, and a recent one through
                        // selectTargetLanguage. Unlike the source path, no history call is made.
                        LanguageSettings.Holder.getInstance().setTargetLanguage(
                            LanguageSettings.Holder.getInstance().targetLanguageCode,
                            LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                    } else {
                        LanguageSettings.Holder.getInstance().selectTargetLanguage(
                            LanguageSettings.Holder.getInstance().targetLanguageCode,
                            LanguageSettings.Holder.getInstance().targetLanguageName
                        )
                    }
                    // 发布结果状态
                    publishResultState()
                }
            }
        }
    }

    /**
     * Returns the screen to the original photo without rerunning OCR. It sends EmptyEvent when no
     * image path is known, and otherwise ShowOriginalPhotoEvent with the current path and type.
     */
    fun publishResultState() {
        if (TextUtils.isEmpty(imagePath)) {
            uiState.value = UiEvent.EmptyEvent()
        } else {
            val type = photoType
            val path = imagePath
            photoType = type
            if (!TextUtils.isEmpty(path)) {
                imagePath = path
                uiState.value = UiEvent.ShowOriginalPhotoEvent(path, type)
            }
        }
    }

    /**
     * Rebuilds both texts from scratch, one line per region: context goes into contextText and
     * tranContent into sourceText, each followed by the platform line separator. Two regions give
     * two lines, each ending in a separator. With null regions both texts stay empty, and copy,
     * share and edit then find no text.
     */
    fun applyOcrResult(result: OCRTranslateResult) {
        contextText = ""
        sourceText = ""

        result.regions?.forEach { region ->
            contextText += region.context + System.lineSeparator()
            sourceText += region.tranContent + System.lineSeparator()
        }

        // Wraps the rendered image as a base64 JPEG data URI, so renderImage abc becomes
        // data:image/jpg;base64,abc, and sends it with photoType.
        val imgSrc = "data:image/jpg;base64,${result.renderImage}"
        val event = UiEvent.ShowYouDaoOcrResultEvent(imgSrc, photoType)
        uiState.value = event
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any OCR job still running; viewModelScope is also cancelled when the view model is
        // cleared.
        translationJob?.cancel()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
