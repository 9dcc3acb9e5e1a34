/*
 * Drives a document translation screen: the user picks a PDF or Word file, sets source and target
 * languages, starts a translation and sees a history list of past documents. initView wires it all
 * up in a set order: it registers with EventBus, attaches the language observers, restores the
 * saved languages, builds the history list and binds click listeners. Most reactions live in
 * separate handler and listener objects that receive this fragment, and these share its public
 * fields with the companion's extension functions. pollTranslation asks the server repeatedly
 * until a result is ready or has failed, then either starts the loading animation or shows a
 * failure. EventBus messages delete history entries or send the screen back to its initial state.
 */
package app.ui.documenthistory

import app.dialog.LoadingDialog
import app.language.SimLangChoiceDialog
import popup.MenuPopup
import app.document.history.DocumentHistoryAdapter
import app.translate.ui.HomeTaskRunnable
import app.insets.InsetsHeightListener
import app.ui.callback.LanguageRegistry
import app.dialog3.ActionClickListener
import app.dialog3.DocumentViewModel
import app.dialog3.FileSelectedHandler
import app.dialog3.FunctionObserver1
import app.dialog3.FunctionObserver2
import app.dialog3.FunctionObserver3
import app.dialog3.FunctionObserver4
import app.dialog3.HistoryListHandler
import app.dialog3.LanguageSelectListener
import app.dialog3.OpenSettingsClickListener
import app.dialog3.ProgressAnimatorListener
import app.dialog3.RefreshClickListener
import app.dialog3.ReloadClickListener
import app.dialog3.ResetClickListener
import app.dialog3.ShowItemMenuHandler
import app.dialog3.SourceLanguageSelectedHandler
import app.dialog3.SwapLanguageClickListener
import app.dialog3.TargetLanguageClickListener
import app.dialog3.TargetLanguageSelectedHandler
import app.dialog3.TranslationAnimatorListener
import app.dialog3.ImportDocument
import app.dialog3.fetchVip
import app.util2.JsonUtils
import app.dialog4.CancelClickListener
import app.subscribe.listener.ViewClickListener
import analytics.AnalyticsTracker
import app.base.BindingFragment
import app.prefs2.DocTransLangPrefs
import app.media2.AppContextHolder
import app.media2.ClickUtils
import app.media2.LocaleUtils
import app.media2.ToastUtils2
import app.binding3.DocTransViewBinding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.rentetix.translator.domain.model.DocTransQueryBean
import com.rentetix.translator.domain.model.DocUploadFileInfo
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.domain.model.event.MsgAnyEvent

import java.util.Locale

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Members are public because the handlers and listeners built in initView get this fragment and
 * act on it. The companion's extension functions also write queryCount, queryResult and
 * translationDone.
 */
class DocumentTranslateFragment : BindingFragment<DocTransViewBinding>() {
    // Menus
    var popupWindow: MenuPopup? = null

    // Adaptadores e Data
    var adapter: DocumentHistoryAdapter? = null
    var helper: Job? = null
    // 查询成功的结果实体
    var queryResult: DocTransQueryBean? = null
    // 上传成功的数据
    var uploadInfo: DocUploadFileInfo? = null
    /**
     * Set to true only in pollTranslation, together with queryResult, just before the loading
     * animation is started.
     */
    var translationDone = false      // 标记“翻译完成”

