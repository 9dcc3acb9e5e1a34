/*
 * Turns socket events into calls on the recognition manager that owns the connection. onOpen marks
 * the manager connected and starts the start-silence timer. Each successful message with text
 * restarts the end-silence and sentence timers and passes the result on. A missing end message or
 * a close stops the session, and any other code, or a failure, reports an error and stops the
 * manager.
 */
package app.asr.socket2

import android.text.TextUtils
import app.asr.socket.DeviceInfoCache
import com.google.gson.Gson
import com.youdao.ydasr.AsrManager
import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode
import com.youdao.ydasr.asrengine.model.NewResult
import app.media2.MainThreadHandler

class AsrSocketListener(val connection: AsrConnection) :
    DeviceInfoCache() {
    override fun onOpen() {
        val manager = (connection.owner as AsrManager.ConnectionCallback).manager
        // Audio is sent only from now on; silence is timed from the start.
        manager.isHasConnected = true
        manager.mAsrListener.onAsrStart()
        // If no text arrives within timeoutStart, silentStartRunnable runs on the main thread.
        MainThreadHandler.mainHandler.postDelayed(manager.silentStartRunnable, manager.mAsrParams.timeoutStart)
    }

    override fun onMessage(text: String?) {
        if (text.isNullOrEmpty()) return
        // Each message is parsed with a new Gson, and lang is always overwritten with params.from.
        var result: AsrResult = Gson().fromJson(text, AsrResult::class.java)
        result.lang = connection.params.from
        when {
            result.errorCode == AsrResultCode.SUCCESS.code -> { // 识别成功并返回识别结果
                val mManager = connection.owner as AsrManager.ConnectionCallback
                // A result sent as a string, or none, is read as null (StringAsNullTypeAdapter).
                val asrResult: NewResult = result.result ?: return
                val context = asrResult.context
                // Only non-empty text counts as speech. It cancels the start timer and pushes back
                // the end-silence and sentence timers, so an empty context leaves every timer
                // running.
                if (!TextUtils.isEmpty(context)) {
                    // 收到语音消息，停止超时检测
                    MainThreadHandler.mainHandler.removeCallbacks(mManager.manager.silentStartRunnable)
                    MainThreadHandler.mainHandler.removeCallbacks(mManager.manager.silentEndRunnable)
                    MainThreadHandler.mainHandler.postDelayed(mManager.manager.silentEndRunnable, mManager.manager.mAsrParams.timeoutEnd)
                    MainThreadHandler.mainHandler.removeCallbacks(mManager.manager.sentenceRunnable)
                    MainThreadHandler.mainHandler.postDelayed(mManager.manager.sentenceRunnable, mManager.manager.mAsrParams.sentenceTimeout)
                }
                if (!TextUtils.isEmpty(context)) {
                    // A partial value of null or false counts as final; only partial == true marks
                    // an interim result.
                    mManager.manager.mAsrListener.onAsrNext(result, asrResult.partial != true)
                }
            }

            result.errorCode == AsrResultCode.END_MSG_MISSING.code -> {
                // Same teardown as onClosed. The listener removes itself first, so later events
                // from this socket reach no handler.
                connection.webSocket?.removeListener(this@AsrSocketListener)
                val manager = (connection.owner as AsrManager.ConnectionCallback).manager
                manager.mAsrListener.onAsrStop()
                manager.isHasConnected = false
                MainThreadHandler.mainHandler.removeCallbacks(manager.silentStartRunnable)
                MainThreadHandler.mainHandler.removeCallbacks(manager.silentEndRunnable)
            }

            else -> {
                // The error code is mapped through getEnumByCode and reported before manager.stop
                // ends the session.
                connection.webSocket?.removeListener(this@AsrSocketListener)
                val enumByCode: AsrResultCode = AsrResultCode.getEnumByCode(result.errorCode)
                val manager = (connection.owner as AsrManager.ConnectionCallback).manager
                manager.mAsrListener.onAsrError(enumByCode)
                manager.stop()
            }
        }
    }

    override fun onClosed() {
        connection.webSocket?.removeListener(this)
        val manager = (connection.owner as AsrManager.ConnectionCallback).manager
        manager.mAsrListener.onAsrStop()
        manager.isHasConnected = false
        MainThreadHandler.mainHandler.removeCallbacks(manager.silentStartRunnable)
        MainThreadHandler.mainHandler.removeCallbacks(manager.silentEndRunnable)
    }

    override fun onFailure() {
        // Also called by startConnect when signing throws. webSocket may then be null, so
        // removeListener is skipped and only the error report and stop follow.
        connection.webSocket?.removeListener(this)
        val connectFailed: AsrResultCode = AsrResultCode.INTERNAL_CONNECT_FAILED
        val manager = (connection.owner as AsrManager.ConnectionCallback).manager
        manager.mAsrListener.onAsrError(connectFailed)
        manager.stop()
    }
}
