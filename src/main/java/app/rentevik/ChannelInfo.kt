/*
 * resetId picks the device id in a fixed order and stores it in the singleton field and in the
 * preferences. isInvalid decides whether a candidate is usable, and saveDeviceIdRecord edits the
 * ta: entries.
 */
package app.rentevik

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Holds this install's device id (AppHelper.getDeviceId): kept in the "utils" preferences under
 * "tm" and in the system settings, with a "ta:<id>" record of the Android id it was saved with.
 */
object ChannelInfo {
    private const val SETTINGS_KEY = "android.{F46B117B-CBC7-4ac2-8F3C-43C1649DC760}"

    @JvmField
    var deviceId: String? = null

    /** An id that is not in the form generateId gives. */
    @JvmStatic
    fun isInvalid(id: String?): Boolean = id == null || runCatching { UUID.fromString(id) }.isFailure

    @JvmStatic
    fun generateId(context: Context): String = UUID.randomUUID().toString()

    /** Takes the saved id back (preferences first, then system settings), or a new one when none is valid. */
    @JvmStatic
    fun resetId(context: Context) {
        val prefs = context.getSharedPreferences("utils", 0)
        var id = prefs.getString("tm", null)
        if (isInvalid(id)) {
            // Any exception from the system settings read counts as no stored id.
            id = try {
                Settings.System.getString(context.contentResolver, SETTINGS_KEY)
            } catch (e: Exception) {
                null
            }
        }
        // Checked again, so a missing or malformed settings value also leads to a fresh random
        // UUID.
        if (isInvalid(id)) {
            id = generateId(context)
        }
        deviceId = id
        // The chosen id is written back even when it came from the preferences; commit blocks
        // until it is on disk.
        prefs.edit().putString("tm", id).commit()
    }

    /** Records the Android id the device id was saved with; a null androidId drops the record. */
    @JvmStatic
    fun saveDeviceIdRecord(context: Context, id: String?, androidId: String?) {
        val edit = context.getSharedPreferences("utils", 0).edit()
        // A null id gives the key ta:null.
        if (androidId == null) edit.remove("ta:$id") else edit.putString("ta:$id", androidId)
        edit.commit()
    }
}
