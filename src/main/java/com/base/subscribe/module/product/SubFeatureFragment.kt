/*
 * Shows the subscription feature screen. onCreateView inflates and binds the layout, onViewCreated
 * logs and reports the pay_show event and attaches window-insets and click handlers to the bound
 * views, and onResume requests user info again. The binding field is set in onCreateView, so any
 * code that reads it must run after that step. newInstance is the factory that creates the
 * fragment.
 */
package com.base.subscribe.module.product

import app.subscribe.ui2.ActionClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import click.SubFeatureClickListener
import com.base.subscribe.R
import com.base.subscribe.UserManager
import app.subscribe.listener.InsetsPaddingListener
import app.subscribe.listener.ViewClickListener
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.subscribe.ui.AppLog2
import app.subscribe.ui.CardItemBinding
import app.subscribe.ui.UserInfoCallback

class SubFeatureFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before then (for example from onCreate) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString(SOURCE_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_sub_feature, container, false)
        binding = CardItemBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen requests user info again; the
        // callback holds a reference to this fragment.
        UserManager.fetchUserInfo(UserInfoCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 上报支付页展示事件
        val value = "pay_show"
        AppLog2.d("XhReport", "event = $value")
        // The pay_show event is always logged locally, but it is sent to analytics only from the
        // app's main process.
        if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
            AnalyticsTracker.track("pay_show",
                null,
                false
            )
        }
        binding.run {
            // Setting a listener replaces viewStatus's default inset handling, so insets
            // dispatched to it go only through InsetsPaddingListener.
            ViewCompat.setOnApplyWindowInsetsListener(
                viewStatus,
                InsetsPaddingListener(
                    viewStatus,
                    1
                )
            )
            // Each listener gets this fragment plus an int that its own class interprets, so the
            // same number in different listener classes need not mean the same thing.
            back.setOnClickListener(ActionClickListener(this@SubFeatureFragment, 1))
            userInfoArea.setOnClickListener(SubFeatureClickListener(this@SubFeatureFragment, 0))
            avatarView.setOnClickListener(ViewClickListener(this@SubFeatureFragment, 1))
        }
    }

    @Keep
    companion object {
        /**
         * Key used both by newInstance when writing the argument and by onCreate when reading it.
         */
        private const val SOURCE_KEY = "source"

        @JvmStatic
        fun newInstance(source: String = ""): SubFeatureFragment {
            // An omitted source defaults to an empty string, which newInstance stores in a new
            // Bundle under SOURCE_KEY.
            val fragment = SubFeatureFragment()
            val args = Bundle()
            args.putString(SOURCE_KEY, source)
            return fragment
        }
    }
}
