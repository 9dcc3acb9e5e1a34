/*
 * Models the outcome of a Retrofit call as one of three cases: a successful response, an exception
 * raised while making or reading the call, or a non-2xx server response. Success and
 * ServerErrorFailure keep the raw Response and expose its body, code, headers and url as lazy
 * properties, so each one is read only on first access and then cached. ExceptionFailure turns the
 * thrown error into a short readable message.
 */
package net.elrarix

import androidx.core.net.ParseException
import app.network.error.HttpException
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Headers
import retrofit2.Response
import org.json.JSONException

sealed class NetworkResult<T> {

    class Success<T>(
        private val response: Response<T>
    ) : NetworkResult<T>() {
        /**
         * The non-null assertion runs on first access, not on construction, so a successful
         * response with an empty body throws NullPointerException only when body is read.
         */
        val body: T by lazy { response.body()!! }
        val code: Int by lazy { response.code() }
        val headers: Headers by lazy { response.headers() }
        val url: String by lazy { response.raw().request.url.toString() }
    }

    sealed class Failure<T> : NetworkResult<T>() {

        data class ExceptionFailure<T>(val exception: Throwable) : Failure<T>() {

            val message: String? by lazy {
                // The first matching branch wins: a retrofit2.HttpException gives the generic
                // connection text, while the app's own HttpException passes its message through
                // unchanged.
                when (exception) {
                    is ConnectException, is SocketException,
                    is retrofit2.HttpException, is UnknownHostException -> {
                        "Network connection failed"
                    }
                    is SSLHandshakeException -> {
                        "SSL Certificate validation failed"
                    }
                    is JSONException, is ParseException, is JsonParseException -> {
                        "JSON Failed to parse packet"
                    }
                    is SocketTimeoutException -> {
                        "Connection timed out"
                    }
                    is HttpException -> {
                        exception.message
                    }
                    else -> "Unknown error"
                }
            }

            /**
             * Replaces the data class's generated toString so the lazy message is not evaluated
             * just for logging.
             */
            override fun toString() = "Exception(exception=$exception)"
        }

        data class ServerErrorFailure<T>(val response: Response<T>) : Failure<T>() {
            /**
             * ResponseBody.string() consumes the stream, so caching it lazily lets errorBody be
             * read more than once; a missing error body yields an empty string.
             */
            val errorBody: String by lazy { response.errorBody()?.string() ?: "" }
            val code: Int by lazy { response.code() }
            val headers: Headers by lazy { response.headers() }
            val url: String by lazy { response.raw().request.url.toString() }

            override fun toString() = "ServerError(response=$response)"
        }
    }

}
