/*
 * Keeps conversion click-id info in the sp_name_bd_convert_click_id preferences. loadClickIdInfo
 * parses the HumeSDK extra once, guarded by has_read in a second preferences file, and passes the
 * result to saveClickIdInfo, which writes it according to source priority. Later reads go through
 * loadConvertInfo. The object also holds independent helpers: a bounded drawable draw, a loop
 * emitting channel elements into a FlowCollector, a string interleaver and an undispatched
 * coroutine start. The file-level Suppress lets these helpers use kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.convert.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.tracking.ClickIdSource
import app.tracking.FinishNotifyTask
import com.bytedance.ads.convert.BDConvert
import hume.HumeSDK
import java.util.concurrent.CancellationException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.unboxState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import org.json.JSONException
import org.json.JSONObject

object ConvertClickIdStore {
    /**
     * The HumeSDK extra is read only until has_read is set. The flag is set after the first
     * attempt whether parsing succeeded, found nothing or threw JSONException, so later calls
     * return only saved preferences.
     */
    @JvmStatic
    fun loadClickIdInfo(context: Context): FinishNotifyTask {
        val sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_hume_sdk", 0)
        if (sharedPreferences.getBoolean("has_read", false)) {
            return loadConvertInfo(context)
        }
        try {
            val fileValue: String = HumeSDK.getExtra(context)
            // Trims leading and trailing characters at or below a space, which covers whitespace
            // and control characters.
            val trimmed = fileValue.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trimmed)) {
                val jSONObject = JSONObject(trimmed)
                // optString yields an empty string for a missing key, so absent fields are saved
                // as empty rather than null.
                val clickId = jSONObject.optString("click_id")
                val clickIdNature = jSONObject.optString("click_id_nature")
                val humeChannelId = jSONObject.optString("hume_channel_id")
                val convertClickIdInfo = FinishNotifyTask(clickId, clickIdNature, humeChannelId, ClickIdSource.APK)
                // saveClickIdInfo may keep an existing higher-priority record, but this call still
                // returns the freshly parsed APK info.
                saveClickIdInfo(context, convertClickIdInfo)
                sharedPreferences.edit().putBoolean("has_read", true).apply()
                return convertClickIdInfo
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sharedPreferences.edit().putBoolean("has_read", true).apply()
        return loadConvertInfo(context)
    }

    /**
     * Each field is null when never saved. An unrecognised source name prints the exception and
     * leaves the source null.
     */
    @JvmStatic
    fun loadConvertInfo(context: Context): FinishNotifyTask {
        val sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
        val clickId = sharedPreferences.getString("click_id", null)
        val sourceName = sharedPreferences.getString("click_id_source", null)
        val clickIdNature = sharedPreferences.getString("click_id_nature", null)
        val humeChannelId = sharedPreferences.getString("hume_channel_id", null)
        var clickIdSource: ClickIdSource? = null
        if (sourceName != null) {
            try {
                clickIdSource = ClickIdSource.valueOf(sourceName)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return FinishNotifyTask(clickId, clickIdNature, humeChannelId, clickIdSource)
    }

    /**
     * Writes all four fields together, but only when no valid source is stored or the new source's
     * ordinal is lower. A stored name that fails to parse counts as no source.
     */
    @JvmStatic
    fun saveClickIdInfo(context: Context, convertClickIdInfo: FinishNotifyTask) {
        val sharedPreferences = context.getSharedPreferences("sp_name_bd_convert_click_id", 0)
        val storedSourceName = sharedPreferences.getString("click_id_source", null)
        var storedSource: ClickIdSource? = null
        if (storedSourceName != null) {
            try {
                storedSource = ClickIdSource.valueOf(storedSourceName)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        val newSource = convertClickIdInfo.source
        // a stored source with the same or a higher priority than the new one is kept
        val isSourcePriorityUpdate = storedSource != null && storedSource.ordinal <= newSource!!.ordinal
        val message = "saveByPriority: ignore:$isSourcePriorityUpdate old:$storedSourceName new:$newSource"
        BDConvert.getConfig()?.debugLog
        if (isSourcePriorityUpdate) return

        sharedPreferences.edit()
            .putString("click_id", convertClickIdInfo.clickId)
            .putString("click_id_source", newSource?.name)
            .putString("click_id_nature", convertClickIdInfo.clickIdNature)
            .putString("hume_channel_id", convertClickIdInfo.humeChannelId)
            .apply()
    }

    /**
     * Sets the drawable's bounds and then draws it. The bounds remain set on the drawable after
     * the call.
     */
    @JvmStatic
    fun Drawable.drawWithBounds(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        setBounds(left, top, right, bottom)
        draw(canvas)
    }

    // Emits every received element to the collector until the channel is closed;
    // when consume is set the channel is cancelled afterwards.
    @JvmStatic
    suspend fun emitAllFrom(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        // A ThrowingCollector carries a stored exception, which is rethrown before anything is
        // received.
        if (collector is ThrowingCollector) {
            throw collector.e
        }
        var failure: Throwable? = null
        try {
            while (true) {
                val value = channel.receiveCatching()
                // receiveCatching does not throw on close. A close with a cause rethrows it, and a
                // normal close ends the loop.
                if (value.isClosed) {
                    val cause = value.exceptionOrNull()
                    if (cause != null) throw cause
                    break
                }
                collector.emit(value.getOrThrow())
            }
        } catch (e: Throwable) {
            // Records the failure so the finally block can pass it to the channel as the
            // cancellation cause.
            failure = e
            throw e
        } finally {
            if (consume) {
                var cancellation: CancellationException? = null
                if (failure != null) {
                    // A CancellationException is reused as is, and any other failure is wrapped as
                    // its cause. After a normal finish, cancel receives null.
                    cancellation = failure as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(failure)
                    }
                }
                channel.cancel(cancellation)
            }
        }
    }

    /**
     * Alternates characters starting with first. first must be the same length as second or one
     * longer, otherwise it throws. Example: "ace" and "bd" give "abcde", and two empty strings
     * give "".
     */
    @JvmStatic
    fun interleave(first: String, second: String): String {
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val builder = StringBuilder(first.length + second.length)
        for (index in first.indices) {
            builder.append(first[index])
            if (second.length > index) {
                builder.append(second[index])
            }
        }
        return builder.toString()
    }

    // Runs the block in place and completes the coroutine with its result,
    // or reports suspension.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun startUndispatched(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Function2<*, *, *>): Any? {
        // The block receives the receiver, then the coroutine as its continuation. A thrown
        // exception becomes a CompletedExceptionally result instead of propagating here.
        val result: Any? = try {
            (block as (Any?, Any?) -> Any?).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // makeCompletingOnce moves the coroutine towards completion with the result. If children
        // are still active, it returns COMPLETING_WAITING_CHILDREN, which is reported as
        // suspension.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        // An exceptional final state, including one from a block exception, is rethrown to the
        // caller. Otherwise unboxState unwraps the stored value.
        if (state is CompletedExceptionally) {
            throw state.cause
        }
        return state.unboxState()
    }
}
