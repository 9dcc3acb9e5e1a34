/*
 * A member-centre screen that fills its header, feature grid and banner only when SubscribeManager
 * returns user info. With no user, only the login-entry listener is set and the rest of the layout
 * keeps its defaults. For a user, it loads the avatar, shows the nickname and VIP badge, and
 * builds the expiry text. It then starts an asynchronous subscription check and attaches a renewal
 * click handler built from that same user object. The banner pager is driven by a BannerDriver
 * that receives the indicator and this activity's lifecycle.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BindingActivity
import app.core.ProductLists
import app.core.SubscribeManager
import app.media2.CachedDateFormat
import app.media2.ClickUtils
import app.subscribe.ui3.DispatchClickListener
import app.ui.actions.PageVisibilityLambda
import app.ui.actions.VipClickLambda
import ui.adapter.GoodBannerAdapter
import ui.adapter.VipFeatureAdapter
import com.bumptech.glide.Glide
import com.lib.banner.BannerDriver
import app.binding3.PanelBinding
import com.rentetix.translator.R

class VipCenterActivity : BindingActivity<PanelBinding>(R.layout.panel_video_list) {

    companion object {
        const val DEFAULT_CODE = 0

        fun startFromActivity(context: Context) {
            val intent = Intent(context, VipCenterActivity::class.java)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there or startActivity fails.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // 登录入口点击事件
        binding?.coverImage?.setOnClickListener(DispatchClickListener(this, 5))

        // 判断用户信息状态
        val userInfo = SubscribeManager.getUserInfo()

        userInfo?.let { user ->
            // 加载用户头像
            binding?.avatarImage?.let {
                // The same drawable is shown while loading and on failure. Glide ties the request
                // to the lifecycle of the view's context.
                Glide.with(it.context).load(user.avatar).placeholder(R.drawable.userinfo_icon)
                    .error(R.drawable.userinfo_icon).into(it)
            }
            // 显示用户昵称
            binding?.subtitleText?.text = user.nickName
            // 显示VIP标志（如果是VIP用户）
            binding?.closeIcon?.visibility = if (user.isVip) View.VISIBLE else View.GONE
            // 设置VIP到期时间
            binding?.titleText?.text = when {
                // There are three cases. A lifetime VIP gets the fixed detail string, and a timed
                // VIP gets the expiry string with the timestamp formatted as yyyy-MM-dd. A non-VIP
                // gets the no-VIP string, and isForeverVip is read only when isVip is true.
                user.isVip -> if (user.isForeverVip) getString(R.string.renewal_checkVipDetail_text) else getString(R.string.vip_expired_text, CachedDateFormat.format(
                        user.vipExpireTimeTimestamp, "yyyy-MM-dd"))
                else -> getString(R.string.pip_no_vip)
            }
            // 检查订阅更新
            SubscribeManager.checkSubscribeAsync(PageVisibilityLambda(this))
            // 续订管理点击事件
            binding?.countText?.let { ClickUtils.setClickListener(it, VipClickLambda(user)) }
            // 设置 VIP 功能列表
            binding?.itemList?.apply {
                // The grid has four columns, so for example eight features fill two rows and five
                // fill one full row plus one item.
                layoutManager = GridLayoutManager(context, 4)
                adapter = VipFeatureAdapter(ProductLists.vipFeatures)
            }
            // 设置 Banner 轮播
            binding?.contentPager?.apply {
                adapter = GoodBannerAdapter(ProductLists.goods)
                // The indicator and this activity's lifecycle are handed to the driver before
                // attach() is called. binding?.indicator passes null if the binding is absent.
                BannerDriver(this).apply {
                    attachIndicator(binding?.indicator)
                    attachLifecycle(this@VipCenterActivity)
                    attach()
                }
            }
        }
    }
}
