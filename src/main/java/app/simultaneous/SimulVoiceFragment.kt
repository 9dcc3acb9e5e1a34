/*
 * Runs a live speech translation screen: a speech recognizer streams source and translated text,
 * the phrase being spoken is shown as it comes in, and finished phrases are appended as rows to a
 * list. A mode field (idle, recognizing, editing) drives both refreshViews and the row binding, so
 * code that changes the mode then calls refreshViews to bring the screen and the rows into line.
 * The recognizer callbacks keep two timers on the main-thread handler, a six-second silence timer
 * and a sixty-second cap, and both run the same runnable, which stops recognition, keeps the
 * current phrase as a row and returns to idle. initView restores the source and target languages
 * from preferences, matches them against the built-in list and saves them back. Pausing the
 * fragment stops a running session so that resuming can start it again.
 */
package app.simultaneous

import android.Manifest
import app.util2.JsonUtils
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.audio.AsrListener2
import app.audio.AsrSession
import app.audio.SpeechRecognizer
import app.base.BindingFragment
import app.core.LanguageHistory
import app.core.SubscribeManager
import app.core.VipFlowHelper
import app.dialog.ConfirmDialog
import app.dialog.PermissionDescDialog
import app.language.SimLangChoiceDialog
import app.media2.AppContextHolder
import app.media2.CallbackExceptionHandler
import app.media2.ClickUtils
import app.media2.CoroutineCallbacks
import app.media2.CoroutineLauncher
import app.media2.LocaleUtils
import app.media2.MainThreadHandler
import app.media2.ToastUtils2
import app.rentevik.DeviceInfoCollector
import app.prefs2.VoiceTranslatorLanguagePrefs
import app.subscribe.ui.ClickHandler
import app.subscribe.ui.PermissionHelper
import app.subscribe.ui2.ActionClickListener2
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui2.MultiClickListener
import app.subscribe.ui3.OnClickDispatcher
import app.ui.callback.FunctionObserver
import app.ui.callback.FunctionObserver2
import app.ui.callback.LanguagePickListener
import app.ui.callback.LanguageRegistry
import app.ui.callback.PermissionRationaleListener
import app.ui.callback.SelectClickListener
import app.ui.callback.SimulViewModel
import app.ui.callback.SourceLanguageClickLambda
import app.ui.callback.SourceLanguageSelectedLambda
import app.ui.callback.TargetLanguageClickLambda
import app.ui.callback.TargetLanguageSelectedLambda
import app.ui.callback.TranslateButtonClickLambda
import app.ui.callback.TranslatorLongClickListener
import app.ui.callback.WindowInsetsPadder
import app.ui4.CloseClickListener
import app.ui4.FragBackClickListener
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import databinding.TranslatorBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.login3.VerifyInsetsPermissionListener

class SimulVoiceFragment : BindingFragment<TranslatorBinding>() {

    val logTag = "L"

    private val viewModel: SimulViewModel by viewModels()
    /**
     * Set by onPause when it had to stop a running session, and read once by onResume, which
     * clears it.
     */
    var wasRecordingOnPause: Boolean = false
    /**
     * Holds one of the MODE_ constants from the companion. It starts at the idle value 1 and is
     * reset to idle in initView, and the adapter reads it on every bind.
     */
    var mode: Int = 1
    /**
     * In the shown code this is read only when an error is reported; while it is null, failures
     * are still toasted but no analytics event is sent.
     */
    var srcLanguage: Language? = null
    var targetLanguage: Language =
        Language("en",
            AppContextHolder.getString(R.string.translator_english)
        )
    /**
     * Holds the phrase currently being recognized. It is copied into a new history row after the
     * recognizer has called it final and the next result comes in, or when the session stops.
     */
    val currentEntity: SimulVoiceEntity = SimulVoiceEntity("", "")

    /**
     * Kept so that a repeated call to showPermissionDialog can dismiss the dialog still on screen
     * before it builds a new one.
     */
    var permissionDialog: ConfirmDialog? = null

