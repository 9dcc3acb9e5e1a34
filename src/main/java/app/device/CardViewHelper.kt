/*
 * Sets up a card view's shadow background and derives the card's minimum size and padding from it.
 * It also holds static helpers that convert a cents string, resume a dispatched coroutine task and
 * pick a device-id provider by brand. initialize builds a CardViewDrawers, installs it as the
 * host's background and then calls updatePadding. updatePadding reads that background back through
 * getShadowDrawable and uses getMinHeight for the height, so both need initialize to have run on
 * the same host first. The Suppress annotation lets the file reach the kotlinx.coroutines
 * internals that completeResume uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils

import com.meetsl.scardview.SCardView

import cardview.CardHost
import cardview.CardViewDrawers

import java.math.BigDecimal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

open class CardViewHelper {

    init {
        RectF()
    }

    companion object {
        @JvmStatic
        fun getShadowDrawable(host: CardHost): CardViewDrawers {
            // Throws ClassCastException when the host's background is not a CardViewDrawers, for
            // example before initialize has installed one.
            return host.getCardBackground() as CardViewDrawers
        }

        @JvmStatic
        fun centsToYuan(cents: String?): String {
            // Null and empty input both give an empty string; a non-numeric string throws
            // NumberFormatException from toLong.
            if (android.text.TextUtils.isEmpty(cents)) return ""
            // Dividing by 100 is always exact, so divide needs no rounding mode: "150" gives 1.5,
            // "12345" gives 123.45, and toPlainString keeps the result out of exponent notation.
            return BigDecimal.valueOf(cents!!.toLong())
                .divide(BigDecimal(100))
                .toPlainString()
        }

        @JvmStatic
        internal fun completeResume(task: DispatchedTask<Any?>, okContinuation: Continuation<Any?>, isCancellable: Boolean) {
            // Takes the task's state once and turns it into a Result: a failure when
            // getExceptionalResult finds a cause, otherwise a success carrying
            // getSuccessfulResult.
            val state: Any? = task.takeState()
            val cause: Throwable? = task.getExceptionalResult(state)
            val result: Result<Any?> = if (cause != null) Result.failure(cause) else Result.success(task.getSuccessfulResult(state))
            if (isCancellable) {
                // In this branch okContinuation must be a DispatchedContinuation or the cast
                // throws; the inner continuation is resumed with the dispatched continuation's
                // thread context elements installed.
                val dispatched: DispatchedContinuation<Any?> = okContinuation as DispatchedContinuation<Any?>
                val cont: Continuation<Any?> = dispatched.continuation
                val context: CoroutineContext = cont.context
                val state: Any? = updateThreadContext(context, dispatched.countOrElement)
                // When thread context elements were installed, updateUndispatchedCompletion may
                // return an UndispatchedCoroutine that takes part in deciding whether they are
                // restored.
                val undispatchedCompletion: UndispatchedCoroutine<*>? = if (state !== NO_THREAD_ELEMENTS) cont.updateUndispatchedCompletion(context, state) else null
                try {
                    dispatched.continuation.resumeWith(result)
                    Unit
                } finally {
                    // Restores the previous thread context after the resume, even if the resume
                    // throws, unless the undispatched completion's clearThreadContext returns
                    // false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, state)
                    }
                }
            } else {
                // Otherwise the continuation is resumed directly with no thread context changes.
                okContinuation.resumeWith(result)
            }
        }

        /**
         * Picks the helper matching the device brand, or null when none fits.
         */
        @JvmStatic
        fun createPlatformHelper(): OaidProvider? {
            // Brand matching ignores case and the first matching group wins; a null or empty brand
            // returns null before any comparison.
            val manufacturer = Build.BRAND
            if (TextUtils.isEmpty(manufacturer)) {
                return null
            }
            return if (manufacturer.equals("huawei", ignoreCase = true) ||
                manufacturer.equals("honor", ignoreCase = true) ||
                manufacturer.equals("\u534e\u4e3a", ignoreCase = true)
            ) {
                ChunkHolderSource()
            } else if (manufacturer.equals("xiaomi", ignoreCase = true) ||
                manufacturer.equals("redmi", ignoreCase = true) ||
                manufacturer.equals("meitu", ignoreCase = true) ||
                manufacturer.equals("\u5c0f\u7c73", ignoreCase = true)
            ) {
                OaidProviderFactory.create()
            } else if (manufacturer.equals("vivo", ignoreCase = true)) {
                BindingWrapper()
            } else if (manufacturer.equals("oppo", ignoreCase = true) ||
                manufacturer.equals("oneplus", ignoreCase = true)
            ) {
                // This group makes the same factory call as the second brand group.
                OaidProviderFactory.create()
            } else if (manufacturer.equals("lenovo", ignoreCase = true) ||
                manufacturer.equals("zuk", ignoreCase = true)
            ) {
                CloseClickListener()
            } else if (Build.MANUFACTURER.equals("SAMSUNG", ignoreCase = true)) {
                SamsungHelper()
            } else {
                null
            }
        }
    }

    /**
     * Adds twice the shadow size scaled by 1.5 plus the inset to twice the larger of the shadow
     * size and half the scaled shadow plus corner radius and inset. Example: shadow 4, radius 8
     * and inset 2 give contentHeight max(4, 3 + 10) * 2 = 26 and a result of (6 + 2) * 2 + 26 =
     * 42.
     */
    open fun getMinHeight(cardView: CardHost): Float {
        val shadowDrawable = getShadowDrawable(cardView)
        val factor = 2f
        val shadowSize = shadowDrawable.rawMaxShadowSize
        val cornerRadius = shadowDrawable.cornerRadius
        val insetShadow = shadowDrawable.insetShadow
        val contentHeight = Math.max(shadowSize, shadowSize * 1.5f / factor + (cornerRadius + insetShadow)) * factor
        return (shadowDrawable.rawMaxShadowSize * 1.5f + insetShadow) * factor + contentHeight
    }

    open fun initialize(
        cardView: CardHost,
        context: Context,
        backgroundColor: ColorStateList?,
        radius: Float,
        elevation: Float,
        maxElevation: Float,
        shadowStartColor: Int,
        shadowEndColor: Int,
        paddingHeight: Int
    ) {
        val shadowDrawable = CardViewDrawers(
            cardView,
            context.resources,
            backgroundColor,
            radius,
            elevation,
            maxElevation,
            shadowStartColor,
            shadowEndColor,
            paddingHeight
        )
        // Copies the host's corner-overlap setting before invalidating, so the first draw and the
        // padding read below already reflect it.
        shadowDrawable.addPaddingForCorners = cardView.preventCornerOverlap
        shadowDrawable.invalidateSelf()
        // The background must be installed before updatePadding, which reads it back from the
        // host.
        cardView.setCardBackground(shadowDrawable)
        updatePadding(cardView)
    }

    open fun updatePadding(cardView: CardHost) {
        val padding = Rect()
        // Fills the Rect with the drawable's own padding, which is passed to the host as shadow
        // padding at the end.
        getShadowDrawable(cardView).getPadding(padding)
        val shadowDrawable = getShadowDrawable(cardView)
        val factor = 2f
        val shadowSize = shadowDrawable.rawMaxShadowSize
        val cornerRadius = shadowDrawable.cornerRadius
        val insetShadow = shadowDrawable.insetShadow
        // Width follows getMinHeight without the 1.5 factor. With shadow 4, radius 8 and inset 2,
        // contentWidth is max(4, 2 + 10) * 2 = 24 and the minimum width is ceil((4 + 2) * 2 + 24)
        // = 36, while the minimum height is ceil(42) = 42.
        val contentWidth = Math.max(shadowSize, shadowSize / factor + (cornerRadius + insetShadow)) * factor
        cardView.setMinWidthHeightInternal(
            Math.ceil(((shadowDrawable.rawMaxShadowSize + insetShadow) * factor + contentWidth).toDouble()).toInt(),
            Math.ceil(getMinHeight(cardView).toDouble()).toInt()
        )
        cardView.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom)
    }
}
