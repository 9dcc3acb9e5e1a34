/*
 * Provides an abstract base activity for a renewal management screen. onCreate shows the layout id
 * a subclass returns, looks up the header views and the ViewPager2, fills the header from the
 * locally stored user info, then attaches the subclass's fragment adapter. Subclasses supply the
 * layout and the adapter, and may override initView, setUserInfo or initViewPager. An override of
 * initView must still assign the fields, because the later steps read them.
 */
package com.base.subscribe.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import app.subscribe.ui.DateFormatCache

/**
 * 续订管理 Activity基类
 */
abstract class SubBaseRenewalManagerActivity : AppCompatActivity() {

    /**
     * Typed as View so the layout may use any view here; the avatar image is loaded only when it
     * is an ImageView.
     */
    var ivAvatar: View? = null
    var ivSubBadge: View? = null
    var tvNickName: TextView? = null
    var tvExpireDate: TextView? = null

    var mViewPager: ViewPager2? = null


    /**
     * 返回绑定布局
     */
    abstract fun onBindingLayout(): Int

    /**
     * 初始化页面
     */
    open fun initView() {
        ivAvatar = findViewById(R.id.renewal_avatar)
        tvNickName = findViewById(R.id.renewal_nick_name)
        ivSubBadge = findViewById(R.id.renewal_vip_badge)
        tvExpireDate = findViewById(R.id.renewal_expire_date)

        mViewPager = findViewById(R.id.renewal_view_pager)
    }


    /**
     * 创建 ViewPager 的适配器
     */
    abstract fun createFragmentAdapter(): FragmentStateAdapter


    /**
     * 初始化 ViewPager
     */
    open fun initViewPager() {
        // Does nothing when the layout has no renewal_view_pager, since findViewById then returned
        // null.
        mViewPager?.let { vp ->
            vp.adapter = createFragmentAdapter()
            vp.setCurrentItem(0)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initView, because findViewById only searches the content
        // view set here.
        setContentView(onBindingLayout())
        initView()

        setUserInfo()
        // Runs after initView because it reads mViewPager, which initView assigns.
        initViewPager()
    }


    /**
     * 设置用户信息
     */
    @SuppressLint("SetTextI18n")
    open fun setUserInfo() {
        val userInfo = UserManager.getLocalUserInfo()

        if (null != userInfo) {
            if (ivAvatar is ImageView) {
                Glide.with(this).load(userInfo.avatar).into(ivAvatar as ImageView)
            }

            val userNickName = userInfo.nickName
            // Example: with a blank nickname and id "123456789" (length 9, over 6), substring(3)
            // gives "456789", so the text is the text_user string followed by "_456789".
            if (userNickName.isNullOrBlank()) {
                val userId = userInfo.id
                // 用户 ID 过长时只显示末 6 位
                if (userId.length > 6) {
                    tvNickName?.text =
                        java.lang.String.format("%s_%s", getString(R.string.text_user), userId.substring(userId.length - 6))
                } else {
                    tvNickName?.text = java.lang.String.format("%s_%s", getString(R.string.text_user), userId)
                }
            } else {
                tvNickName?.text = userNickName
            }

            ivSubBadge?.visibility = if (userInfo.isVip) View.VISIBLE else View.GONE


            // Non-VIP users get the not-yet text, permanent VIPs the forever text, and other VIPs
            // the expiry timestamp formatted with the resource pattern inside
            // str_vip_finish_time_info.
            val vipInfoStr = if (userInfo.isVip) {
                if (userInfo.isForeverVip) {
                    getString(R.string.str_vip_forever)
                } else {
                    val dateFormat = getString(R.string.str_expire_date_format)
                    val vipToDate = DateFormatCache.formatDate(userInfo.vipExpireTimeTimestamp, dateFormat)
                    getString(R.string.str_vip_finish_time_info, vipToDate)
                }
            } else {
                getString(R.string.string_not_yet_vip)
            }
            tvExpireDate?.text = vipInfoStr

        } else {
            // When no local user exists, the expiry line and badge are hidden and the avatar is
            // left untouched.
            tvNickName?.text = getString(R.string.str_not_login)
            ivSubBadge?.visibility = View.GONE
            tvExpireDate?.visibility = View.GONE
        }
    }
}
