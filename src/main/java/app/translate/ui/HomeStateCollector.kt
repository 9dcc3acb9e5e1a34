/*
 * Turns the view model's UI events into changes on a HomeTextTranslationFragment. collect() is the
 * single entry point: it suspends for as long as the fragment's lifecycle lasts and passes each
 * event to handleEvent, which branches on the event type. Most branches call the fragment's own
 * update methods, while a few work on its binding views directly or open dialogs and activities.
 * The fragment's startTime, parentRef and loadingDialog fields hold the state that carries over
 * between events.
 */
package app.translate.ui

import com.rentetix.translator.R
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import analytics.AnalyticsTracker
import app.core.LanguageHistory
import app.core.SkuTrialHelper
import app.core.SubscribeManager
import app.dialog.BindingDialog
import app.dialog.LottieLoadingDialog
import app.language.LanguageSelectDialog
import app.media.TtsManager
import app.media2.ToastUtils2
import app.util.UrlPatterns
import ui.ocrresult.OcrResultActivity
import java.lang.ref.WeakReference

/**
 * 负责收集和处理 HomeTextTranslationFragment 中的 UI 事件。
 * 此类监听 ViewModel 发出的 UI 事件，
 * 并根据事件类型更新 Fragment 中的对应 UI 组件。
 */
