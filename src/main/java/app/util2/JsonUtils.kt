/*
 * Stateless helpers for Kotlin and, through @JvmStatic, for Java: Gson-based JSON conversion,
 * index and range checks, and thin wrappers over kotlinx.coroutines Flow operators. Each JSON call
 * builds a new Gson instance, so no converter state is shared between calls. The range checks pair
 * with two message builders, badPositionIndex and badPositionIndexFormat, which produce identical
 * text; paired checks differ only in which builder they call. Several public functions are aliases
 * that forward to toJson2, fromJson or toStateFlow.
 */
package app.util2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object JsonUtils {
    /**
     * Collects flow through action and returns an exception raised by the flow itself instead of
     * throwing it; it returns null when collection completes.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun <T> collectWithCancellation(
        flow: Flow<T>,
        action: FlowCollector<T>
    ): Throwable? {
        // Records what action threw, so the catch can tell a downstream failure from one raised
        // upstream.
        var flowException: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    action.emit(value)
                } catch (e: Throwable) {
                    flowException = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = flowException
            // The exception thrown by action, arriving unchanged, is rethrown as is.
            if (downstream != null && downstream == e) {
                throw e
            }
            // The cancellation cause of the current job is rethrown unchanged
            val job = coroutineContext[Job]
            if (job != null && job.isCancelled) {
                val cause = job.getCancellationException()
                if (cause != null && cause == e) {
                    throw e
                }
            }
            // With no downstream failure and no matching job cancellation, the exception came from
            // the flow and is returned; for example, an IOException from upstream becomes the
            // return value.
            if (downstream == null) {
                return e
            }
            // When both exist, the action's exception wins over a cancellation, which is attached
            // as suppressed; any other upstream exception is thrown with the downstream one
            // suppressed.
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            String.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            String.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkElementIndexBounds(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            String.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            String.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    // Only checks that the format accepts the argument; the result is discarded
    fun validateFormat(label: String?, format: String, arg: Any?) {
        String.format(format, arg)
    }

    /**
     * Accepts 0 <= start <= end <= size, and start is reported before end. For example, start 5,
     * end 2, size 3 reports the start index, while start 2, end 1, size 3 reaches the final
     * message.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start >= 0 && end >= start && end <= size) {
            return
        }
        if (start < 0 || start > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(start, size, "start index"))
        }
        if (end < 0 || end > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(end, size, "end index"))
        }
        val errorMessageTemplate = "end index (%s) must not be less than start index (%s)"
        throw IndexOutOfBoundsException(String.format(errorMessageTemplate, end, start))
    }

    /**
     * Identical to checkPositionIndexes, except that the messages come from badPositionIndex.
     */
    fun checkPositionIndexesBounds(start: Int, end: Int, size: Int) {
        if (start >= 0 && end >= start && end <= size) {
            return
        }
        if (start < 0 || start > size) {
            throw IndexOutOfBoundsException(badPositionIndex(start, size, "start index"))
        }
        if (end < 0 || end > size) {
            throw IndexOutOfBoundsException(badPositionIndex(end, size, "end index"))
        }
        val errorMessageTemplate = "end index (%s) must not be less than start index (%s)"
        throw IndexOutOfBoundsException(String.format(errorMessageTemplate, end, start))
    }

    // Flows that already drop repeated values with the default comparison are returned as they are
    fun <T> toStateFlow(flow: Flow<T>): Flow<T> {
        // A StateFlow, or a flow that already drops repeats by the default comparison, comes back
        // as it is.
        return flow.distinctUntilChanged()
    }

    /**
     * Checks a negative index before a negative size, so index -1 with size -5 still gives the
     * "must not be negative" message.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> String.format("%s (%s) must not be negative", desc, index)
            size < 0 -> {
                throw IllegalArgumentException("negative size: $size")
            }

            else -> {
                String.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
    }

    /**
     * Produces the same text as badPositionIndex.
     */
    fun badPositionIndexFormat(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> String.format("%s (%s) must not be negative", desc, index)
            size < 0 -> {
                throw IllegalArgumentException("negative size: $size")
            }

            else -> {
                String.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
    }

    fun <T> buffer(
        flow: Flow<T>,
        capacity: Int
    ): Flow<T> {
        // A conflated buffer is passed to Flow.buffer as capacity 0 with DROP_OLDEST. For example,
        // -1 becomes buffer(0, DROP_OLDEST), while -2 passes through unchanged with SUSPEND.
        var size = capacity
        var bufferOverflow = BufferOverflow.SUSPEND
        // -2 and -1 are the BUFFERED and CONFLATED capacities
        if (size < 0 && size != -2 && size != -1) {
            val message = "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $size"
            throw IllegalArgumentException(message)
        }
        if (size == -1) {
            bufferOverflow = BufferOverflow.DROP_OLDEST
            size = 0
        }
        // A flow that can take the new capacity and overflow itself is fused instead of wrapped.
        return flow.buffer(size, bufferOverflow)
    }

    suspend fun <T> firstElement(flow: Flow<T>): T {
        // A null first element is still told apart from an empty flow, which throws
        // NoSuchElementException("Expected at least one element").
        return flow.first()
    }

    /**
     * Reads JSON into the generic type carried by tToken, so parameters such as List<String> are
     * kept.
     */
    fun <T> fromJson2(json: String, tToken: TypeToken<T>): T {
        return Gson().fromJson(json, tToken.type) as T
    }

    /**
     * The nullable return covers the null that Gson gives for input such as the JSON literal null.
     */
    fun <T> fromJsonClass(json: String, aClass: Class<T>): T? {
        return Gson().fromJson(json, TypeToken.get(aClass).type) as T?
    }

    /**
     * Gson serializes a null value as the text "null".
     */
    fun toJson2(anyValue: Any?): String {
        return Gson().toJson(anyValue)
    }

    /**
     * Unlike checkElementIndex, size itself is allowed: index 3 with size 3 passes, while 4
     * throws.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(index, size, "index"))
        }
    }

    /**
     * Same rule as checkPositionIndex, with the message built by badPositionIndex.
     */
    fun checkPositionIndexOrThrow(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    /**
     * Takes a plain Class, so generic parameters of T are not captured; use the TypeToken overload
     * for those.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, aClass: Class<T>): T = Gson().fromJson(json, aClass)

    @JvmStatic
    fun <T> fromJson(json: String?, tToken: TypeToken<T>): T = Gson().fromJson(json, tToken.type)

    /**
     * Alias of the TypeToken overload of fromJson.
     */
    @JvmStatic
    fun <T> json2Bean(json: String?, tToken: TypeToken<T>): T = fromJson(json, tToken)

    /**
     * Alias of toJson2, so null also becomes "null".
     */
    @JvmStatic
    fun toJson(anyValue: Any?): String = toJson2(anyValue)

    /**
     * Another alias of toJson2.
     */
    @JvmStatic
    fun bean2Json(anyValue: Any?): String = toJson2(anyValue)

    /**
     * Alias of toStateFlow, so consecutive equal values are dropped.
     */
    fun <T> toFlow(flow: Flow<T>): Flow<T> = toStateFlow(flow)

    /**
     * Also forwards to toStateFlow, with the same distinctUntilChanged behaviour.
     */
    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = toStateFlow(flow)
}
