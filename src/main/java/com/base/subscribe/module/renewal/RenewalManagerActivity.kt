/*
 * Shows an account screen with two fragments in a pager that the user cannot swipe, so pages
 * change only through the tab group's listener. On create it fills the header from the stored
 * session user, using the nickname or a visitor string when it is blank, and loads the avatar with
 * Glide. It then shows VIP status: a lifetime label, a formatted expiry date, or a non-VIP label.
 * The dialog theme sits in a static field that launch sets before starting the activity.
 */
package com.base.subscribe.module.renewal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.dialog4.CancelClickListener
import app.phonelogin.ui.PhoneLoginUtils
import app.renewal2.RenewalTabListener
import app.subscribe.AccountFragment
import app.subscribe.OpenRecordFragment
import app.subscribe.ui.BannerPagerBinding
import app.subscribe.ui.DateFormatCache
import app.subscribe.ui.MultiFragmentStateAdapter
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

class RenewalManagerActivity:AppCompatActivity() {
    lateinit var mBinding : BannerPagerBinding


    @Keep
    companion object{
        /**
         * Lives in the companion object, so it keeps the theme from the latest launch call across
         * activity instances until launch runs again.
         */
        var cancelRenewalDialogTheme:Int = R.style.CancelRenewalDialog
        @JvmStatic
        fun launch(context: Context, theme: Int = R.style.CancelRenewalDialog) {
            cancelRenewalDialogTheme = theme
            val intent = Intent(context, RenewalManagerActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = BannerPagerBinding.inflate(layoutInflater)
        PhoneLoginUtils.setStatusBarStyle(window,false)
        setContentView(mBinding.root)
        // Turning off user input stops swiping between pages; the tab listener is left to move the
        // pager.
        mBinding.pager.setUserInputEnabled(false)
        mBinding.backImage.setOnClickListener(CancelClickListener(this,1))
        mBinding.tabGroup.setOnCheckedChangeListener(RenewalTabListener(this))

        val fragments = arrayListOf<Fragment>().apply {
            add(AccountFragment())
            add(OpenRecordFragment())
        }
        // The list order fixes the page indices: the account fragment is page 0 and the open
        // record fragment is page 1.
        mBinding.pager.setAdapter(MultiFragmentStateAdapter(this,fragments))
        val userInfo = PhoneLoginUtils.getUserSessionStore().userInfo()
        // With no stored user info, the title and avatar keep whatever the layout defines.
        userInfo?.let {
            mBinding.titleText.text = if(it.nickName.isNullOrBlank()) getString(R.string.string_visitor) else it.nickName
            // The same default drawable shows while the image loads and when loading fails.
            Glide.with(this).load(it.avatar).placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user)
                .into(mBinding.avatarImage)
        }
        if (UserManager.isVip()){
            mBinding.menuImage.setVisibility(View.VISIBLE)
            val time = PhoneLoginUtils.getUserSessionStore().vipExpireTimeTimestamp()
            // A value of -1 means lifetime VIP; zero or any other negative value leaves indexText
            // unchanged.
            if (time == -1L){
                mBinding.indexText.setText(getString(R.string.str_vip_forever))
            } else if (time > 0){
                // The pattern gives a four-digit year, two-digit month and two-digit day, joined
                // by hyphens.
                val formatVipTime = DateFormatCache.formatDate(time, "yyyy-MM-dd")
                val value =getString(R.string.str_vip_finish_time_info, formatVipTime)
                mBinding.indexText.setText(value)
            }
        }else{
            mBinding.menuImage.setVisibility(View.GONE)
            mBinding.indexText.setText(getString(R.string.str_no_vip))
        }
    }

}
