/*
 * Plays the rotate-out animation on the picker screen's icon view whenever the folder popup
 * closes, no matter how it was dismissed.
 */
package app.media.ui

import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import com.media.picker.R
import com.media.picker.ui.MediaPickerActivity

class FolderPopupDismissListener(private val activity: MediaPickerActivity) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.viewBinding.iconView.startAnimation(
            android.view.animation.AnimationUtils.loadAnimation(
                activity,
                R.anim.anim_rotate_out_180
            )
        )
    }
}
