/*
 * Opens PlNoteLoginActivity with is_show_ali_login set to false and the given open_type, which is
 * "dire_open" when the caller omits it.
 */
package app.phonelogin.ui

import android.app.Activity
import android.content.Intent
import com.callaren.phonelogin.page.PlNoteLoginActivity

open class NoteLoginLauncher {

    /**
     * 跳转短信登陆
     * @param activity
     * @param openType
     */
    @JvmOverloads
    fun startNoteLogin(activity: Activity?, openType: String = "dire_open") {
        // A null activity makes the call a no-op.
        activity?.let {
            val intent = Intent(it, PlNoteLoginActivity::class.java)
            intent.putExtra("is_show_ali_login", false)
            intent.putExtra("open_type", openType)
            it.startActivity(intent)
        }

    }
}
