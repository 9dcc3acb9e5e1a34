package app.voice

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.AsrListener2
import app.audio.AsrSession
import app.audio.SpeechRecognizer
import app.dialog.ConfirmDialog
import app.dialog.ExportResultDialog
import app.language.SimLangChoiceDialog
import app.media.MediaPlayerManager
import app.media.PlaybackController
import app.media.TtsManager
import app.media2.RecordFileUtils
import app.subscribe.ui.PermissionHelper
import app.tracking.Md5Util
import app.translate.ui2.DialogDismisser
import app.translate.ui2.LanguageSelectListener
import app.translate.ui2.LoadLanguagesCoroutine
import app.translate.ui2.LoadVoiceRecordsCoroutine
import app.translate.ui2.PaddingLayoutListener
import app.translate.ui2.RecordPermissionCheck
import app.translate.ui2.SourceLanguageSelected
import app.translate.ui2.SourceSpeakClick
import app.translate.ui2.TargetLanguageSelected
import app.translate.ui2.TargetSpeakClick
import app.translate.ui2.TranslateVoiceCoroutine
import app.translate.ui2.VoiceItemActionHandler
import app.translate.ui2.VoiceTouchListener
import app.translate.ui2.VoiceTouchListenerAlt
import app.translate.ui2.VoiceTransViewModel
import app.translate.ui2.collectTransList
import app.translate.ui2.collectVoiceTrans
import app.translate.voice.VoiceTransAdapter
import app.util2.JsonUtils
import app.prefs2.TranslatorAudioSettingPrefs
import app.prefs2.VoiceTranslatorLanguagePrefs
import com.rentetix.translator.R
import com.rentetix.translator.domain.model.Language
import com.rentetix.translator.service.background.VoiceLangeData
import kotlinx.coroutines.launch
import permission.PermissionResultCallback
import popup.AnchorPopup
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The voice translation screen: two speakers take turns, each holding their own record button;
 * what one says is recognized, translated into the other's language, saved and listed, and the
 * translation is spoken when auto play is on.
 */
class VoiceTranslateFragment : Fragment() {

    /** The views of fragment_voice_translate that the screen and its listeners use. */
    class VoiceTranslateViews(val root: View) {
        val topBar: View = root.findViewById(R.id.topBar)
        val bottomBar: View = root.findViewById(R.id.bottomBar)
        val footerView: View = root.findViewById(R.id.footerView)
        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        val emptyView: View = root.findViewById(R.id.emptyView)
        val leftLanguageText: TextView = root.findViewById(R.id.leftLanguageText)
        val rightLanguageText: TextView = root.findViewById(R.id.rightLanguageText)
        val recordButton: TextView = root.findViewById(R.id.recordButton)
        val resultRecordButton: TextView = root.findViewById(R.id.resultRecordButton)
    }

    /** The empty placeholder and the two listening overlays, one a speaker. */
    class LoadingOverlay(val view: View, val listeningOverlay: View, val overlayContent: View)

    var binding: VoiceTranslateViews? = null
    var loadingOverlay: LoadingOverlay? = null
    val viewModel by viewModels<VoiceTransViewModel>()
    var historyAdapter: VoiceTransAdapter? = null
    var currentPlay = CurrentPlayBean()
    /** New rows are read aloud when the settings' auto-play is on. */
    val autoPlay get() = TranslatorAudioSettingPrefs.instance.getBoolean("key_is_auto_play", false)
    var popupWindow: AnchorPopup? = null
    var recordSheet: ExportResultDialog? = null
    var permissionDialog: Dialog? = null

    /** Shown on the right text and picked by [TargetSpeakClick]; the view model's target. */
    var leftLanguage: Language? = null

    /** Shown on the left text and picked by [SourceSpeakClick]; the view model's source. */
    var rightLanguage: Language = Language("en", "English")
    val srcHistory = ArrayList<Language>()
    val dstHistory = ArrayList<Language>()
    val limit = 3

