/*
 * Shows a member notice page: inflates activity_member_notice, checks that the back, toolbar and
 * status views exist, and sets the resulting binding as the content. It then attaches a
 * window-insets listener to the status view and a click listener to the back button.
 */
package com.base.subscribe.module.notice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.listener.InsetsPaddingListener
import app.subscribe.listener.ViewClickListener
import ui.ConnectionErrorCallback
import com.base.subscribe.R

/**
 * 会员说明
 */
class MemberNoticeActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; it holds the root, the back button and the status view found there.
     */
    lateinit var viewBinding: ConnectionErrorCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginUtils.setTransparentSystemBars(window)
        val root = layoutInflater.inflate(R.layout.activity_member_notice, null, false)

        // Returns Nothing, so it works on the right of ?:; the error message names the missing
        // view's resource.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.back)
            ?: missingView(R.id.back)
        // Not stored: this only checks that the toolbar is present.
        ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val viewStatus = ViewBindings.findChildViewById<View>(root, R.id.view_status)
            ?: missingView(R.id.view_status)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        viewBinding = ConnectionErrorCallback(root as ConstraintLayout, backButton, viewStatus)
        setContentView(viewBinding.root)
        val statusView = viewBinding.viewStatus
        ViewCompat.setOnApplyWindowInsetsListener(statusView, InsetsPaddingListener(statusView, 0))
        viewBinding.backButton.setOnClickListener(ViewClickListener(this, 0))

    }
}
