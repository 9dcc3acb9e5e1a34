/*
 * Starts MediaPickerActivity with a PickerConfig built from the options. The callback and the
 * chosen images live in the companion, so they are shared by every launch in the process and
 * outlive the launcher.
 */
package picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import com.media.picker.ui.MediaPickerActivity

/**
 * Opens the image picker with the given options; the picker hands the confirmed selection to the
 * callback passed to start.
 */
class PickerLauncher(private val options: PickerLaunchOptions) {

    class PickerLaunchOptions {
        var context: Context? = null
        var showCamera = false
        /**
         * Defaults to a limit of 9 images, which is copied into PickerConfig.maxCount.
         */
        var maxCount = 9
    }

    fun start(callback: PickedCallback) {
        // Without a context nothing happens, and the callback is not stored.
        val context = options.context ?: return
        callBack = callback
        val config = PickerConfig().also { it.maxCount = options.maxCount }
        val intent = Intent(context, MediaPickerActivity::class.java).putExtra("config", config)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        /** Receives the selection when the picker confirms it. */
        @JvmStatic
        var callBack: PickedCallback? = null

        /** Images already chosen in the open picker. */
        @JvmStatic
        val selectedList = ArrayList<ImageMedia>()
    }
}
