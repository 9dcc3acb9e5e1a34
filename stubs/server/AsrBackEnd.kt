/*
 * Stand-in for the streaming speech-recognition and translation service (settings: asr_api_url,
 * asr_app_key, asr_secret) that app.asr.socket2.AsrConnection opens as a WebSocket, for any session
 * of the app's recogniser. The request's "s" parameter holds the session's settings (from, to,
 * appKey, sign...), DES-encrypted with the service's secret; a request it can't read, or from an
 * app key it doesn't serve, is refused. The socket then takes a WAV header and 16 kHz 16-bit mono
 * PCM; a sentence ends when the audio falls silent, when the app sends {"end":"true"} or when the
 * socket closes. Debian's pocketsphinx (its only model: US English) recognises each sentence,
 * AppBackEnd.translate translates it into "to", and the answer is an AsrResult message:
 * {"errorCode":"0","action":"recognition","result":{"context","tranContent","partial","segId","bg","eg"}}.
 */
package server

import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString

/**
 * handle turns the decrypted s into key=value pairs. Any failure reading it, an unknown appKey or
 * an empty sign answers 401; otherwise the socket gets its own Session. A Session keeps all its
 * audio in one buffer and drops a 44-byte RIFF header only while that buffer is empty. It judges
 * loudness per 20 ms window: at the default 16000 Hz a window is 640 bytes, a sentence starts 8000
 * bytes (250 ms) before its first loud window, and it ends after 22400 silent bytes (0.7 s).
 * endSentence resets the state before recognising, so a later end or close with no open sentence
 * sends nothing, as does empty text. bg and eg are byte offsets divided by 32 bytes per
 * millisecond.
 */
object AsrBackEnd {
    /** The service's secret, shared with the app (its setting asr_secret). */
    const val secret = "localasr"

    /** The app keys the service serves (the app's setting asr_app_key). */
    val appKeys: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { add("local") }

    fun handle(path: String, request: RecordedRequest): MockResponse {
        val settings = runCatching { settings(request.requestUrl!!.queryParameter("s")!!) }.getOrNull()
        if (settings == null || settings["appKey"] !in appKeys || settings["sign"].isNullOrEmpty()) {
            StandInServer.log("asr: refused (app key ${settings?.get("appKey")})")
            return MockResponse().setResponseCode(401)
        }
        return MockResponse().withWebSocketUpgrade(Session(settings))
    }

    /** The decrypted query of "s": DES/CBC/PKCS5 with the secret as key and IV, Base64. */
    private fun settings(s: String): Map<String, String> {
        val key = secret.toByteArray(Charsets.UTF_8)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key)), IvParameterSpec(key))
        val query = String(cipher.doFinal(Base64.getDecoder().decode(s)), Charsets.UTF_8)
        return query.split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
    }

    /** One socket: its audio so far, and the sentence being heard. */
    private class Session(val settings: Map<String, String>) : WebSocketListener() {
        private val rate = settings["rate"]?.toIntOrNull() ?: 16000
        private val audio = ByteArrayOutputStream()
        private var sentenceStart = -1
        private var silentBytes = 0
        private var segId = 0

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            var data = bytes.toByteArray()
            // The first frame carries the WAV header.
            if (audio.size() == 0 && data.size >= 44 && String(data, 0, 4, Charsets.US_ASCII) == "RIFF") {
                data = data.copyOfRange(44, data.size)
            }
            val window = rate / 50 * 2 // 20 ms
            for (from in data.indices step window) {
                val end = minOf(from + window, data.size)
                val offset = audio.size()
                audio.write(data, from, end - from)
                if (loud(data, from, end)) {
                    if (sentenceStart < 0) sentenceStart = maxOf(0, offset - rate / 2) // with 250 ms before
                    silentBytes = 0
                } else if (sentenceStart >= 0) {
                    silentBytes += end - from
                    if (silentBytes >= rate * 2 * 7 / 10) endSentence(webSocket) // 0.7 s of silence
                }
            }
        }

        /** The app's end of the session: the sentence ends and the service closes. */
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (runCatching { JsonParser.parseString(text).asJsonObject.get("end").asString }.getOrNull() == "true") {
                endSentence(webSocket)
                webSocket.close(1000, null)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            endSentence(webSocket)
            webSocket.close(1000, null)
        }

        /** A 20 ms window louder than background noise (RMS above 500 of 32767). */
        private fun loud(data: ByteArray, from: Int, end: Int): Boolean {
            var sum = 0.0
            var i = from
            while (i + 1 < end) {
                val sample = (data[i].toInt() and 0xff) or (data[i + 1].toInt() shl 8)
                sum += sample.toDouble() * sample
                i += 2
            }
            return end - from >= 2 && Math.sqrt(sum / ((end - from) / 2)) > 500
        }

        private fun endSentence(webSocket: WebSocket) {
            if (sentenceStart < 0) return
            val pcm = audio.toByteArray()
            val start = sentenceStart
            sentenceStart = -1
            silentBytes = 0
            val text = recognise(pcm.copyOfRange(start, pcm.size))
            if (text.isEmpty()) return
            val to = settings["to"].orEmpty()
            val translation = AppBackEnd.translate(text, to)
            StandInServer.log("asr: '$text' -> '$translation'")
            val bytesPerMs = rate * 2 / 1000
            webSocket.send(StandInServer.gson.toJson(mapOf("errorCode" to "0", "action" to "recognition",
                "result" to mapOf("context" to text, "tranContent" to translation, "partial" to false,
                    "segId" to segId++, "bg" to start / bytesPerMs, "eg" to pcm.size / bytesPerMs))))
        }

        /** The words pocketsphinx hears in the PCM, or "" when it hears none or can't run. */
        private fun recognise(pcm: ByteArray): String {
            val wav = File.createTempFile("asr", ".wav")
            return try {
                wav.writeBytes(wavHeader(pcm.size) + pcm)
                val process = ProcessBuilder("pocketsphinx_continuous", "-infile", wav.path)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start()
                val out = process.inputStream.bufferedReader().readText()
                process.waitFor()
                out.lines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
            } catch (e: Exception) {
                StandInServer.log("asr: pocketsphinx failed: $e")
                ""
            } finally {
                wav.delete()
            }
        }

        /** A 44-byte header for mono 16-bit PCM at the session's rate. */
        private fun wavHeader(dataLength: Int): ByteArray {
            val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + dataLength).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(dataLength)
            return header.array()
        }
    }
}
