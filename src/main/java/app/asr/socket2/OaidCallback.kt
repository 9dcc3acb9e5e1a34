package app.asr.socket2

import com.youdao.ydasr.AsrManager

/**
 * An engine that reports back to the manager through [owner].
 */
abstract class OaidCallback(val owner: AsrManager.ConnectionCallback) : AsrEngine
