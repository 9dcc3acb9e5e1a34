package app.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.InputStream

class StreamRequestBody(
    private val stream: InputStream,
    private val contentType: MediaType,
) : RequestBody() {
    override fun writeTo(sink: BufferedSink) {
        // Reads the stream to its end and closes it, so the body can be written only once.
        stream.source().use(sink::writeAll)
    }

    override fun contentLength(): Long {
        // The stream's full size is not known up front, so the length is reported as unknown.
        return -1L
    }

    override fun contentType(): MediaType {
        return contentType
    }
}
