/*
 * Hosts two pages in a ViewPager2, the auto-renewal page and the payment record page, and switches
 * between them with a RadioGroup because swiping is turned off. It fills the base activity's
 * hooks: onBindingLayout gives the layout, createFragmentAdapter gives the adapter, and initView
 * and initViewPager extend the base setup. mViewPager comes from the base class. Checking a radio
 * button also swaps which of the two top images is visible.
 */
package com.base.subscribe.template

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.phonelogin.ui.PhoneLoginUtils
import app.media2.setClickBlock
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseRenewalManagerActivity

open class SubDefaultRenewalManagerActivity : SubBaseRenewalManagerActivity() {
    companion object {
        private const val TAG = "VersionTwoActivity"
        fun launch(context: Context) {
            // Always starts this exact class, so a subclass needs its own launcher to be opened
            // this way.
            ContextCompat.startActivity(
                context,
                Intent(context, SubDefaultRenewalManagerActivity::class.java),
                null
            )
        }
    }

    var rgRenewalPage: RadioGroup? = null
    var ivRenewalTopLeft: ImageView? = null
    var ivRenewalTopRight: ImageView? = null

    override fun initView() {
        PhoneLoginUtils.setStatusBarStyle(window, false)
        super.initView()
        rgRenewalPage = findViewById(R.id.rgRenewalPage)
        ivRenewalTopLeft = findViewById(R.id.ivRenewalTopLeft)
        ivRenewalTopRight = findViewById(R.id.ivRenewalTopRight)
        val ivRenewalTopCenter = findViewById<View>(R.id.back)
        // The view with id back closes the activity.
        ivRenewalTopCenter.setClickBlock {
            finish()
        }
        // Index 0 is the renewal fragment and 1 the payment fragment, matching
        // DefaultFragmentAdapter. false jumps without a scroll animation. Any other checked id
        // changes nothing.
        rgRenewalPage?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbAutoRenewal) {
                ivRenewalTopLeft?.isVisible = true
                ivRenewalTopRight?.isVisible = false
                mViewPager?.setCurrentItem(0,false)
            } else if (checkedId == R.id.rbOpenRecord){
                ivRenewalTopLeft?.isVisible = false
                ivRenewalTopRight?.isVisible = true
                mViewPager?.setCurrentItem(1,false)
            }
        }
    }

    override fun initViewPager() {
        super.initViewPager()
        // With swiping off, the RadioGroup listener in initView is the only code here that changes
        // the page.
        mViewPager?.isUserInputEnabled = false  // 禁用滑动
    }

    override fun createFragmentAdapter(): FragmentStateAdapter {
        return DefaultFragmentAdapter(this)
    }

    override fun onBindingLayout(): Int {
        return R.layout.template_activity_sub_renewal_manager
    }

    /**
     * Position 0 gives SubDefaultRenewalFragment and every other position gives
     * SubDefaultPaymentFragment; the count is fixed at 2.
     */
    class DefaultFragmentAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) SubDefaultRenewalFragment() else SubDefaultPaymentFragment()
        }

        override fun getItemCount(): Int = 2
    }
}
