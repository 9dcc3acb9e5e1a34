/*
 * Drives one speech-recognition session: it checks permissions, starts Bluetooth SCO routing,
 * opens an AsrConnection engine and forwards caller-supplied audio to it once connected. Callers
 * get the manager from the companion singleton, may set languages, call startConnect, feed bytes
 * through insertAudioBytes, then call stop or destroy; destroy also runs when an observed
 * lifecycle ends. isHasConnected gates sending, and mHasStart guards stop so teardown runs only
 * after a start. Engine and Bluetooth events come back through the ConnectionCallback and
 * BluetoothCallback wrappers, which hold this manager.
 */
package com.youdao.ydasr

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Environment
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.asr.socket2.AsrConnection
import app.asr.socket2.AsrEngine
import app.asr.socket2.Callback
import app.media2.MainThreadHandler
import com.youdao.audio.recorder.AudioRecordConfig
import audio.sco.BluetoothScoController
import audio.sco.ScoCallback
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import com.youdao.audio.wav.WavWriter

class AsrManager(
    context: Context,
    private val mAppKey: String,
    private val asrParams: ASRParams,
    internal val mAsrListener: AsrListener
): DefaultLifecycleObserver {
    internal var isHasConnected = false// response 返回才可发音频
    /**
     * Read through get() in startConnect, which reports INTERNAL_CONTEXT_LOST and stops when it
     * returns null.
     */
    private val mContextReference
            : WeakReference<Context> = WeakReference<Context>(context)
    /**
     * When true, the first connected frame after each startConnect goes through sendHeaderWithData
     * instead of straight to the engine.
     */
    @JvmField
    var addWavHead = false
    /**
     * Set by setASRLanguage; startConnect fills it with defaults if it was never set, because the
     * engine is built from it.
     */
    internal lateinit var mAsrParams: AsrParams
    private var mAudioRecordConfig: AudioRecordConfig = AudioRecordConfig.SAMPLE_16K_16BIT
    /**
     * Reset to true by every startConnect and cleared by the first frame sent while connected with
     * addWavHead on.
     */
    private var mIsFirstFrame = true
    private var mLastSegId = -1
    private var mAsrEngine: AsrEngine? = null

    @Volatile
    private var mHasReconnect = false
    @Volatile
    private var mHasStart = false
    private var mLastResult: AsrResult? = null
    private val mAsrEngineListener = ConnectionCallback(this)

    /**
     * Posted on the main handler; stop removes the two silence runnables, while destroy removes
     * these and sentenceRunnable.
     */
    internal val silentStartRunnable = Runnable { mAsrListener.onAsrSilentStart() }
    internal val silentEndRunnable = Runnable { mAsrListener.onAsrSilentEnd() }
    internal val sentenceRunnable: Runnable = NoOpRunnable()
    private var wavByteArray: ByteArray? = null
    private val mRecorderListener: RecorderListener = RecorderListener()

    private var mBluetoothController: BluetoothScoController =
        BluetoothScoController(context, BluetoothCallback(this))

    /**
     * What the engine's socket listener reaches the manager through.
     */
    class ConnectionCallback(val manager: AsrManager) : Callback {
        // Passes reconnect notices to the caller's listener unchanged.
        fun onReconnecting() {
            manager.mAsrListener.onAsrReconnecting()
        }
    }

    /**
     * What the Bluetooth receiver reaches the manager through.
     */
    class BluetoothCallback(val asrManager: AsrManager) : ScoCallback

    /**
     * Returns false and reports INTERNAL_PERMISSION_ERROR if either storage-write or record-audio
     * permission is denied (checkSelfPermission returns -1, PERMISSION_DENIED); storage is needed
     * because sendHeaderWithData writes to external storage.
     */
    private fun checkPermission(context: Context, asrListener: AsrListener): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) == -1
            || ContextCompat.checkSelfPermission(
                context,
                "android.permission.RECORD_AUDIO"
            ) == -1
        ) {
            asrListener.onAsrError(AsrResultCode.INTERNAL_PERMISSION_ERROR)
            return false
        }
        return true
    }

    /**
     * Writes the given frame to ydasr/first.wav on external storage through WavWriter, replacing
     * any earlier file, then reads the whole file back and sends those bytes to the engine as one
     * chunk. The frame must be non-null; IO failures are printed and nothing is sent.
     */
    private fun sendHeaderWithData(bytes: ByteArray?) {
        try {
            val string = File.separator
            val destDir =
                File(Environment.getExternalStorageDirectory(), "${string}ydasr$string")
            if (!destDir.exists() || (!destDir.isDirectory)) destDir.mkdirs()
            val destFile = File(destDir,"first.wav")
            if (destFile.exists()) {
                destFile.delete()
            }
            val wavWriter = WavWriter()
            wavWriter.open(destFile.absolutePath)
            var length = bytes!!.size
            val fileOutputStream = wavWriter.getStream()
            if (fileOutputStream != null) {
                var written = false
                try {
                    fileOutputStream.write(bytes, 0, length)
                    wavWriter.dataLength += length
                    written = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (written) {
                    val tempByteArray = bytes[0]
                    val tempSize = bytes[bytes.size-1]
                    val tempMidSize = bytes[bytes.size/2]
                }
            }
            wavWriter.close()

            var wavByteArray: ByteArray? = null
            try {
                //将文件读入二进制流
                val inStream = FileInputStream(destFile)
                val bufInputStream = BufferedInputStream(inStream)
                wavByteArray = ByteArray(bufInputStream.available())
                bufInputStream.read(wavByteArray)
                bufInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Sends only if the read-back succeeded; this local shadows the wavByteArray field,
            // which stays null.
            wavByteArray?.let { mAsrEngine?.sendAudio(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the session, drops the singleton so the next getInstance builds a new manager, and
     * also clears sentenceRunnable, which stop leaves posted.
     */
    fun destroy() {
        stop()
        INSTANCE=null
        mHasStart = false
        mHasReconnect=false
        mLastResult = null
        MainThreadHandler.mainHandler.removeCallbacks(silentStartRunnable)
        MainThreadHandler.mainHandler.removeCallbacks(silentEndRunnable)
        MainThreadHandler.mainHandler.removeCallbacks(sentenceRunnable)
    }

    /**
     * Lets an observed lifecycle owner tear the manager down when it is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    @Keep
    companion object {
        @Volatile
        private var INSTANCE: AsrManager? = null

        /**
         * Double-checked locking on the class: only the first call's arguments build the instance;
         * later calls return it and ignore their arguments until destroy clears it.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            appKey: String,
            asrParams: ASRParams,
            asrListener: AsrListener,
        ): AsrManager? {
            if (INSTANCE == null) {
                synchronized(AsrManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = AsrManager(context, appKey, asrParams, asrListener)
                    }
                }
            }
            return INSTANCE
        }
    }

    /**
     * Drops frames until isHasConnected is true, so audio from before the server response is lost,
     * not queued. Example: with addWavHead on, the first connected frame goes through
     * sendHeaderWithData and every later one goes straight to sendAudio.
     */
    fun insertAudioBytes(byteArray: ByteArray) {
        if(isHasConnected) {
            if (addWavHead && mIsFirstFrame) {
                mIsFirstFrame = false
                sendHeaderWithData(byteArray)
            } else {
                mAsrEngine?.sendAudio(byteArray)
            }
        }
    }

    /**
     * Builds fresh AsrParams from the constructor's asrParams on each call, so only the latest
     * from/to pair and the app key are kept; the change applies at the next startConnect.
     */
    fun setASRLanguage(from: String, to: String) {
        val of = asrParams.params()
        mAsrParams = AsrParams(of).apply {
            addParam("from", from)
            addParam("to", to)
            addParam("APP_KEY", mAppKey)
        }
    }

    fun startConnect() {


        // Defaults to from "zh-CHS" to "en" when setASRLanguage was never called.
        if (!::mAsrParams.isInitialized) {
            setASRLanguage("zh-CHS", "en")
        }
        mIsFirstFrame = true
        mLastResult = null


        val context: Context? = mContextReference.get()
        if (context == null) {
            val code = AsrResultCode.INTERNAL_CONTEXT_LOST
            code.getDes()
            mAsrListener.onAsrError(code)
            stop()
            return
        }

        if (!checkPermission(context, mAsrListener)) {
            return
        }
        // Ends any previous session before starting a new one; this does nothing unless mHasStart
        // is set.
        stop()

        val bluetoothController = mBluetoothController
        // Starts SCO routing once: registers for ACL connect, ACL disconnect and SCO state
        // broadcasts, switches audio to communication mode and starts the timeout. If SCO is
        // unavailable off call, isStarted ends false, so the next startConnect tries again.
        if(!bluetoothController.isStarted) {
            bluetoothController.isStarted = true
            var isStarted = true
            if (bluetoothController.audioManager.isBluetoothScoAvailableOffCall) {
                bluetoothController.context.registerReceiver(
                    bluetoothController.stateReceiver,
                    IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
                )
                bluetoothController.context.registerReceiver(
                    bluetoothController.stateReceiver,
                    IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED")
                )
                bluetoothController.context.registerReceiver(
                    bluetoothController.stateReceiver,
                    IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                )
                bluetoothController.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                bluetoothController.receiverRegistered = true
                bluetoothController.timeoutTimer.start()
                bluetoothController.scoRunning = true
            } else {
                isStarted = false
            }
            bluetoothController.isStarted = isStarted
        }

        // Set before the engine is built, so a stop during connection still tears it down.
        mHasStart = true
        mAsrEngine = AsrConnection(context, mAsrEngineListener, mAsrParams!!)

        mAsrEngine?.startConnect()
    }

    /**
     * Releases Bluetooth and the engine and resets the connection flags; with isHasConnected
     * false, insertAudioBytes sends nothing until a new connection sets it.
     */
    fun stop() {
        if (mHasStart) {
            mBluetoothController.stop()
            if (mAsrEngine != null) {
                //停止engine
                mAsrEngine?.stop()
            }
            mHasStart = false
            mHasReconnect = false
            isHasConnected = false
            mLastResult = null
            MainThreadHandler.mainHandler.removeCallbacks(silentStartRunnable)
            MainThreadHandler.mainHandler.removeCallbacks(silentEndRunnable)
        }
    }

}
