/*
 * Base dialog that looks up the view with id renewal_cancel each time it starts and routes its
 * clicks to the caller-supplied onClickCancelRenewal callback.
 */
package com.base.subscribe.base

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import com.base.subscribe.R
import app.media2.setClickBlock

abstract class SubBaseCancelRenewalDialog(
    context: Context,
    @StyleRes styleRes: Int,
) : Dialog(context, styleRes) {

    /**
     * Falls back to the library's SubDialogStyle theme when no style is given.
     */
    constructor(context: Context) : this(context, R.style.SubDialogStyle)

    var vCancelRenewal: View? = null

    var onClickCancelRenewal: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the content exists; if the view is absent, vCancelRenewal becomes
        // null. The callback is read at click time, so it may be assigned after showing.
        vCancelRenewal = findViewById<View?>(R.id.renewal_cancel)?.apply {
            setClickBlock {
                onClickCancelRenewal?.invoke()
            }
        }

    }

}
