/*
 * Shows the cancel-auto-renewal confirmation layout as a dialog that back presses and outside
 * touches cannot close, and wires its cancel button to dismiss it.
 */
package com.base.subscribe.template

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseCancelRenewalDialog

class SubDefaultCancelRenewalDialog(context: Context) : SubBaseCancelRenewalDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_auto_renewal_layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Runs after setContentView, because the cancel view can only be found once the layout is
        // inflated.
        initView()
    }

    private fun initView() {
        // 点击“取消”，关闭弹窗
        findViewById<AppCompatTextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }
}
