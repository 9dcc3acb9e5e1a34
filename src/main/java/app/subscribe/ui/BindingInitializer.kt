/*
 * Builds one of several view objects chosen by caseIndex: an OpenRecordAdapter for an
 * OpenRecordFragment, or a binding for the member-notice dialog, the auto-renewal notice dialog or
 * the phone-login web activity. Each binding case inflates a layout with no parent, then looks up
 * its required children one at a time and wraps them together with the root. The first lookup that
 * returns null stops the chain and throws, naming that view's ID. receiver must be the type its
 * case casts it to. Otherwise the cast throws ClassCastException, except in case 0, where any
 * exception yields null.
 */
package app.subscribe.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.dialog5.ProtocolDialog
import app.phonelogin.ui.FlowMapper
import app.subscribe.OpenRecordFragment
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

/**
 * receiver is cast to a different concrete type in each case, so the caller must pair caseIndex
 * with a matching receiver and must cast the returned Any? to the type that case builds.
 */
class BindingInitializer(val receiver: View.OnCreateContextMenuListener, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            // The cast and requireContext are both inside the try, so a wrong receiver type and a
            // fragment not attached to a context both return null instead of throwing.
            0 -> try {
                OpenRecordAdapter((receiver as OpenRecordFragment).requireContext())
            } catch (e: Exception) {
                null
            }
            1 -> {
                // Inflated with a null parent and attachToRoot false, so the returned view is
                // detached and its root layout params are not resolved against any parent.
                val view = (receiver as ProtocolDialog).layoutInflater
                    .inflate(R.layout.dialog_member_notice, null, false)
                // id always holds the ID of the lookup in progress, so a failure reports exactly
                // that view; e.g. if title is missing, id is R.id.title when the throw runs and
                // the message ends with title's resource name.
                var id = R.id.container
                val container = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (container != null) {
                    id = R.id.iv_close
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivClose != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (title != null) {
                            id = R.id.tvGoPay
                            val tvGoPay = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvGoPay != null) {
                                id = R.id.tvMemberNoticeInfo
                                val tvMemberNoticeInfo = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvMemberNoticeInfo != null) {
                                    return CardBinding(
                                        ivClose,
                                        title,
                                        tvGoPay,
                                        tvMemberNoticeInfo,
                                        view as ConstraintLayout,
                                        container,
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null; getResourceName gives the
                // full package:type/entry name for id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            2 -> {
                val view = (receiver as AutoRenewalNoticeDialog).layoutInflater
                    .inflate(R.layout.dialog_auto_renewal_notice, null, false)
                // Lookups run in the order confirm, content, msg, title, and the first missing one
                // is reported; the root must be a ConstraintLayout or the cast below throws.
                var id = R.id.confirm
                val confirm = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (confirm != null) {
                    id = R.id.content
                    val content = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (content != null) {
                        id = R.id.msg
                        val msg = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (msg != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (title != null) {
                                return DialogAutoRenewalNoticeBinding(
                                    view as ConstraintLayout,
                                    confirm,
                                    content,
                                    msg,
                                    title,
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> {
                // Every caseIndex other than 0, 1 and 2, including negative ones, ends up here.
                val view = (receiver as PhoneLoginWebClientActivity).layoutInflater
                    .inflate(com.callaren.phonelogin.R.layout.activity_pl_web_client, null, false)
                var id = com.callaren.phonelogin.R.id.back
                val back = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (back != null) {
                    id = com.callaren.phonelogin.R.id.place_holder
                    // place_holder must be present for the binding to be built, yet it is only
                    // checked and never passed into FlowMapper.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = com.callaren.phonelogin.R.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progress != null) {
                            id = com.callaren.phonelogin.R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                            if (toolbar != null) {
                                id = com.callaren.phonelogin.R.id.tv_web_title
                                val tvWebTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvWebTitle != null) {
                                    id = com.callaren.phonelogin.R.id.web_content
                                    val webContent = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                    if (webContent != null) {
                                        return FlowMapper(
                                            view as ConstraintLayout,
                                            back,
                                            progress,
                                            toolbar,
                                            tvWebTitle,
                                            webContent,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }
}
