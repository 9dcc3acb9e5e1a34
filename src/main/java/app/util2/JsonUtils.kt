package app.util2

import app.codec.BracketFormatter
import strings.TranslateAction
import textutil.StringConcat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.O000_2
import kotlinx.coroutines.flow.O00_2
import kotlinx.coroutines.flow.OO0O0_2
import O0O0OO.OO0O_2
import O0O0OO.O00O_2
import O0O0OO.O0000_2
import O0O0O0.OO0_2
import O0O00O.OOOO0O
import flows.SourceFlow

object JsonUtils {
    /**
     * Collects the flow through action. Returns a failure raised by the flow itself instead of
     * throwing it, and returns null when collection completes normally.
     */
    suspend fun <T> collectWithCancellation(
        flow: Flow<T>,
        action: FlowCollector<T>
    ): Throwable? {
        var flowException: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    action.emit(value)
                } catch (e: Throwable) {
                    // The action's own failure is remembered so it can be told apart from one
                    // raised by the flow.
                    flowException = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val downstream = flowException
            // A failure from the action is passed on unchanged.
            if (downstream != null && downstream == e) {
                throw e
            }
            // The cancellation cause of the current job is rethrown unchanged
            val job = coroutineContext[OOOO0O.O0_2.O]
            if (job != null && job.isCancelled) {
                val cause = job.OO()
                if (cause != null && cause == e) {
                    throw e
                }
            }
            // The action never failed, so the flow's failure is returned rather than thrown.
            if (downstream == null) {
                return e
            }
            // Both failed: a cancellation is attached to the action's failure, and any other flow
            // failure carries the action's failure as suppressed.
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }

    /**
     * Valid indexes are 0 until size. For example, index 3 with size 3 throws "index (3) must be
     * less than size (3)".
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            // A negative size is only reported when the index is non-negative; a negative index is
            // reported first.
            if (size < 0) {
                throw IllegalArgumentException(StringConcat.concat("negative size: ", size))
            }
            TranslateAction.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            TranslateAction.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    /**
     * Same rule as checkElementIndex, with the message built by BracketFormatter.
     */
    fun checkElementIndexBounds(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message = if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException(StringConcat.concat("negative size: ", size))
            }
            BracketFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            BracketFormatter.format("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    // Only checks that the format accepts the argument; the result is discarded
    fun validateFormat(label: String?, format: String, arg: Any?) {
        String.format(format, arg)
    }

    /**
     * Requires 0 <= start <= end <= size. An empty range passes, for example start 2, end 2, size
     * 2.
     */
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start >= 0 && end >= start && end <= size) {
            return
        }
        // Start is checked first, so when both indexes are out of range the message names the
        // start index.
        if (start < 0 || start > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(start, size, "start index"))
        }
        if (end < 0 || end > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(end, size, "end index"))
        }
        // Reached only when both indexes lie in 0..size and end is less than start.
        val errorMessageTemplate = "end index (%s) must not be less than start index (%s)"
        throw IndexOutOfBoundsException(TranslateAction.format(errorMessageTemplate, end, start))
    }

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
        throw IndexOutOfBoundsException(BracketFormatter.format(errorMessageTemplate, end, start))
    }

    // Flows that already drop repeated values with the default comparison are returned as they are
    fun <T> toStateFlow(flow: Flow<T>): Flow<T> {
        if (flow is OO0O0_2<*>) {
            return flow
        }
        val keySelector = O000_2.O_4
        val areEquivalent = O000_2.O_5
        // An O00_2 that holds the same two O000_2 defaults, compared by reference, is reused
        // instead of being wrapped again.
        if (flow is O00_2<*> && flow.O_5 === keySelector && flow.O_6 === areEquivalent) {
            return flow
        }
        return O00_2(flow)
    }

    /**
     * Builds the failure message only. An index may equal size. A negative index is reported
     * before the size is checked, and a negative size throws instead of returning.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> BracketFormatter.format("%s (%s) must not be negative", desc, index)
            size < 0 -> {
                throw IllegalArgumentException(StringConcat.concat("negative size: ", size))
            }

            else -> {
                BracketFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
    }

    fun badPositionIndexFormat(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> TranslateAction.format("%s (%s) must not be negative", desc, index)
            size < 0 -> {
                throw IllegalArgumentException(StringConcat.concat("negative size: ", size))
            }

            else -> {
                TranslateAction.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }
    }

    fun <T> buffer(
        flow: Flow<T>,
        capacity: Int
    ): Flow<T> {
        var size = capacity
        var bufferOverflow = OO0_2.SUSPEND
        // -2 and -1 are the BUFFERED and CONFLATED capacities
        if (size < 0 && size != -2 && size != -1) {
            val message = StringConcat.concat(
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ",
                size
            )
            throw IllegalArgumentException(message.toString())
        }
        // CONFLATED becomes capacity 0 with DROP_OLDEST.
        if (size == -1) {
            bufferOverflow = OO0_2.DROP_OLDEST
            size = 0
        }
        // An OO0O_2 applies the new capacity and overflow itself instead of being wrapped.
        if (flow is OO0O_2<T>) {
            return flow.O(EmptyCoroutineContext, size, bufferOverflow)
        }
        return O00O_2<T>(flow, size, bufferOverflow)
    }

    suspend fun <T> firstElement(flow: SourceFlow<T>): T {
        // The O0000_2.O sentinel marks "no value yet", so a null first element is still told apart
        // from an empty flow.
        var result: Any? = O0000_2.O
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                result = value
                // Collection is stopped after the first value by an abort tagged with this
                // collector.
                throw O0O0OO.O(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: O0O0OO.O) {
            // An abort raised by another collector is passed on
            if (e.O !== collector) {
                throw e
            }
        }
        // The flow completed without emitting anything.
        if (result === O0000_2.O) {
            throw NoSuchElementException("Expected at least one element")
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * The full TypeToken keeps generic type arguments that a plain Class would lose. A new Gson is
     * created on each call.
     */
    fun <T> fromJson2(str: String, tToken: TypeToken<T>): T {
        return Gson().fromJson(str, tToken.type) as T
    }

    fun <T> fromJsonClass(str: String, aClass: Class<T>): T? {
        return Gson().fromJson(str, TypeToken.get(aClass).type) as T?
    }

    fun toJson2(anyValue: Any?): String {
        return Gson().toJson(anyValue)
    }

    /**
     * The index may equal size, because it names a position rather than an element. For example,
     * index 3 with size 3 passes.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndexFormat(index, size, "index"))
        }
    }

    fun checkPositionIndexOrThrow(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

}
