/*
 * Keeps the application context for the whole process and offers small actions that open system
 * screens. The string helpers read the held context and fail if it was never set. The share and
 * settings actions use the context passed in and add NEW_TASK when that context is not an
 * activity.
 */
package app.media2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes

/**
 * Holds the application context for code that has no context of its own. AppContextProvider sets
 * it before Application.onCreate.
 */
object AppContextHolder {

    /**
     * The getter is renamed to context() for Java because getContext() below would clash with it
     * on the JVM.
     */
    @JvmStatic
    @get:JvmName("context")
    lateinit var context: Context

    val appContext: Context get() = context
    val instance: Context get() = context
    val CONTEXT: Context get() = context

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** Puts the text on the clipboard; null is copied as an empty text. */
    @JvmStatic
    fun copyText(context: Context, text: String?) = ClipboardUtils.copy(context, text)

    /** Opens the system chooser to send the text as plain text. */
    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        // Starting an activity from a non-activity context without NEW_TASK throws.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /** Hands the text on to the apps that take shared text. */
    @JvmStatic
    fun handleText(context: Context, text: String?) = shareText(context, text)

    /**
     * Leaves the screen for this app's system settings page, where a denied permission can be
     * granted.
     */
    @JvmStatic
    fun release(context: Context) {
        // The package URI points the settings screen at this app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
