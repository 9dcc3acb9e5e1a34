/*
 * Wraps one AlertDialog, created up front for the given activity and configured through chainable
 * setters. Button actions are kept in fields, so the dialog's own buttons and the companion
 * helpers for custom views run the same action. show() displays nothing once the activity is
 * finishing or destroyed, and each helper runs its action before dismissing.
 */
package com.tools.pay

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * 提示对话框：一条消息，加确定/取消按钮
 */
class AlertBuilder(private val activity: Activity) {
    private val dialog: AlertDialog = AlertDialog.Builder(activity).create()
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    fun setMessage(message: String): AlertBuilder {
        dialog.setMessage(message)
        return this
    }

    fun setPositiveButton(text: String, action: (() -> Unit)?): AlertBuilder {
        positiveAction = action
        // The lambda reads the field when clicked, so calling the setter again swaps the action; a
        // null action leaves a button that only closes the dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text) { _, _ -> positiveAction?.invoke() }
        return this
    }

    fun setNegativeButton(text: String, action: (() -> Unit)?): AlertBuilder {
        negativeAction = action
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text) { _, _ -> negativeAction?.invoke() }
        return this
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dialog.setOnDismissListener { listener() }
    }

    fun show() {
        // Both checks are needed, because an activity can be destroyed without isFinishing ever
        // having been true.
        if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        /** 自定义按钮：先回调，再关闭 */
        @JvmStatic
        fun onButtonClick(listener: View.OnClickListener, builder: AlertBuilder, view: View) {
            // The listener runs first, so it sees the dialog still showing.
            listener.onClick(view)
            builder.dismiss()
        }

        /** 确定按钮 */
        @JvmStatic
        fun onConfirmClick(builder: AlertBuilder, view: View) {
            // A null action is skipped, but the dialog is still dismissed.
            builder.positiveAction?.invoke()
            builder.dismiss()
        }

        /** 取消按钮 */
        @JvmStatic
        fun handleClick(builder: AlertBuilder, view: View) {
            builder.negativeAction?.invoke()
            builder.dismiss()
        }
    }
}
