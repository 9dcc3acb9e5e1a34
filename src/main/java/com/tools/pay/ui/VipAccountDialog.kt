/*
 * Shows the user id from PaySdk, and its three views call companion functions that copy the id,
 * open SubInfoActivity, or dismiss the dialog.
 */
package com.tools.pay.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tools.pay.PaySdk
import com.tools.pay.R

/** 会员账号：显示当前用户 id，可复制，可查看订阅 */
class VipAccountDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_sdk_vip_account)
        // Read once, when the dialog is first created; with no id the field shows empty text.
        findViewById<TextView>(R.id.account_id).text = PaySdk.userId.orEmpty()
        findViewById<View>(R.id.copy_account).setOnClickListener { onAccountClick(this, it) }
        findViewById<View>(R.id.sub_info).setOnClickListener { onViewClick(it) }
        findViewById<View>(R.id.close).setOnClickListener { onCloseClick(this, it) }
    }

    companion object {
        fun onCloseClick(dialog: VipAccountDialog, v: View?) {
            dialog.dismiss()
        }

        /** 复制用户 id；未登录时没有可复制的内容 */
        fun onAccountClick(dialog: VipAccountDialog, v: View) {
            val id = PaySdk.userId ?: return
            val clipboard = dialog.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label user_id only describes the clip; the pasted text is the id itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("user_id", id))
            Toast.makeText(dialog.context, R.string.pay_sdk_account_copied, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onViewClick(view: View) {
            // Started from the dialog's own context with no new-task flag, so the dialog must have
            // been built with an activity context.
            view.context.startActivity(Intent(view.context, SubInfoActivity::class.java))
        }
    }
}
