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
        // available() only counts bytes readable without blocking, which can be less than the
        // stream's full size.
        return stream.available().toLong()
    }

    override fun contentType(): MediaType {
        return contentType
    }
}
