/*
 * A clickable span that picks its action by tag. Tag 0 opens the VIP service page of a
 * MultiProductFragment. Tag 1 starts MemberNoticeActivity from an AccountBindDialog. Any other tag
 * opens the service protocol of a VipExitDetainmentDialog. The stored listener is cast to the type
 * its tag implies, so a mismatch throws ClassCastException when the span is clicked.
 */
package app.subscribe.ui

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.base.subscribe.R
import com.base.subscribe.module.notice.MemberNoticeActivity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import app.subscribe.ui3.MultiProductFragment
import app.dialog4.AccountBindDialog
import app.core.AppHelper

class ProtocolClickListener3 : ColoredClickableSpan {

    private val tag: Int

    private val listener: Any

    /**
     * The colour goes to the span's superclass. The caller's tag must agree with the fragment's
     * real type, for example 0 for a MultiProductFragment.
     */
    constructor(listener: Fragment, color: Int, tag: Int) : super(color) {
        this.tag = tag
        this.listener = listener
    }

    /**
     * This constructor uses the superclass's no-argument form and always sets tag 1.
     */
    constructor(listener: AccountBindDialog) {
        tag = 1
        this.listener = listener
    }

    override fun onClick(widget: View) {
        when (tag) {
            0 -> {
                val listener = listener as MultiProductFragment
                // While the fragment has no context, for example when it is detached, the click
                // does nothing.
                listener.context?.let { ctx ->
                    AppHelper.openWebPage(
                        ctx,
                        listener.vipServiceProtocol,
                        ctx.getString(R.string.string_protocol_vip_service)
                    )
                }
            }

            1 -> {
                val listener = listener as AccountBindDialog
                // No options bundle is passed, so the activity starts with default behaviour.
                ContextCompat.startActivity(listener.context,Intent(listener.context,MemberNoticeActivity::class.java),null)
            }

            else -> {
                val listener = listener as VipExitDetainmentDialog
                // The dialog's context is null-checked in the same way, so a click without a
                // context is ignored.
                listener.context?.let { ctx ->
                    AppHelper.openWebPage(
                        ctx,
                        listener.serviceProtocol,
                        ctx.getString(R.string.string_protocol_vip_service)
                    )
                }
            }
        }
    }
}