    /** True while the speaker of the right language holds the record button. */
    private var isLeftSpeaking = true
    private var heardText = ""

    val asrCallback: AsrListener2 = object : AsrListener2 {
        override fun onAsrStart() {}

        override fun onAsrStop() {}

        override fun onFinalResult(src: String, dst: String, isFinal: Boolean) {
            if (isFinal && src.isNotBlank()) {
                heardText += src
            }
        }

        override fun onError(code: String, message: String) {
            onLayoutSwitched(null)
        }

        override fun onReset() {}
    }

    val speechManager: AsrSession by lazy { SpeechRecognizer(asrCallback) }

    /** The record sheet's confirm ends the turn and translates what was heard; dismiss drops it. */
    val recordListener: ExportCallback = object : ExportCallback {
        override fun onConfirm() {
            speechManager.stop()
            onLayoutSwitched(null)
            translateHeard()
        }

        override fun onDismiss() {
            speechManager.stop()
            onLayoutSwitched(null)
        }
    }

    /**
     * Plays a row's speech once its file is ready, if the row still waits for it; a failure
     * clears the row's state.
     */
    val ttsUploadCallback = object : TtsManager.TtsCallback() {
        override fun onLoaded(content: String?, filePath: String?) {
            val data = currentPlay.data ?: return
            if (content != data.dstContent) return
            data.isDowning = false
            if (data.isPendPlay && filePath != null) {
                data.isPendPlay = false
                data.isPlaying = true
                MediaPlayerManager.instance.play(context, filePath, playbackListener)
            }
            if (currentPlay.pos != -1) {
                historyAdapter?.notifyItemChanged(currentPlay.pos)
            }
        }

        override fun onFailed(content: String?) {
            stopPlayback()
        }

        override fun onFinished() {
            stopPlayback()
        }
    }

    val playbackListener = object : PlaybackController.PlaybackListener() {
        override fun onFinished() {
            stopPlayback()
        }

        override fun onFailed() {
            RecordFileUtils.deleteRecordFile(
                context,
                RecordFileUtils.getRecordFile(context, Md5Util.md5(currentPlay.data?.dstContent))
            )
            stopPlayback()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_voice_translate, container, false)
        val views = VoiceTranslateViews(root)
        binding = views
        loadingOverlay = LoadingOverlay(
            views.emptyView,
            root.findViewById(R.id.listeningOverlay),
            root.findViewById(R.id.overlayContent)
        )
        val adapter = VoiceTransAdapter(root.context)
        adapter.listener = VoiceItemActionHandler(this)
        historyAdapter = adapter
        views.recyclerView.layoutManager = LinearLayoutManager(root.context)
        views.recyclerView.adapter = adapter
        views.leftLanguageText.setOnClickListener(SourceSpeakClick(this))
        views.rightLanguageText.setOnClickListener(TargetSpeakClick(this))
        views.recordButton.setOnClickListener(RecordClickListener(this))
        views.resultRecordButton.setOnClickListener(ResultRecordClickListener(this))
        views.recordButton.setOnTouchListener(VoiceTouchListener(this))
        views.resultRecordButton.setOnTouchListener(VoiceTouchListenerAlt(this))
        views.bottomBar.viewTreeObserver.addOnGlobalLayoutListener(PaddingLayoutListener(this))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sourceLanguage.observe(viewLifecycleOwner) { it?.let(SourceLanguageSelected(this)) }
        viewModel.targetLanguage.observe(viewLifecycleOwner) { it?.let(TargetLanguageSelected(this)) }
        lifecycleScope.launch { collectVoiceTrans() }
        lifecycleScope.launch { collectTransList() }
        lifecycleScope.launch { LoadVoiceRecordsCoroutine(viewModel).load() }
        lifecycleScope.launch { LoadLanguagesCoroutine(viewModel, Locale.getDefault().language).load() }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow?.dismiss()
        permissionDialog?.dismiss()
        speechManager.onDestroy()
        binding = null
    }

