/*
 * Singleton of unrelated helpers that share no state: hex and byte conversion, toast and
 * dp-to-pixel shortcuts on Context, layout direction resolution for a LinearLayoutManager, a
 * binary search over a CallbackHolder's offsets and coroutine continuation setup. As a Firebase
 * ComponentFactory, its create method returns a new ReferenceTracker on each call. For even-length
 * input the two hex helpers reverse each other: bytesToHex writes lowercase pairs and hexToBytes
 * reads either case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core2

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.report.AnalyticsTracker
import callback.CallbackHolder
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.UnsupportedEncodingException
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import mlkit.common.internal.EmptyUtils
import mlkit.common.internal.ReferenceTracker

/**
 * Shared helper functions; also creates [ReferenceTracker] instances.
 */
object ByteDigestEncoder : ComponentFactory<Any> {

    /**
     * Shows a short toast with the given text.
     */
    fun Context.showToast(msg: String) {
        Toast.makeText(this@showToast, msg, Toast.LENGTH_SHORT).show()
    }

    /*
      String -> ByteArray
     */
    fun hexToBytes(hexString: String?): ByteArray {
        // Null or empty input gives an empty array rather than an error.
        if (TextUtils.isEmpty(hexString)) return ByteArray(0)
        val hexStr = try {
            hexString!!.uppercase(Locale.ENGLISH)
        } catch (e: Throwable) {
            e.message
            return ByteArray(0)
        }
        // Each byte takes two characters, so an odd-length input drops its last character: "ABC"
        // yields one byte, from "AB".
        val length = (hexStr.length / 2)
        val bytes = ByteArray(length)
        try {
            val hexChars = hexStr.toByteArray(charset("UTF-8"))
            for (i in 0 until length) {
                val pos = i * 2
                // Byte.decode parses one hex digit at a time, so "F" becomes 15; any non-hex
                // character throws NumberFormatException, which is caught below and returns an
                // empty array.
                val high = java.lang.Byte.decode("0x${String(byteArrayOf(hexChars[pos]), charset("UTF-8"))}")
                val low = java.lang.Byte.decode("0x${String(byteArrayOf(hexChars[pos + 1]), charset("UTF-8"))}")
                // The high digit is shifted into the upper nibble and combined with the low one:
                // for "FF", 15 shl 4 is 240, which as a byte is -16, and -16 xor 15 is -1, the
                // byte 0xFF.
                bytes[i] = ((high.toInt() shl 4).toByte().toInt() xor low.toInt()).toByte()
            }
        } catch (e: UnsupportedEncodingException) {
            e.message
            return ByteArray(0)
        } catch (e: NumberFormatException) {
            e.message
            return ByteArray(0)
        }
        return bytes
    }

    /**
     * ByteArray -> String（字节十六进制）
     */
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null || bytes.isEmpty()) return ""
        val builder = StringBuilder()
        for (i in bytes.indices) {
            // Masking with 0xFF keeps negative bytes from sign-extending, so -1 becomes "ff"
            // instead of "ffffffff".
            val hex = Integer.toHexString(bytes[i].toInt() and 0xFF)
            // Single-digit values get a leading zero so every byte takes two characters: 10
            // becomes "0a".
            if (hex.length == 1) {
                builder.append('0')
            }
            builder.append(hex)
        }
        return builder.toString()
    }

    /**
     * Reuses the continuation claimed from a dispatched continuation when possible,
     * otherwise wraps the given continuation.
     */
    fun <T> getSuspendCancellableCoroutineReusable(continuation: Continuation<T>): CancellableContinuation<T> {
        // A claimed continuation is reused only if resetStateReusable succeeds; otherwise a new wrapper is
        // built.
        return if (continuation is DispatchedContinuation<T>) {
            continuation.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
                ?: CancellableContinuationImpl(continuation, 2)
        } else {
            CancellableContinuationImpl(continuation, 1)
        }
    }

    fun reportDebug(vararg detail: Any?) {
        // Nothing is done unless AnalyticsTracker reports debug enabled.
        if (!AnalyticsTracker.isDebugEnabled()) return
        for (item in detail) {
            Objects.toString(item)
        }
    }

    /**
     * Converts the provided DPs into pixels.
     */
    fun Context.dpToPx(dp: Float): Int {
        // toInt truncates: 1.5dp at a density of 2.625 gives 3.9375 and returns 3.
        return TypedValue.applyDimension(
            /* unit = */ TypedValue.COMPLEX_UNIT_DIP,
            /* value = */ dp,
            /* metrics = */ resources.displayMetrics
        ).toInt()
    }

    /**
     * Resolves the [LayoutDirection] of the specified [LinearLayoutManager] according to its orientation,
     * its reverse layout flag and whether it's placed in RTL mode.
     */
    fun LinearLayoutManager.resolveLayoutDirection(): LayoutDirection {
        val vertical = orientation == LinearLayoutManager.VERTICAL
        val direction = run {
            val directionRtl = if (vertical) {
                // With vertical orientation the horizontal direction follows RTL alone;
                // reverseLayout affects only the vertical flow below.
                val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                rtl
            } else {
                val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
                // For horizontal orientation reverseLayout and RTL cancel out, so a reversed list
                // in RTL mode lays out left to right.
                reverseLayout xor rtl
            }
            if (directionRtl) LayoutDirection.Horizontal.RIGHT_TO_LEFT
            else LayoutDirection.Horizontal.LEFT_TO_RIGHT
        }
        val flow = if (vertical && reverseLayout) LayoutDirection.Vertical.BOTTOM_TO_TOP
        else LayoutDirection.Vertical.TOP_TO_BOTTOM
        return LayoutDirection(direction, flow)
    }

    fun checkDebugFlag() {
        AnalyticsTracker.debug
    }

    /**
     * Returns the index of the entry containing the given position, or the insertion point if not found.
     */
    fun binarySearchIndex(holder: CallbackHolder, v: Int): Int {
        // Searches offsets for v + 1 within the first items.size entries and ignores any entries
        // beyond them. With offsets [0, 3, 5] and v = 2 it finds 3 at index 1, while v = 3 misses
        // 4 and the result -3 inverts to the insertion point 2.
        val index = holder.offsets.binarySearch(v + 1, 0, holder.items.size)
        return if (index < 0) index.inv() else index
    }

    override fun create(
        o: ComponentContainer
    ): Any {
        val utils = o.get(EmptyUtils::class.java)
        return ReferenceTracker()
    }
}