class HomeStateCollector(
    private val fragment: HomeTextTranslationFragment
) {
    suspend fun collect() {
        // The block starts once the lifecycle reaches CREATED and is cancelled when the lifecycle
        // is destroyed. flowWithLifecycle then uses its default STARTED state, so events are
        // collected only while the fragment is started. If viewModel is null when the block
        // starts, nothing is collected during that run.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel?.let { viewModel ->
                viewModel.uiState.flowWithLifecycle(fragment.lifecycle)
                    .collect { event ->
                        handleEvent(event)
                    }
            }
        }
    }

    /**
     * Each event is handled on its own, and event types without a branch fall through to the empty
     * else. A few events, such as top setting, VIP countdown and close input, are matched on
     * purpose and then ignored.
     */
    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ShowToastEvent -> ToastUtils2.showBottomToast(event.msg)
            is UiEvent.ShowLanguageEvent -> HomeTextTranslationFragment.setTexts(
                fragment,
                event.targetLanguage,
                event.sourceLanguage
            )

            is UiEvent.ShowTopSettingEvent -> {}

            is UiEvent.ShowButtonTranslatorEvent -> fragment.updateButton(
                event.isShow,
                event.isSelected,
                event.isShowHtmlBt
            )

            is UiEvent.ShowTranslatorResultEvent -> fragment.showTranslatorResult(
                event.isShow,
                event.sourceLanguage,
                event.sourceContent,
                event.targetLanguage,
                event.targetContent
            )

            is UiEvent.ChangeInputFocusEvent -> fragment.setInputFocus(event.isFocus)
            is UiEvent.UpdateInputAreaStatusUIEvent -> fragment.showResult(
                event.sourceLanguage,
                event.isSuccess,
                event.isNeedShowInputClose
            )

            is UiEvent.SetInputContentEvent -> fragment.setInputText(event.content)
            is UiEvent.ShowInputPurgeContentEvent -> {
                // Only the submit button's accessibility description changes here; its visible
                // state stays as it is.
                fragment.binding?.inputSubmitButton?.contentDescription = event.content
            }

            is UiEvent.HideInputEvent -> {
                val now = System.currentTimeMillis()
                // Two back presses within 2000 ms are needed to exit. For example, a press at
                // t=10000 with startTime 0 shows the toast and stores 10000, and a second press at
                // 11500 gives a gap of 1500, which finishes the activity.
                if (now - fragment.startTime > 2000) {
                    ToastUtils2.showBottomToastRes(R.string.exiting_program)
                    fragment.startTime = now
                } else {
                    // The OS brand is read through reflection. Any Throwable, such as a missing
                    // class or method, counts as not Harmony.
                    val isHarmony = try {
                        val buildEx = Class.forName("com.huawei.system.BuildEx")
                        "Harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx).toString(), ignoreCase = true)
                    } catch (e: Throwable) {
                        false
                    }
                    if (isHarmony) {
                        // finishAndRemoveTask also removes the task from the recents list, while
                        // the plain finish() below only ends the activity.
                        fragment.activity?.finishAndRemoveTask()
                    } else {
                        fragment.activity?.finish()
                    }
                }
            }

            is UiEvent.UpdateVipCountDownTimeEvent -> {}

            is UiEvent.ShowLastSuccessTranslatorUiEvent -> {
                // Restores the screen to the last successful translation: buttons hidden, input
                // unfocused, the result shown with a close option, and the history list emptied
                // and hidden.
                fragment.updateButton(false, false, false)
                fragment.setInputFocus(false)
                fragment.showResult(event.sourceLanguageName, true, true)
                fragment.showTranslatorResult(
                    true,
                    event.sourceLanguageName,
                    event.lastSuccessSourceContent,
                    event.targetLanguageName,
                    event.lastSuccessTargetContent
                )
                // The empty-area visibility follows whether the user is logged out, so the same
                // call appears again in the reset branch.
                fragment.setEmptyVisible(SkuTrialHelper.isNotLoggedIn())
                fragment.updateLoadingState(false)
                fragment.updateHistory(ArrayList(), false)
            }

            is UiEvent.ShowVipEntryEvent -> fragment.setEmptyVisible(event.isCrownShow)
            is UiEvent.ShowVipTimingAreaEvent -> {
                fragment.binding?.footer?.visibility = View.GONE
            }

            is UiEvent.ShowFloatWindowTranslateEvent -> fragment.binding?.openScreenArea?.visibility =
                if (event.isShow) View.VISIBLE else View.GONE
            is UiEvent.ShowVipTimeEndAreaEvent -> fragment.binding?.card?.visibility =
                View.GONE

            UiEvent.CloseInputEvent -> {}
            is UiEvent.ShowLoadingEvent -> {
                // The loading dialog is created lazily and is held only through a WeakReference.
                // It is built once per show/hide cycle, with a cancelable argument and a
                // back-press listener tied to this fragment.
                if (fragment.parentRef == null) {
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "isCancelable", true
                    )
                    val loadingDialog: LottieLoadingDialog = LottieLoadingDialog()
                    loadingDialog.arguments = bundle
                    fragment.parentRef = WeakReference(loadingDialog)
                    fragment.parentRef?.get()?.backListener = BackPressListener(fragment)
                }
                if (event.isShow) {
                    fragment.parentRef?.get()?.let {
                        // Checking isAdded stops a repeated show event from adding the same dialog
                        // fragment a second time.
                        if (!it.isAdded) {
                            it.showNow(fragment.childFragmentManager, "Loading")
                        }
                    }
                } else {
                    // On hide, the reference is cleared and set to null, so the next show event
                    // builds a new dialog.
                    fragment.parentRef?.get()?.dismiss()
                    fragment.parentRef?.clear()
                    fragment.parentRef = null
                }
            }

            is UiEvent.WebpageTransEvent -> HomeTextTranslationFragment.openWebPage(
                fragment,
                null
            )

            is UiEvent.ShowVipUpgradeEvent -> {
                AnalyticsTracker.logEvent("text_translation_show", null)
                // The free uses are spent: on to the pay page, as the other VIP entries go.
                fragment.copyText("text_translator")
            }

            is UiEvent.StartResultFullScreenEvent -> {
                // The intent takes the text currently displayed in resultText, not text carried by
                // the event. Only the language code comes from the event.
                val languageCode = event.languageCode
                // Full-screen view shows the current translation in the target language, and is
                // skipped when the binding or its context is missing.
                fragment.binding?.resultText?.let {
                    val context = it.context
                    val content = it.text.toString()
                    if (context != null) {
                        val intent = Intent(context, OcrResultActivity::class.java)
                        intent.putExtra("TranslatorContent", content)
                        intent.putExtra("LanguageCode", languageCode)
                        context.startActivity(intent)
                    }
                }
            }

            is UiEvent.ResetInputEvent -> {
                // A reset event goes through the same copyText call with the same tag as the VIP
                // upgrade branch above.
                fragment.copyText("text_translator")
            }

            is UiEvent.UpdateLanguageEvent -> {
                // The target language name comes first, matching the argument order of the
                // ShowLanguageEvent branch.
                HomeTextTranslationFragment.setTexts(
                    fragment,
                    event.targetLanguageName,
                    event.sourceLanguageName
                )
            }

            is UiEvent.InputAreaTtsPlay -> {
                fragment.context?.let {
                    // A user who is not logged in is sent to the subscribe flow instead of hearing
                    // speech. The input area uses MainDialogActionCallback as its speech callback.
                    if (!SubscribeManager.isLoggedIn()) {
                        SubscribeManager.startSubscribe(
                            fragment.requireActivity()
                        )
                    } else {
                        TtsManager.speak(
                            it,
                            event.languageCode,
                            event.content,
                            MainDialogActionCallback(fragment)
                        )
                    }
                }
            }

            is UiEvent.ResultAreaTtsPlay -> {
                fragment.context?.let {
                    // Works like the input-area branch, but playback reports to
                    // SecondDialogActionCallback.
                    if (!SubscribeManager.isLoggedIn()) {
                        SubscribeManager.startSubscribe(fragment.requireActivity())
                    } else {
                        TtsManager.speak(it, event.languageCode, event.content, SecondDialogActionCallback(fragment))
                    }
                }
            }

            is UiEvent.ShowSourceLanguageSelectDialogEvent -> {
                // The source-language dialog allows search and reports choices through
                // TextLanguageChangeListener.
                val languageDialog = LanguageSelectDialog().apply {
                    listener = TextLanguageChangeListener(fragment)
                }
                val languageHistory = LanguageHistory.instance
                val languages = languageHistory.sourceHistory
                // An empty history triggers a load. The list passed to open is still the reference
                // read before that load.
                if (languages.isEmpty()) {
                    languageHistory.loadSourceHistory()
                }
                languageDialog.searchable = true
                languageDialog.open(
                    fragment.childFragmentManager,
                    1900,
                    event.selectedLanguageCode,
                    languages
                )
            }

            is UiEvent.ShowTargetLanguageSelectDialogEvent -> {
                // The target-language dialog has search turned off and reports choices through
                // LanguageSwapListener, so its picks go through a different handler than source
                // picks.
                val languageDialog = LanguageSelectDialog().apply {
                    listener = LanguageSwapListener(fragment)
                }
                val languageHistory = LanguageHistory.instance
                val languages = languageHistory.targetHistory
                if (languages.isEmpty()) {
                    languageHistory.loadTargetHistory()
                }
                languageDialog.searchable = false
                languageDialog.open(
                    fragment.childFragmentManager,
                    1901,
                    event.selectedLanguageCode,
                    languages
                )
            }

            is UiEvent.DismissInputEvent -> {
                // At most one error dialog is shown at a time: while one is showing, further
                // events are dropped. The message and button text are set after show().
                if (fragment.loadingDialog?.isShowing != true) {
                    fragment.context?.let {
                        fragment.loadingDialog = BindingDialog(it)
                        fragment.loadingDialog?.show()
                        fragment.loadingDialog?.apply {
                            val info = fragment.getString(R.string.error_webview)
                            val btnText = fragment.getString(R.string.ok)
                            binding?.info?.text = info
                            binding?.button?.text = btnText
                        }
                    }
                }
            }

            is UiEvent.ShowHistoryListEvent -> fragment.updateHistory(event.list, event.isShow)
            is UiEvent.ResetInputUiEvent -> {
                // The input is reset in a fixed order. The text watcher is removed first so that
                // clearing the field does not fire it, and it is added back at the end.
                val isNeedFocus = event.isNeedFocus
                fragment.reportContentInput()
                fragment.binding?.hintPanel?.visibility = View.GONE
                fragment.binding?.resultPanel?.visibility = View.VISIBLE
                fragment.binding?.errorPanel?.visibility = View.GONE
                fragment.binding?.inputEditText?.removeTextChangedListener(fragment.textWatcher)
                // The trimmed text is captured before the field is cleared, so the button state
                // reflects the text just submitted. For example, trimmed text containing a web
                // address gives selected=true and shows the HTML button, while blank text gives
                // false for both.
                val trimText = fragment.binding?.inputEditText?.text?.toString()?.trim()
                fragment.setInputText("")
                fragment.setInputFocus(isNeedFocus)
                fragment.updateButton(true, !TextUtils.isEmpty(trimText), UrlPatterns.PATTERN.matcher(trimText ?: "").find())
                fragment.binding?.clearButton?.visibility = View.GONE
                // The result text and the bottom panel are visible only when the input is to take
                // focus.
                fragment.binding?.resultText?.visibility = if (isNeedFocus) View.VISIBLE else View.GONE
                fragment.binding?.bottomPanel?.visibility =
                    if (isNeedFocus) View.VISIBLE else View.GONE
                fragment.binding?.inputEditText?.addTextChangedListener(fragment.textWatcher)
                SkuTrialHelper.isNotLoggedIn()
                fragment.setEmptyVisible(SkuTrialHelper.isNotLoggedIn())
                // reset() and then updateLoadingState(true) run last, after every view change
                // above.
                fragment.reset()
                fragment.updateLoadingState(true)
            }
            else -> {}
        }

    }
}
