/*
 * Created enabled, so while registered it takes every back press and finishes the activity.
 */
package app.ui.actions

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Back press handler that closes [activity]. */
class AppState(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
