// Stand-in for part of the Youdao ASR SDK (com.youdao.ydasr), which no registry here serves: what a
// recognition session reports to its caller.
package com.youdao.ydasr

import com.youdao.ydasr.asrengine.model.AsrResult
import com.youdao.ydasr.asrengine.model.AsrResultCode

interface AsrListener {
    fun onAsrStart()

    fun onAsrStop()

    /** A recognized (and translated) piece of speech; [isEnd] marks the end of a sentence. */
    fun onAsrNext(result: AsrResult, isEnd: Boolean)

    fun onAsrError(err: AsrResultCode)

    fun onAsrSilentStart()

    fun onAsrSilentEnd()

    fun onAsrVolumeChange(volume: Float)

    fun onAsrReconnecting()

    fun onAsrRestart()

    fun onBluetoothAudioConnected()

    fun onBluetoothAudioDisconnected()
}
