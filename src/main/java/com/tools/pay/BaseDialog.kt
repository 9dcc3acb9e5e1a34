/*
 * Dialog base that drops the title bar, requested in init before content is set.
 */
package com.tools.pay

import android.app.Dialog
import android.content.Context
import android.view.Window

/** SDK 对话框基类：无标题栏 */
internal open class BaseDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
