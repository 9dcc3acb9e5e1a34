/*
 * Stand-in for the document translation part of the app's back end (settings: app_api_url;
 * api.DocTransApi): file_trans/upload keeps the uploaded file and counts its pages,
 * file_trans/translate makes the translated file and hands back a flow number, file_trans/query
 * answers the finished job with the addresses of its previews and its file on this server, which
 * serves them. A Word (.docx) file's text runs through AppBackEnd.translate ("[de] Good morning");
 * no served package reads the other types here, so their jobs end failed (status -1).
 */
package server

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Upload keys the first multipart part by its SHA-1 hex digest, so identical bytes share one entry
 * holding the latest name. Translate reads its urlencoded form by putting it behind a placeholder
 * host, numbers flows F1, F2 and so on, and translates a .docx at once. An unknown digest answers
 * 400. File and preview paths take the flow from the fourth path segment, F3 in
 * /file_trans/file/F3/a.docx, and a preview joins the w:t texts with <br>. pages counts a PDF's
 * /Type /Page markers; the [^s] leaves out /Pages.
 */
object DocBackEnd {

    /** The uploads by digest: file name and bytes. */
    val uploads = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    /** The jobs by flow number: file name, original and translated bytes (null if failed). */
    private val jobs = ConcurrentHashMap<String, Triple<String, ByteArray, ByteArray?>>()
    private val flows = AtomicInteger()
    private val text = Regex("(<w:t(?: [^>]*)?>)([^<]*)(</w:t>)")

    fun handle(path: String, request: RecordedRequest): MockResponse = when {
        path == "/file_trans/upload" -> {
            val reader = MultipartReader(request.body.clone().asResponseBody(request.getHeader("Content-Type")!!.toMediaType()))
            val part = reader.nextPart()!!
            val name = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())!!.groupValues[1]
            val bytes = part.body.readByteArray()
            val digest = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
            uploads[digest] = name to bytes
            StandInServer.ret(mapOf("digest" to digest, "filename" to name, "pageCount" to pages(name, bytes)))
        }
        path == "/file_trans/translate" -> {
            val form = "http://form/?${request.body.clone().readUtf8()}".toHttpUrl()
            val (name, bytes) = uploads[form.queryParameter("digest")] ?: return StandInServer.ret(mapOf("errorCode" to 1), 400)
            val flow = "F" + flows.incrementAndGet()
            jobs[flow] = Triple(name, bytes, if (name.endsWith(".docx", true)) translate(bytes, form.queryParameter("langTo").orEmpty()) else null)
            StandInServer.ret(mapOf("errorCode" to 0, "flowNumber" to flow))
        }
        path == "/file_trans/query" -> {
            val flow = request.requestUrl?.queryParameter("flowNumber").orEmpty()
            val job = jobs[flow] ?: return StandInServer.ret(null, 404)
            if (job.third == null) StandInServer.ret(mapOf("errorCode" to 1, "status" to -1, "filename" to job.first))
            else StandInServer.ret(mapOf("errorCode" to 0, "status" to 1, "filename" to job.first,
                "originalPreUrl" to StandInServer.url("file_trans/preview/$flow/original"),
                "translatedPreUrl" to StandInServer.url("file_trans/preview/$flow/translated"),
                "translatedFile" to StandInServer.url("file_trans/file/$flow/${job.first}")))
        }
        path.startsWith("/file_trans/file/") -> jobs[path.split('/')[3]]?.third
            ?.let { MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(it)) }
            ?: MockResponse().setResponseCode(404)
        path.startsWith("/file_trans/preview/") -> jobs[path.split('/')[3]]?.let { job ->
            val words = entry(if (path.endsWith("/translated")) job.third!! else job.second, "word/document.xml")
                .let { xml -> text.findAll(xml).joinToString("<br>") { it.groupValues[2] } }
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$words</body></html>")
        } ?: MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(404)
    }

    /** Pages: a .docx's page breaks plus one, a PDF's page objects, one for anything else. */
    fun pages(name: String, bytes: ByteArray): Int = when {
        name.endsWith(".docx", true) -> Regex("w:type=\"page\"").findAll(entry(bytes, "word/document.xml")).count() + 1
        name.endsWith(".pdf", true) -> Regex("/Type\\s*/Page[^s]").findAll(String(bytes, Charsets.ISO_8859_1)).count()
        else -> 1
    }

    /** The text of one entry of a zip file (a .docx), empty if it has none. */
    private fun entry(zip: ByteArray, name: String): String = ZipInputStream(zip.inputStream()).use { input ->
        generateSequence { input.nextEntry }.firstOrNull { it.name == name }?.let { input.readBytes().decodeToString() }.orEmpty()
    }

    /** The .docx with each text run of word/document.xml translated into [target]. */
    private fun translate(docx: ByteArray, target: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            ZipInputStream(docx.inputStream()).use { input ->
                generateSequence { input.nextEntry }.forEach { e ->
                    var bytes = input.readBytes()
                    if (e.name == "word/document.xml") bytes = text.replace(bytes.decodeToString()) {
                        it.groupValues[1] + AppBackEnd.translate(it.groupValues[2], target) + it.groupValues[3]
                    }.toByteArray()
                    zip.putNextEntry(ZipEntry(e.name))
                    zip.write(bytes)
                }
            }
        }
        return out.toByteArray()
    }
}