    // Stops recognition once a posted timeout fires and keeps the phrase on screen as a row, as
    // the stop control does
    val timeoutRunnable: Runnable = Runnable {
        // stopAsr does nothing unless the mode is recognizing, so a late second firing leaves the
        // recognizer alone, and the phrase, already blanked by the first run, is skipped by
        // insertEntity.
        stopAsr()
        // The insert has to come before refreshViews, because the idle branch of refreshViews
        // blanks currentEntity; in the other order the row would be dropped as empty.
        insertEntity(currentEntity.srcContent, currentEntity.dstContent)
        refreshViews()
    }

    /**
     * Lazy, so the recognizer is built on first use, when asrCallback, declared further down, has
     * already been initialized; an eager initializer here would run before that property is
     * assigned.
     */
    val asrManager: AsrSession by lazy {
        SpeechRecognizer(asrCallback)
    }
    /**
     * Its entities list holds the finished phrases shown as rows, apart from the selection list
     * below.
     */
    val adapter: SimulAdapter by lazy {
        SimulAdapter()
    }
    /**
     * Rows picked in edit mode; SelectClickListener adds and removes them.
     */
    val entities = ArrayList<SimulVoiceEntity>()

    override fun initView(view: View) {

        // Both observers wrap lambdas that receive this fragment, and they are registered before
        // the values are set below so they see the restored languages.
        viewModel.sourceLanguage.observe(this, FunctionObserver(SourceLanguageSelectedLambda(this)))
        viewModel.targetLanguage.observe(this, FunctionObserver(TargetLanguageSelectedLambda(this)))

        // Restore the saved languages, falling back to the system language and English
        var languageCode = LocaleUtils.currentLanguage().lowercase(Locale.ROOT)
        val savedSource: String = VoiceTranslatorLanguagePrefs.instance.getString("sim_source_language", "")
        val sourceLiveData = viewModel.sourceLanguage
        if (savedSource.isEmpty()) {
            var name = AppContextHolder.getString(R.string.simul_default_source)
            // Any code beginning with "zh" except exactly "zh-twn" becomes simplified Chinese
            // "zh-CHS" (for example "zh-cn"), while "zh-twn" becomes "zh-TWN". Any other code
            // keeps the default source name and is looked up as it is.
            if (languageCode.startsWith("zh") && languageCode.lowercase(Locale.ROOT) != "zh-twn") {
                name = AppContextHolder.getString(R.string.chinese_simplified)
                languageCode = "zh-CHS"
            } else if (languageCode.lowercase(Locale.ROOT) == "zh-twn") {
                name = AppContextHolder.getString(R.string.chinese_traditional)
                languageCode = "zh-TWN"
            }
            sourceLiveData.value = LanguageRegistry.findCachedLanguage(languageCode, name)
        } else {
            // A stored value is JSON written by setLanguage or by the end of this method, parsed
            // back into a Language.
            sourceLiveData.value = JsonUtils.fromJson(savedSource, Language::class.java)
        }
        // The fallback is the English entry already serialized, so a stored target and a missing
        // one both go through the same JSON parse below.
        val savedTarget: String = VoiceTranslatorLanguagePrefs.instance.getString(
            "sim_target_language", JsonUtils.bean2Json(
                LanguageRegistry.findCachedLanguage(
                    "en", AppContextHolder.getString(R.string.translator_english)
                )
            )
        )
        val targetLiveData = viewModel.targetLanguage
        targetLiveData.value = JsonUtils.fromJson(savedTarget, Language::class.java)

        // Replace the restored languages with the built-in instances, English if missing
        val languages = LanguageRegistry.builtinLanguages
        val source = sourceLiveData.value
        val target = targetLiveData.value
        // Found once and reused as the fallback for both sides. If the built-in list has no match
        // for the probe either, a language that was not found stays as it was restored.
        val englishIndex = languages.indexOf(Language("en", ""))
        val sourceIndex = languages.indexOf(source)
        // On a match the list's own instance replaces the parsed copy, which setting the LiveData
        // value passes on to the observers.
        if (sourceIndex != -1) {
            sourceLiveData.value = languages[sourceIndex]
        } else if (englishIndex != -1) {
            sourceLiveData.value = languages[englishIndex]
        }
        val targetIndex = languages.indexOf(target)
        if (targetIndex != -1) {
            targetLiveData.value = languages[targetIndex]
        } else if (englishIndex != -1) {
            targetLiveData.value = languages[englishIndex]
        }
        // Writing both back means the next start reads stored values, even on a first run that
        // used the defaults.
        VoiceTranslatorLanguagePrefs.instance.putString("sim_source_language", JsonUtils.bean2Json(sourceLiveData.value))
        VoiceTranslatorLanguagePrefs.instance.putString("sim_target_language", JsonUtils.bean2Json(targetLiveData.value))

        binding?.insetsTarget?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsPadder(it, this))
        }

        mode = MODE_IDLE
        wasRecordingOnPause = false

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        binding?.backButton?.setOnClickListener(FragBackClickListener(this, 9))
        binding?.progressIndicator?.setOnClickListener(CloseClickListener(this, 7))
        binding?.pauseButton?.setOnClickListener(ActionClickListener2(this, 9))
        binding?.recordButton?.setOnClickListener(ClickHandler(this, 5))
        binding?.loadingState?.retryView?.setOnClickListener(ClickDispatcher(this, 6))
        binding?.loadingState?.cancelView?.setOnClickListener(OnClickDispatcher(this, 7))
        binding?.loadingState?.closeView?.setOnClickListener(MultiClickListener(this, 6))
        binding?.sourceLangButton?.let { ClickUtils.bindClick(it, SourceLanguageClickLambda(this)) }
        binding?.targetLangButton?.let { ClickUtils.bindClick(it, TargetLanguageClickLambda(this)) }
        binding?.translateButton?.let { ClickUtils.bindClick(it, TranslateButtonClickLambda(this)) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_simul_voice
    }

    /**
     * Changes only the on-screen text and the stored JSON, not the ViewModel values. The source
     * side also updates a second label, and the target side has none.
     */
    fun setLanguage(language: Language, isSource: Boolean) {
        if (isSource) {
            binding?.sourceLangButton?.text = language.name
            binding?.sourceLangLabel?.text = language.name

            VoiceTranslatorLanguagePrefs.instance.putString("sim_source_language", JsonUtils.bean2Json(language))
        } else {
            binding?.targetLangButton?.text = language.name

            VoiceTranslatorLanguagePrefs.instance.putString("sim_target_language", JsonUtils.bean2Json(language))
        }
    }

    /**
     * Joins each selected row as source, newline, translation, newline. For example, rows ("hi",
     * "hola") and ("bye", "adiós"), both selected, give "hi\nhola\nbye\nadiós\n". If nothing is
     * selected, the result is an empty string.
     */
    fun getSelectedText(): String {
        val buffer = StringBuffer()
        for (entity in entities) {
            if (entity.isSelect) {
                buffer.append(entity.srcContent)
                buffer.append("\n")
                buffer.append(entity.dstContent)
                buffer.append("\n")
            }
        }
        return buffer.toString()
    }

    /**
     * The dialog is told the page it was opened from and which side it is for, and
     * LanguagePickListener receives the same flag together with this fragment.
     */
    fun showLanguageDialog(isSource: Boolean, tag: String) {
        val dialog = SimLangChoiceDialog.Factory.create("from_page_sim_voice", isSource)
        dialog.selectionListener = LanguagePickListener(isSource, this)
        dialog.showWithLanguages(childFragmentManager, tag, null)
    }

    /**
     * The outcome goes to VerifyInsetsPermissionListener, which is given both this fragment and
     * the dialog that asked.
     */
    fun requestStoragePermission(dialog: Fragment) {
        PermissionHelper(dialog).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setCallback(VerifyInsetsPermissionListener(this, dialog))
    }

    /**
     * Takes one of three branches. A PermissionDescDialog gets the audio title and text and then
     * requests the permission on the main thread. For any other fragment, if the permission is
     * already granted, the activity is attached to the recognizer. Otherwise a new
     * PermissionDescDialog is shown and the request is made once it appears.
     */
    fun launchPermissionFlow(dialog: Fragment) {
        val callbacks = CoroutineCallbacks<Any?>()
        callbacks.block = {
            if (dialog is PermissionDescDialog) {
                dialog.titleView?.text = dialog.getText(R.string.permission_title_audio)
                dialog.descView?.text = dialog.getText(R.string.permission_desc_audio)
                CoroutineLauncher.scope.launch(CoroutineLauncher.context + Dispatchers.Main) {
                    requestStoragePermission(dialog)
                }
            } else if (DeviceInfoCollector.hasPermission(
                    dialog.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                activity?.let {
                    asrManager.attachActivity(it)
                }
            } else {
                val listener = object : PermissionDescDialog.Listener {
                    override fun onShown(dialog: PermissionDescDialog) {
                        CoroutineLauncher.scope.launch(CoroutineLauncher.context + Dispatchers.Main) {
                            requestStoragePermission(dialog)
                        }
                    }
                }
                PermissionDescDialog.Factory.create(R.string.permission_title_audio, R.string.permission_desc_audio)
                    .showDialog(childFragmentManager, listener)
                Unit
            }
        }
        // Reports denial with a toast; the same callbacks object is handed to the coroutine's
        // exception handler below.
        callbacks.onError = {
            ToastUtils2.showBottomToastRes(R.string.permission_denied)
        }
        lifecycleScope.launch(CallbackExceptionHandler(callbacks)) {
            withContext(Dispatchers.Main) {
                // The block runs with the continuation, and its value is returned directly. None
                // of the branches returns the suspension marker, so the coroutine finishes as soon
                // as the block returns.
                callbacks.block?.let { block -> suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) } }
            }
        }
    }

    /**
     * Only a recognizing session is stopped, and the views are left as they are; callers that need
     * the idle layout call refreshViews afterwards.
     */
    fun stopAsr() {
        if (mode == MODE_ASR) {
            asrManager.stop()
            mode = MODE_IDLE
        }
    }

    /**
     * Each branch ends with notifyDataSetChanged because onBindViewHolder reads the mode to pick
     * the row colors and show the selection marks, so the rows must be bound again whenever the
     * mode changes.
     */
    fun refreshViews() {
        when (mode) {
            MODE_IDLE -> {
                binding?.idleGroup?.visibility = View.VISIBLE
                binding?.activeGroup?.visibility = View.INVISIBLE
                binding?.progressIndicator?.resumeRequested = false
                binding?.statusView?.visibility = View.INVISIBLE
                binding?.translateButton?.visibility = View.VISIBLE
                binding?.resultView?.visibility  = View.GONE
                binding?.recordButton?.visibility  = View.GONE
                // The placeholder shows only when the list has no rows; for example, after three
                // phrases it stays hidden.
                binding?.emptyView?.visibility = if (adapter.entities.size == 0) View.VISIBLE else View.GONE
                binding?.hintView?.setText(R.string.simul_hint_init)
                binding?.sourceView?.setText("")
                binding?.targetView?.setText("")
                // Going idle clears the phrase on screen; a stop that keeps it as a row inserts it
                // first.
                currentEntity.srcContent = ""
                currentEntity.dstContent = ""
                adapter.notifyDataSetChanged()
            }

            MODE_ASR -> {
                binding?.idleGroup?.visibility = View.GONE
                binding?.activeGroup?.visibility = View.VISIBLE
                binding?.translateButton?.visibility = View.INVISIBLE
                // The indicator resumes while recognizing, and going idle clears its resume
                // request.
                binding?.progressIndicator?.resume()
                binding?.statusView?.visibility = View.INVISIBLE
                binding?.emptyView?.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }

            // Edit mode does not touch the idle and active groups, so they keep whatever the
            // previous mode set.
            MODE_EDIT -> {
                binding?.resultView?.visibility  = View.VISIBLE
                binding?.statusView?.visibility = View.INVISIBLE
                binding?.recordButton?.visibility  = View.VISIBLE
                binding?.translateButton?.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the value "RECORD_AUDIO" selects the microphone title and text, and any other value
     * gets the generic permission strings. If there is no context, an open dialog is still
     * dismissed but no new one is built.
     */
    fun showPermissionDialog(rationaleFragment: Fragment, value: String) {

        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }

        context?.let {
            val dialog = ConfirmDialog(it)
            permissionDialog = dialog
            dialog.callback = PermissionRationaleListener(rationaleFragment, this)
            permissionDialog?.show()
            val descId = if (value == "RECORD_AUDIO") {
                R.string.audio_permission_desc
            } else {
                R.string.permission_desc
            }
            permissionDialog?.setMessage(getString(descId))
            val titleId = if (value == "RECORD_AUDIO") {
                R.string.translator_microphone
            } else {
                R.string.permission_title
            }
            permissionDialog?.setTitle(getString(titleId))
        }
    }

    /**
     * Both timer tokens are cleared, so neither timer can run timeoutRunnable after the view has
     * been destroyed.
     */
    override fun onDestroyView() {
        asrManager.onDestroy()
        super.onDestroyView()
        MainThreadHandler.removeCallbacks("token_six_second_stop")
        MainThreadHandler.removeCallbacks("token_asr_stop")
    }

    override fun onPause() {
        super.onPause()
        // Stopping here switches the mode to idle, which is the state onResume checks before it
        // restarts.
        wasRecordingOnPause = if (mode == MODE_ASR) {
            stopAsr()
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasRecordingOnPause) {
            // Recording restarts only if nothing has moved the mode away from idle in between, and
            // the flag is cleared either way so the next resume does not restart.
            if (mode == MODE_IDLE) {
                asrManager.start()
                mode = MODE_ASR
                refreshViews()
            }
            wasRecordingOnPause = false
        }
    }

    /**
     * Keeps the fragment so that binding can read its mode and pass it on to the row listeners.
     */
    class ItemViewHolder(view: View, val fragment: SimulVoiceFragment) : RecyclerView.ViewHolder(view) {
        val srcTextView: AppCompatTextView = view.findViewById(R.id.tv_sim_src_view)
        val dstTextView: AppCompatTextView = view.findViewById(R.id.tv_sim_dst_view)
        val stateView: AppCompatImageView = view.findViewById(R.id.view_state)
    }

    /**
     * An inner class so it can use the fragment's layoutInflater and reach the fragment's members.
     */
    inner class SimulAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        val entities = ArrayList<SimulVoiceEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = layoutInflater.inflate(R.layout.item_simul_voice, parent, false)
            return ItemViewHolder(view, this@SimulVoiceFragment)
        }

        override fun getItemCount(): Int {
            return this.entities.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val entity = this.entities.get(position)
            holder.apply {
                val srcTextView = this.srcTextView
                val dstTextView = this.dstTextView
                val stateView = this.stateView
                // Selection marks appear only in edit mode; otherwise they are hidden and cleared
                // so a reused view shows no stale mark.
                if (fragment.mode == MODE_EDIT) {
                    stateView.visibility = View.VISIBLE
                    stateView.isSelected = entity.isSelect
                } else {
                    stateView.visibility = View.GONE
                    stateView.isSelected = false
                }
                // While recognizing, both texts are drawn in the lighter gray; otherwise the
                // source is mid gray and the translation black.
                if (fragment.mode == MODE_ASR) {
                    srcTextView.setTextColor(Color.parseColor("#b3b3b3"))
                    dstTextView.setTextColor(Color.parseColor("#b3b3b3"))
                } else {
                    srcTextView.setTextColor(Color.parseColor("#808080"))
                    dstTextView.setTextColor(Color.BLACK)
                }
                srcTextView.setText(entity.srcContent)
                dstTextView.text = entity.dstContent
                // Listeners are rebuilt on every bind with this holder and this row's entity, so a
                // reused holder acts on the row it now shows.
                holder.itemView.setOnClickListener(SelectClickListener(fragment, this, entity))
                holder.itemView.setOnLongClickListener(TranslatorLongClickListener(fragment))
            }
        }
    }

    /**
     * Blank or null source text adds no row, but a null translation is accepted. For example, with
     * 3 rows the new one goes in at index 3 and the list scrolls to index 3.
     */
    fun insertEntity(src: String?, dst: String?) {
        if (src == null) {
            return
        }
        if (src.trim().isEmpty()) {
            return
        }

        // Called once for each added row, before it is added; skipped phrases do not call it.
        VipFlowHelper.showRemainingCount()
        val ins = SimulVoiceEntity(src, dst, false)
        val list = adapter.entities
        val position = list.size
        list.add(ins)
        // The count is always 1, since exactly one row was added after position was taken.
        adapter.notifyItemRangeInserted(position, list.size - position)
        val count = adapter.entities.size
        binding?.recyclerView?.scrollToPosition(count - 1)
    }

    val asrCallback: AsrListener2 = object : AsrListener2 {
        // Remembers whether the previous result was marked final; a phrase is kept as a row only
        // when the result after a final one arrives.
        private var textFinal = false
        override fun onError(code: String, message: String) {
            // Failures are logged to analytics when a source language is set, and the user is told
            // why. After that, the timeout path stops the session on the main thread.
            ToastUtils2.showBottomToast(message)
            srcLanguage?.let {
                val bundle = Bundle()
                bundle.putString("source_language", it.name)
                bundle.putString("target_language", targetLanguage.name)
                bundle.putString("message", "$code:$message")
                AnalyticsTracker.logEvent("simultaneous_translation_failure", bundle)
            }
            // The cap timer is cleared and the runnable is posted to run right away, not after a
            // delay.
            MainThreadHandler.removeCallbacks("token_asr_stop")
            MainThreadHandler.post(timeoutRunnable)
        }

        // Example trace: "hel" (not final) sets the phrase and textFinal = false. "hello" (final)
        // adds no row and sets textFinal = true. "how" (not final) then adds "hello" as a row,
        // shows "how", and resets textFinal to false.
        override fun onFinalResult(src: String, dst: String, isFinal: Boolean) {
            // random over the inclusive range 60..90 makes the indicator move on every result.
            binding?.progressIndicator?.setVolume((60..90).random())
            if (mode == MODE_ASR) {
                if (textFinal) {
                    insertEntity(currentEntity.srcContent, currentEntity.dstContent)
                    // 非VIP检查免费次数
                    val canUseFreeQuota = SubscribeManager.isVipUser() || LanguageHistory.instance.isFreeQuotaAvailable()

                    if (!canUseFreeQuota) {
                        // 非VIP且免费次数用完，停止录音
                        stopAsr()
                        refreshViews()
                        MainThreadHandler.removeCallbacks("token_six_second_stop")
                        MainThreadHandler.removeCallbacks("token_asr_stop")
                    }
                }
                currentEntity.srcContent = src
                currentEntity.dstContent = dst
                binding?.hintView?.text = ""
                binding?.sourceView?.text = currentEntity.srcContent
                binding?.targetView?.text = currentEntity.dstContent
            }
            // Updated even when not recognizing, so the first result of a new session can add the
            // phrase kept from the last result of the previous one.
            textFinal = isFinal

            MainThreadHandler.removeCallbacks("token_six_second_stop")
            // Every result restarts the silence timer, so six seconds with no new result ends the
            // session through timeoutRunnable.
            MainThreadHandler.postDelayedWithToken("token_six_second_stop", 6 * 1000L, timeoutRunnable)
        }

        override fun onReset() {
            // The lower range 30..40 keeps the indicator moving faintly between results.
            binding?.progressIndicator?.setVolume((30..40).random())
        }

        // Each session starts both timers: the sixty-second cap, which results do not extend, and
        // the six-second silence timer, which onFinalResult restarts.
        override fun onAsrStart() {
            MainThreadHandler.removeCallbacks("token_asr_stop")
            MainThreadHandler.postDelayedWithToken("token_asr_stop", 60 * 1000L, timeoutRunnable)
            MainThreadHandler.removeCallbacks("token_six_second_stop")
            MainThreadHandler.postDelayedWithToken("token_six_second_stop", 6 * 1000L, timeoutRunnable)
        }

        override fun onAsrStop() {
            // Only the cap is cleared; a pending silence timer can still run timeoutRunnable.
            MainThreadHandler.removeCallbacks("token_asr_stop")
        }
    }

    /**
     * The values are compared with mode in refreshViews, in onBindViewHolder and in the recognizer
     * callbacks.
     */
    companion object {
        private const val MODE_ASR = 2

        private const val MODE_EDIT = 3

        private const val MODE_IDLE = 1
    }
}