    /** Stops speech and playback and clears the playing row. */
    fun stopPlayback() {
        TtsManager.cancel()
        MediaPlayerManager.instance.stop()
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        if (currentPlay.pos != -1) {
            historyAdapter?.notifyItemChanged(currentPlay.pos)
        }
        currentPlay = CurrentPlayBean()
    }

    /** Opens the language sheet; a source pick goes to [leftLanguage], a target pick to [rightLanguage]. */
    fun showLanguagePicker(isSource: Boolean, selectedCode: String) {
        val dialog = SimLangChoiceDialog.Factory.create("from_page_voice", isSource)
        dialog.selectionListener = LanguageSelectListener(this, isSource)
        dialog.showWithLanguages(childFragmentManager, selectedCode, null)
    }

    /** Saves a picked language in the view model and the settings, which updates the texts. */
    fun updateLanguage(language: Language, isSource: Boolean) {
        val prefs = VoiceTranslatorLanguagePrefs.getInstance()
        if (isSource) {
            viewModel.targetLanguage.value = language
            prefs.putString("voice_target_language", JsonUtils.bean2Json(language))
        } else {
            viewModel.sourceLanguage.value = language
            prefs.putString("voice_source_language", JsonUtils.bean2Json(language))
        }
    }

    /** Shows the "hold to speak" hint of a language under the button of its speaker. */
    fun setBottomText(data: VoiceLangeData?, isTarget: Boolean) {
        val button = if (isTarget) binding?.resultRecordButton else binding?.recordButton
        val hint = data?.hint ?: return
        button?.text = hint
    }

    /** Asks for the microphone, explaining why first. */
    fun launchFlowCollection() {
        RecordPermissionCheck(this).check()
    }

    /** Asks for storage; the result starts the recognizer or explains a refusal. */
    fun requestPermissionFor(fragment: androidx.fragment.app.Fragment) {
        PermissionHelper(fragment)
            .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .setCallback(PermissionResultCallback(this, fragment, 1))
    }

    /** Tells that a permission was refused; confirming opens the app's settings. */
    fun showPermissionDialog(fragment: androidx.fragment.app.Fragment, permission: String) {
        val ctx = context ?: return
        permissionDialog?.dismiss()
        val dialog = ConfirmDialog(ctx)
        dialog.callback = DialogDismisser(fragment, this)
        permissionDialog = dialog
        dialog.show()
        dialog.setTitle(getString(R.string.permission_title))
        dialog.setMessage(
            getString(if (permission == "RECORD_AUDIO") R.string.permission_desc_audio else R.string.permission_desc)
        )
    }

    /**
     * Shows the overlay of the speaker whose turn starts and starts recognition in their language;
     * null hides both overlays.
     */
    fun onLayoutSwitched(overlay: View?) {
        val overlays = loadingOverlay ?: return
        overlays.listeningOverlay.visibility = if (overlay === overlays.listeningOverlay) View.VISIBLE else View.GONE
        overlays.overlayContent.visibility = if (overlay === overlays.overlayContent) View.VISIBLE else View.GONE
        if (overlay == null) return
        val target = leftLanguage ?: return
        stopPlayback()
        isLeftSpeaking = overlay === overlays.listeningOverlay
        heardText = ""
        val languages = if (isLeftSpeaking) {
            arrayOf(rightLanguage.language, target.language)
        } else {
            arrayOf(target.language, rightLanguage.language)
        }
        speechManager.requestPermissions(languages)
        speechManager.start()
    }

    private fun translateHeard() {
        val text = heardText
        val target = leftLanguage ?: return
        if (text.isBlank()) return
        val source = if (isLeftSpeaking) rightLanguage else target
        val dest = if (isLeftSpeaking) target else rightLanguage
        val startTime = Ref.LongRef().apply { element = System.currentTimeMillis() }
        lifecycleScope.launch {
            TranslateVoiceCoroutine(
                source.language, dest.language, text, isLeftSpeaking, viewModel, startTime, source, dest
            ).translateVoice()
        }
    }

    companion object {
        const val NONE = 0
    }
}
