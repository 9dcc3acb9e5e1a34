/*
 * Serves the phone verification screen as an inset listener and the storage step of the voice
 * permission flow as a permission callback. Insets go to PlVerifyInputFrag with the binding passed
 * as extra, while the permission callback casts target to the voice fragment. Each instance is
 * therefore only usable in the role whose casts match its arguments.
 */
package app.login3

import android.Manifest
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.dialog.PermissionDescDialog
import app.phonelogin.ui.VerifyInputBinding
import app.simultaneous.SimulVoiceFragment
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import app.permission.PermissionResultCallback

class VerifyInsetsPermissionListener(
    private val target: Fragment,
    private val extra: Any
) : OnApplyWindowInsetsListener, PermissionResultCallback {

    override fun onPermissionResult(
        granted: Boolean,
        grantedList: ArrayList<String>,
        deniedList: ArrayList<String>
    ) {
        val voiceFragment = target as SimulVoiceFragment
        val fragment = extra as Fragment
        // When storage is granted, the explanation dialog closes if one was passed, and speech
        // recognition attaches to the activity unless the fragment is detached.
        if (granted) {
            if (fragment is PermissionDescDialog) {
                fragment.dismiss()
            }
            voiceFragment.activity?.let { activity ->
                voiceFragment.asrManager.attachActivity(activity)
            }
        } else {
            // Only a storage denial reopens the explanation dialog; other denials leave the screen
            // unchanged.
            if (deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                voiceFragment.showPermissionDialog(
                    fragment,
                    "WRITE_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return PlVerifyInputFrag.handleWindowInsets(
            target as PlVerifyInputFrag,
            extra as VerifyInputBinding,
            v,
            insets
        )
    }

}
