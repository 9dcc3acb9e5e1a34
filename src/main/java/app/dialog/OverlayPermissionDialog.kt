/*
 * Shows a checklist dialog for the two permissions screen translation needs: drawing over other
 * apps and the running accessibility service. updateStatus reads the current system state each
 * time it is called, sets the status icons and selected rows, and dismisses the dialog once both
 * requirements hold. The confirm button hands off to ScreenPermissionClick, which picks one of the
 * two constructor actions through the public ctx, gotoFloatPage and gotoAccessiblePag fields.
 */
package app.dialog

import accessibility.BaseAccessibilityService
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.launch.ScreenTranslationActivity
import app.launch.ServiceBindAction
import app.launch.StartCheckAction
import app.media2.bindClick
import databinding.OverlayPermissionBinding
import com.rentetix.translator.R

internal class OverlayPermissionDialog(
    ctx: ScreenTranslationActivity,
    val gotoFloatPage: StartCheckAction,
    val gotoAccessiblePag: ServiceBindAction
) : Dialog(ctx, R.style.TransparentBankDialog) {

    val ctx: Context = ctx
    private var binding: OverlayPermissionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_permission_overlay, null)

        // If binding is null, the raw inflated view becomes the content, and updateStatus and the
        // button wiring do nothing.
        this.binding = DataBindingUtil.bind(view)
        setContentView(binding?.root ?: view)

        updateStatus()
        binding?.confirmButton?.bindClick(ScreenPermissionClick(this))
    }

    override fun show() {
        val context = ctx
        // Same guard as a plain dialog show: skip on a finishing or destroyed activity and swallow
        // a BadTokenException.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return
        }

        try {
            super.show()
        } catch (ex: WindowManager.BadTokenException) {
        }
    }

    /**
     * The accessibility check is true when BaseAccessibilityService.getInstance() is non-null,
     * i.e. the service is running.
     */
    fun updateStatus() {
        binding?.run {
            val overlayEnabled = Settings.canDrawOverlays(ctx)
            val accessItem = accessibilityItem
            val accessIcon = accessibilityIcon
            if (overlayEnabled) {
                floatIcon.setImageResource(R.drawable.ic_status_finish)
                floatItem.isSelected = false

                // With overlay granted, the accessibility row is selected as the next step,
                // showing finish or doing depending on the service.
                val enabled = BaseAccessibilityService.getInstance() != null
                accessIcon.setImageResource(if (enabled) R.drawable.ic_status_finish else R.drawable.ic_status_doing)
                accessItem.isSelected = true
                if (enabled) dismiss()
            } else {
                floatIcon.setImageResource(R.drawable.ic_status_todo)
                floatItem.isSelected = true

                // In this branch the dialog dismisses only if the service is running and the
                // overlay setting, read again, now allows drawing.
                val enabled = BaseAccessibilityService.getInstance() != null
                if (enabled && Settings.canDrawOverlays(ctx)) {
                    accessIcon.setImageResource(R.drawable.ic_status_finish)
                    accessItem.isSelected = true
                    dismiss()
                } else {
                    accessIcon.setImageResource(R.drawable.ic_status_disabled)
                    accessItem.isSelected = false
                }
            }
        }
    }
}
