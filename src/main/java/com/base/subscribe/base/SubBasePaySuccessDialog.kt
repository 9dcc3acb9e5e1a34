/*
 * Base purchase-success DialogFragment that picks its message from isConsumeProduct and isRenewal
 * when its view is created, so callers must set both flags before showing it. Each resume rechecks
 * the notification permission and shows the open-notification button only for a renewal with
 * notifications off, so returning from system settings updates it. The confirm button dismisses,
 * and any dismissal runs dismissListener.
 */
package com.base.subscribe.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import com.base.subscribe.R
import com.base.subscribe.UserManager
import app.media2.setClickBlock
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.DateFormatCache

abstract class SubBasePaySuccessDialog : DialogFragment() {
    /**
     * Takes precedence over isRenewal when choosing the message.
     */
    var isConsumeProduct: Boolean = false
    var isRenewal: Boolean = false
    var dismissListener: (() -> Unit)? = null
    var mMsg: TextView? = null
    var mGoSetting: View? = null
    var mConfirm: View? = null

    private fun initWindow(dialog: Dialog) {
        dialog.window?.apply {
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            setDimAmount(DIALOG_DIM_AMOUNT)
            setGravity(Gravity.CENTER)
            PhoneLoginUtils.setTransparentSystemBars(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.DialogFragment).apply {
            // Must be requested before any content is added to the window, so it happens here,
            // before the view exists.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            initWindow(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so mGoSetting is already looked up at this point.
        if (isRenewal) {
            context?.apply {
                val notificationManagerCompat = NotificationManagerCompat.from(this)
                val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
                mGoSetting?.visibility = if (areNotificationsEnabled) View.GONE else View.VISIBLE
            }

        } else {
            mGoSetting?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMsg = view.findViewById(R.id.dialog_msg)
        mGoSetting = view.findViewById(R.id.dialog_open_notification)
        mConfirm = view.findViewById<View>(R.id.sub_confirm)?.apply {
            setClickBlock {
                dismiss()

            }
        }
        mGoSetting?.setClickBlock {
            PhoneLoginUtils.openNotificationSettings(it.context)
        }
        // For example, with both flags true the message is the consume-product title and no expiry
        // date is shown.
        if (isConsumeProduct) {
            mMsg?.text = getString(R.string.str_auto_vip_buy_success_title)
        } else {
            if (isRenewal) {
                // The VIP expiry timestamp is formatted as year-month-day and inserted into the
                // renewal message.
                val formatDate = DateFormatCache.formatDate(UserManager.vipExpireTimeTimestamp(), "yyyy-MM-dd")
                mMsg?.text = getString(R.string.str_auto_vip_buy_success_info, formatDate)
            } else {
                mMsg?.text = getString(R.string.str_forever_vip_buy_success_title)
            }
        }
    }

    /**
     * False before the dialog is created or after it is gone, because a null dialog never compares
     * equal to true.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    companion object {
        private var DIALOG_DIM_AMOUNT: Float = 0f
    }
}