    // Language Settings
    var sourceLanguage: Language = Language("zh-CHS", AppContextHolder.getString(R.string.mix_china))
    /**
     * trackFailure reports the names of these two fields, not the view model's language values.
     */
    var targetLanguage: Language = Language("en", AppContextHolder.getString(R.string.mix_english))
    // 懒加载的加载对话框，创建失败时为 null
    val converterLazy = lazy {
        try {
            // requireContext throws when the fragment is not attached. The catch turns that into
            // null, and lazy keeps that null for every later access.
            LoadingDialog(requireContext(), true)
        } catch (e: Exception) {
            null
        }
    }
    // Process Flow
    val filePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { ImportDocument(it, viewModel)(lifecycleScope) }
        }
    // Progress
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Removed from handler in onDestroyView so a pending post does not run against a destroyed
     * view.
     */
    val progressRunnable: Runnable = HomeTaskRunnable(this,2)
    // 查询次数
    var queryCount = 1

    /**
     * Scoped to this fragment, so it outlives view recreation. filePickerLauncher hands it to
     * ImportDocument.
     */
    val viewModel by viewModels<DocumentViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_document

    /**
     * Cancels a running animation before rewinding it, so playback does not carry on from frame 0.
     */
    fun resetProgress() {

        var lottieView=binding?.loadingAnimation
        if(lottieView?.isAnimating==true){
            lottieView?.cancelAnimation()
        }
        binding?.loadingAnimation?.let {
            it.setProgress(0f)

        }

    }

    override fun initView(view: View) {
        // initView can run again for a new view on the same instance. Registering a subscriber
        // twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 首先设置观察者监听
        viewModel.sourceLanguage.observe(viewLifecycleOwner, FunctionObserver3(SourceLanguageSelectedHandler(this)))
        // Both language observers are attached before the setValue calls below, so the restored
        // languages reach their handlers.
        viewModel.targetLanguage.observe(viewLifecycleOwner, FunctionObserver4(TargetLanguageSelectedHandler(this)))
        val systemLang = LocaleUtils.currentLanguage()

        systemLang.lowercase(Locale.ROOT)
        // 读取保存的源语言和目标语言
        val prefs = DocTransLangPrefs.instance

        // A stored empty string means nothing was saved, and the cached zh-CHS language is used
        // instead of parsing.
        val savedSourceLanguage =
            prefs.getString(
                "doc_source_language",  ""
            ).let {
                if (it.isEmpty()) {
                    LanguageRegistry.findCachedLanguage("zh-CHS", AppContextHolder.getString(R.string.mix_china))
                } else {
                    JsonUtils.fromJson(
                        it,
                        Language::class.java
                    )
                }
            }
        viewModel.sourceLanguage.setValue(savedSourceLanguage)
        // Unlike the source language, the fallback here is the JSON of the cached English
        // language. A missing key therefore still parses to English.
        val savedTargetLanguage =
            JsonUtils.fromJson(
                prefs.getString(
                    "doc_target_language",
                    JsonUtils.toJson(LanguageRegistry.findCachedLanguage("en", AppContextHolder.getString(R.string.mix_english)))
                ),
                Language::class.java
            )
        viewModel.targetLanguage.setValue(savedTargetLanguage)
        val commonLanguages = LanguageRegistry.commonLanguages
        val initialSourceLanguage = viewModel.sourceLanguage.value
        val initialTargetLanguage = viewModel.targetLanguage.value

        // indexOf relies on Language.equals. An entry built with an empty name is found only if
        // equality ignores the name.
        val defaultCommonLanguage = commonLanguages.indexOf(Language("en", ""))
        val sourceIndex = commonLanguages.indexOf(initialSourceLanguage)
        // Fallback chain, e.g. a saved "ja" that is absent from commonLanguages becomes the common
        // English entry if one exists, and otherwise stays "ja". The flag is true for the source
        // call and false for the target call.
        viewModel.saveLanguage(
            if (sourceIndex != -1) commonLanguages[sourceIndex] else if (defaultCommonLanguage != -1) commonLanguages[defaultCommonLanguage] else initialSourceLanguage,
            true
        )
        val targetIndex = commonLanguages.indexOf(initialTargetLanguage)
        viewModel.saveLanguage(
            if (targetIndex != -1) commonLanguages[targetIndex] else if (defaultCommonLanguage != -1) commonLanguages[defaultCommonLanguage] else initialTargetLanguage,
            false
        )
        // With no context the adapter and the list stay unset.
        context?.let {
            adapter =
                DocumentHistoryAdapter(it).apply {
                    longClickListener = ShowItemMenuHandler(this@DocumentTranslateFragment)
                }

            binding?.itemList?.layoutManager = LinearLayoutManager(it)
            binding?.itemList?.adapter = adapter
        }
        // Loading may finish before the observer below is attached. LiveData still hands the
        // latest value to a newly active observer.
        viewModel.loadAllHistory()

        viewModel.selectedFile.observe(viewLifecycleOwner, FunctionObserver1(FileSelectedHandler(this)))
        viewModel.historyList.observe(viewLifecycleOwner, FunctionObserver2(HistoryListHandler(this)))


        binding?.dividerView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsHeightListener(it, 1))
        }
        this.updateViewState(INITIAL_STATE) // Initial state

        binding?.loadingAnimation?.let {
            // The update listener hears every animation frame, and the second listener hears
            // lifecycle events such as the end of the animation.
            it.addAnimatorUpdateListener(ProgressAnimatorListener(this@DocumentTranslateFragment))
        }
        binding?.loadingAnimation?.let {
            it.addAnimatorListener(TranslationAnimatorListener(this@DocumentTranslateFragment))
        }
        // 使用 ClickUtils 绑定点击事件
        binding?.statusText?.let { ClickUtils.bindClick(it, ActionClickListener(this)) }
        binding?.resetButton?.let { ClickUtils.bindClick(it, ResetClickListener(this)) }
        binding?.chooseButton?.let { ClickUtils.bindClick(it, RefreshClickListener(this)) }
        binding?.uploadGroup?.let { ClickUtils.bindClick(it, ReloadClickListener(this)) }
        binding?.retryText?.setOnClickListener(ViewClickListener(this, 10))
        binding?.cancelView?.setOnClickListener(CancelClickListener(this, 9))
        binding?.swapLanguageText?.let { ClickUtils.bindClick(it, SwapLanguageClickListener(this)) }
        binding?.targetLanguageText?.let { ClickUtils.bindClick(it, TargetLanguageClickListener(this)) }
        binding?.openSettingsText?.let { ClickUtils.bindClick(it, OpenSettingsClickListener(this)) }

    }

    /**
     * Runs on the main thread. Code 3 removes one history entry (bean payload) or clears the whole
     * list (String payload), code 4 returns to the upload screen, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTabAndVp2(msgEvent: MsgAnyEvent) {
        when (msgEvent.code) {
            3->if(msgEvent.any is DocumentTransHistoryBean){
                // Gives -1 when the adapter is null or the bean is not in the list, so nothing is
                // removed.
                val index =adapter?.items?.indexOf(msgEvent.any)?:-1
                if(index!=-1){
                    this.adapter?.let {
                        it.items.removeAt(index)
                        it.notifyItemRemoved(index)
                        // Rebinds the rows after the removed one so their positions stay current.
                        // For example, with 5 items and index 1 removed, itemCount is 4 and rows 1
                        // to 3 are rebound.
                        it.notifyItemRangeChanged(index, it.itemCount - index)
                    }
                    if (this.adapter?.itemCount == 0) {
                        binding?.emptyView?.isVisible = false
                    }
                }

            }else if(msgEvent.any is String){
                // Any String payload clears every entry, whatever its content.
                this.adapter?.let {
                    it.items.clear()
                    it.notifyDataSetChanged()
                }
                binding?.emptyView?.isVisible = false
            }
            4->{

                // Clearing the selected file notifies the selectedFile observer with null before
                // the view goes back to state 0.
                viewModel.selectedFile.value = null
                updateViewState(INITIAL_STATE)

                this.resetProgress()

            }
            else -> return
        }
    }

    /**
     * The popup, the pending progress runnable and the EventBus subscription are all dropped
     * before the view is destroyed.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        handler.removeCallbacks(progressRunnable)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    fun launchFilePicker() {
        AnalyticsTracker.logEvent("document_translation_upload_click", null)

        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // 添加文件类型过滤器
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",))
            type = "application/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        // A cancelled pick returns no data URI, so filePickerLauncher does nothing.
        filePickerLauncher.launch(intent)
    }



    /**
     * States: 0 is the initial upload screen, 1 is an uploaded file ready to translate (also after a
     * failure), 2 is translating, which can be cancelled.
     * Only 0 and 1 reset the progress bar; other values change nothing.
     */
    fun updateViewState(state: Int) {
        when (state) {
            INITIAL_STATE -> {
                binding?.progressBar?.progress = 0 // 重置进度条
                binding?.progressGroup?.visibility = View.GONE
                binding?.uploadGroup?.visibility = View.VISIBLE
                binding?.tipView?.visibility = View.VISIBLE
                binding?.statusText?.visibility = View.INVISIBLE
                // chooseButton is visible only in state 1.
                binding?.chooseButton?.visibility = View.GONE
            }

            1 -> {
                binding?.progressBar?.progress = 0 // 重置进度条
                binding?.progressGroup?.visibility = View.VISIBLE
                binding?.uploadGroup?.visibility = View.GONE
                binding?.tipView?.visibility = View.GONE
                binding?.statusText?.visibility = View.VISIBLE
                binding?.statusText?.setText(R.string.document_action_translate)
                binding?.statusText?.isSelected = false
                // statusText is shown in both states 1 and 2, and only its text and selected flag
                // differ.
                binding?.chooseButton?.visibility = View.VISIBLE
            }

            // Progress is left as is here: the translation step moves it on.
            2 -> {
                binding?.progressGroup?.visibility = View.VISIBLE
                binding?.uploadGroup?.visibility = View.GONE
                binding?.tipView?.visibility = View.GONE
                binding?.statusText?.visibility = View.VISIBLE
                binding?.statusText?.setText(R.string.cancel)
                binding?.statusText?.isSelected = true
                binding?.chooseButton?.visibility = View.GONE
            }
        }
    }



    fun trackFailure(message: String) {
        // Nothing is logged when no file is current.
        val fileData = viewModel.getCurrentFile()
        fileData?.let { f ->
            val fileFmt = f.name.substringAfterLast('.')
            val fileSize = f.size
            // Size in bytes, rounded up to whole megabytes, e.g. "1572864" is 1.5 MB and gives 2.
            // A blank size gives 0, and a non-numeric one throws NumberFormatException.
            val fileSizeMb = if (fileSize.isBlank()) 0L else ceil(fileSize.toLong() / 1024.0 / 1024).toLong()

            val params = Bundle().apply {
                putString(
                    "source_language", sourceLanguage.name
                )
                putString(
                    "target_language", targetLanguage.name
                )
                // substringAfterLast returns the whole name when there is no dot. "report.pdf"
                // gives "PDF".
                putString("document_type", fileFmt.uppercase(Locale.ROOT))
                putString("document_size", fileSizeMb.toString())
                putString("message", message)
            }
            AnalyticsTracker.logEvent("document_translation_failure", params)
        }
    }


    companion object {

        /**
         * The initial upload screen, used by initView and by event code 4.
         */
        private const val INITIAL_STATE = 0

        /* 显示失败提示并恢复 UI */
        fun DocumentTranslateFragment.showFailure(){
            this.resetProgress()
            // State 1 keeps the uploaded file, so the user can retry without picking it again.
            this.updateViewState(1)
            ToastUtils2.showBottomToastRes(R.string.doc_trans_failed)
        }
        /**
         * Must be called from a coroutine on the main thread, since it touches binding and
         * fragment fields between the IO calls.
         */
        suspend fun DocumentTranslateFragment.pollTranslation(code: String) {

            // Reset on each call, so a new poll starts again with the short delay.
            this.queryCount = 1

            // fetchVip runs on the IO dispatcher and receives the fragment.
            var result  = withContext(Dispatchers.IO) { fetchVip(code, this@pollTranslation) }

            // The loop has no round limit. It ends on a finished result, on a failure, or when the
            // coroutine is cancelled during delay.
            while (true) {
                // Done only when the response is successful, status is at least 0, and both
                // translatedFile and translatedPreUrl are non-blank.
                result?.takeIf { it.isSuccessful }?.result?.takeIf { it.status >= 0 && !it.translatedFile.isNullOrBlank() && !it.translatedPreUrl.isNullOrBlank()}?.let {
                    // 保存查询结果
                    this.queryResult = it
                    // 标记翻译完成
                    this.translationDone = true
                    // 若动画未在运行则开始播放
                    binding?.loadingAnimation?.let { lv ->
                        if (!lv.isAnimating) {
                            // Started only if idle, so a running animation is not restarted.
                            lv.playAnimation()
                        }
                    }
                    return
                }
                // 失败（结果为空、请求失败、status<0）
                result ?: let { this.showFailure(); return }
                // A null response was handled just above, so result is non-null here. A failed
                // response is tracked with its ret code.
                result.takeIf { !it.isSuccessful }?.let { showFailure();this.trackFailure("server-code-${it.ret}"); return }
                // A negative status is a final failure. A status of 0 or more without both file
                // fields means the translation is still in progress.
                result.result.takeIf { it.status < 0 }?.let { showFailure();this.trackFailure("yd-code-${it.status}") ; return }
                // 尚未完成：按查询次数延迟后继续查询，次数最多计为 2
                delay(queryCount * 1500L)
                // The first wait is 1500 ms. After that queryCount stays at 2, so every later wait
                // is 3000 ms.
                if (++queryCount >= 2) {
                    queryCount = 2
                }
                result  = withContext(Dispatchers.IO) { fetchVip(code, this@pollTranslation) }
            }
        }

        /**
         * Opens the language picker for the source or the target side. The listener gets the
         * fragment and the same isSource flag, and currentCode marks the current choice.
         */
        fun DocumentTranslateFragment.showSelectionDialog(isSource: Boolean, currentCode: String) {
            SimLangChoiceDialog.Factory.create("from_page_document", isSource).apply {
                        this.selectionListener = LanguageSelectListener(this@showSelectionDialog, isSource)
                    }.showWithLanguages(
                        childFragmentManager, currentCode, null
                    )
        }
    }

}
