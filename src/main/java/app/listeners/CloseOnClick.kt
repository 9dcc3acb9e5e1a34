/*
 * Click handler that finishes the given SettingsScreen activity, whatever view was clicked.
 */
package app.listeners

import android.view.View
import app.profile.SettingsScreen

/**
 * @describe 点击关闭页面
 */
internal class CloseOnClick(val activity: SettingsScreen) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
