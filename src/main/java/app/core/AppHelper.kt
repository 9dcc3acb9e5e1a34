/*
 * Provides app-wide helpers for opening a page in WebClientActivity and for returning a device id
 * held in ChannelInfo. When that id is empty or invalid, it is rebuilt and then checked against
 * the Android id recorded for it. getDeviceId reads and writes both ChannelInfo.deviceId and the
 * "utils" shared preferences, so each of its steps depends on the state the previous step left
 * there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.rentevik.ChannelInfo
import app.prefs2.PhonePrivacyInfoPrefs
import com.base.subscribe.module.web.WebClientActivity
import kotlinx.coroutines.internal.Symbol

object AppHelper {
    /**
     * Passes url and title to WebClientActivity as the "url" and "title" extras, with no extra
     * intent flags added.
     */
    fun openWebPage(context: Context, url: String, title: String) {
        val intent = Intent(context, WebClientActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Returns ChannelInfo.deviceId, first replacing it when it is empty or invalid. With
     * isDebugBuild true a new id is generated and stored; otherwise ChannelInfo.resetId supplies
     * it. The id is then compared with the Android id recorded under "ta:<id>". The final !!
     * throws if the id is still null at the end.
     */
    fun getDeviceId(context: Context, isDebugBuild: Boolean): String {
        val deviceId = ChannelInfo.deviceId
        if (TextUtils.isEmpty(deviceId) || ChannelInfo.isInvalid(deviceId)) {
            if (isDebugBuild) {
                val generatedId = ChannelInfo.generateId(context)
                ChannelInfo.deviceId = generatedId
                // Keeps the generated id under "tm" in the "utils" preferences; commit writes
                // synchronously before the id is read back below.
                val edit = context.getSharedPreferences("utils", 0).edit()
                edit.putString("tm", generatedId)
                edit.commit()
                val newDeviceId = ChannelInfo.deviceId
                val contentResolver = context.getContentResolver()
                // Also stores the id in system settings; an exception here, such as a denied
                // settings write, is swallowed so the method still returns the id.
                try {
                    Settings.System.putString(
                        contentResolver,
                        "android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC760}",
                        newDeviceId
                    )
                } catch (e: Exception) {
                }
            } else {
                ChannelInfo.resetId(context)
            }
            // Reads the id again because either branch above may have replaced it.
            val deviceId3 = ChannelInfo.deviceId
            val string =
                context.getSharedPreferences("utils", 0).getString("ta:$deviceId3", null)
            val androidId = PhonePrivacyInfoPrefs.instance.getAndroidId2(context)
            // With no record yet, this id is bound to the current Android id; a record that
            // matches leaves everything as it is.
            if (TextUtils.isEmpty(string)) {
                ChannelInfo.saveDeviceIdRecord(context, ChannelInfo.deviceId, androidId)
            } else if (string != androidId) {
                // The stored id was recorded for another Android id: drop it and generate a new one.
                ChannelInfo.saveDeviceIdRecord(context, ChannelInfo.deviceId, null)
                ChannelInfo.deviceId = null
                // Passes true so a fresh id is generated instead of reset; the outer return then
                // reads whatever id this call leaves in ChannelInfo.
                getDeviceId(context, true)
            }
        }
        return ChannelInfo.deviceId!!
    }

    /**
     * Marker objects built from kotlinx.coroutines' internal Symbol, which the file-level Suppress
     * lets this code reach.
     */
    internal val removedTaskMarker: Symbol = Symbol(
        "REMOVED_TASK"
    )
    internal val closedEmptyMarker: Symbol =
        Symbol("CLOSED_EMPTY")
}
