/*
 * Base confirm/cancel DialogFragment in which each button dismisses the dialog and then runs its
 * own callback. dismissListener runs on every dismissal, including those made by either button.
 * The window is centred, has no title and is not dimmed. isShowing reports false until the dialog
 * has been created.
 */
package com.base.subscribe.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import com.base.subscribe.R
import app.media2.setClickBlock
import app.phonelogin.ui.PhoneLoginUtils

abstract class SubBaseProtocolDialog : DialogFragment() {
    var mConfirm: View? = null
    var mCancel: View? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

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
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            initWindow(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either view may be missing from the layout; the safe calls then skip wiring its handler.
        mConfirm = view.findViewById(R.id.sub_confirm)
        mCancel = view.findViewById(R.id.sub_cancel)
        mConfirm?.setClickBlock {
            // Dismissal comes first, so the callback runs even if it opens another dialog or
            // screen.
            dismiss()
            onConfirm?.invoke()
        }
        mCancel?.setClickBlock {
            dismiss()
            onCancel?.invoke()
        }
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    companion object {
        private var DIALOG_DIM_AMOUNT: Float = 0f
    }
}
