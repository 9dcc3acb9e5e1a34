/*
 * Drives the profile settings screen. initView sets up the playback-speed slider from stored
 * prefs, binds toggle icons to preference keys, wires row clicks to listener classes, and starts
 * lifecycle-bound coroutines for contact info, unread count, user state and notification state.
 * updateUserInfo and updateUserTypeDisplay redraw the account header from SubscribeManager and
 * UserManager data. Notification changes flow through toggleNotification into
 * setNotificationEnabled. phone and remark are shared with the contact fetch and apply functions,
 * which skip the network call once both are filled.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BindingFragment
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.bumptech.glide.Glide
import com.tools.pay.PayPush
import com.rentetix.translator.R
import app.core.SubscribeManager
import app.dialog.LoadingDialog
import app.dialog.TipDialogFragment
import app.image.ImageLoader as AppImageLoader
import kotlinx.coroutines.launch
import language.ContactUsRepository
import app.login3.MultiInsetsListener
import app.media2.CachedDateFormat
import app.media2.ClickUtils
import app.media2.ContextUtils
import app.profile.IntroScreen
import app.profile.WebPageScreen
import app.media2.launchRepeatingCollect
import app.binding3.PageState
import app.ui4.CloseClickListener
import app.ui4.FragBackClickListener
import app.prefs2.AppConfigPrefs
import app.prefs2.TranslatorAudioSettingPrefs
import ui.widget.DimenUtil
import ui.widget.PlaybackSpeedController

//设置中心
class ProfileFragment : BindingFragment<PageState>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    // 加载弹窗
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext(), false) }

    // 联系我们
    val contactRepository: ContactUsRepository = ContactUsRepository()


    /**
     * Captured once at construction from the VIP check; onResume compares against it to detect the
     * switch to VIP and hide the membership card.
     */
    private var lastLoginState = SubscribeManager.isVipUser()

    // 联系方式
    var phone: String? = null
    /**
     * Written by ApplyContactInfo from fetched contact data; once both phone and remark are
     * non-empty, FetchContactInfo returns null instead of calling the repository again.
     */
    var remark: String? = null

    /**
     * Mirrors the last value passed to setNotificationEnabled; it starts false whatever the stored
     * preference says.
     */
    var notificationOpen = false
    var isInitialized = false
    var isSetupDone = false

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun initView(view: View) {
        //防全面屏底部空白
        binding?.bottomDivider?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, MultiInsetsListener(this, it, 1))
        }
        val sp = TranslatorAudioSettingPrefs.getInstance().preferences()
        // Same key that onStopTrackingTouch writes, so the slider opens at the last chosen speed;
        // 1.0f when nothing has been stored yet.
        val speed = sp.getFloat("key_play_speed", 1.0f)

        // Configures the slider between 0.5 and 2.0 before build(); the whole block is skipped if
        // the binding, the view or the builder is null.
        binding?.adView?.getConfigBuilder()?.apply {
            minSpeed = 0.5f
            maxSpeed = 2.0f
            defaultSpeed = speed  // 默认速度
            showTimeLabel(true) // 显示时间标签
            setThumbSize(DimenUtil.dpToPx(4)) // 滑块大小
            setTrackHeight(DimenUtil.dpToPx(12)) // 轨道高度
            setRadius(DimenUtil.dpToPx(12)) // 圆角
            showProgressText(true) //全程显示
            activeColor = ContextCompat.getColor(requireContext(), R.color.color_889BFF) // 进度颜色
            textColor = activeColor    //当前速度文字颜色
            val inactive = ContextCompat.getColor(requireContext(), R.color.color_F5F4FA)
            inactiveColor = inactive // 背景颜色
            thumbColor = inactive   //滑块中间颜色
            labelColor = inactive   //滑块下方历史速度 背景颜色
            speedTextColor = inactive  //滑块下方历史速度 文字颜色
            thumbColor = ContextCompat.getColor(requireContext(), R.color.white) //滑块中间颜色
            setTickCount(6) // 6个刻度
            showTicks(true)
            autoAdjust(true)
            build()
            lifecycleScope.launch { observeUserState(this@ProfileFragment) }
        }


        //刷新自动朗读状态
        binding?.backImage?.setSelected(TranslatorAudioSettingPrefs.getInstance().getBoolean("key_is_auto_play", false))
        //个性化推荐
        binding?.closeImage?.setSelected(AppConfigPrefs.getInstance().getBoolean("key_personalized_recommend", true))

        // Loads a fixed local drawable through Glide, not a remote image.
        binding?.avatarImage?.let {
            Glide.with(it)
                .load(R.drawable.profile_agreement_cover)
                .into(it)
        }
        //更新个性化推荐状态
        binding?.closeImage?.setSelected(AppConfigPrefs.getInstance().getBoolean("key_personalized_recommend", true))
        //更新通知消息状态
        binding?.iconImage?.setSelected(AppConfigPrefs.getInstance().getBoolean("key_is_notification_open", false))
        //自动朗读
        binding?.backImage?.setOnClickListener { view ->
            val enabled = !view.isSelected
            // Flips the selection and persists it straight away, so after a tap the icon and the
            // stored auto-play flag match.
            view.isSelected = enabled
            TranslatorAudioSettingPrefs.getInstance().putBoolean("key_is_auto_play", enabled)
        }
        //通知消息
        binding?.iconImage?.let {
            // Passes the opposite of the current selection; toggleNotification decides whether a
            // permission guide is needed and updates the icon itself.
            it.setOnClickListener { _ ->
                toggleNotification(!it.isSelected)
            }
        }
        //个性化推荐
        binding?.closeImage?.setOnClickListener { view ->
            val selected = !view.isSelected
            // Stores the new flag before reflecting it in the icon; the key is the same one read
            // at start-up to set the initial selection.
            AppConfigPrefs.getInstance().putBoolean("key_personalized_recommend", selected)
            view.isSelected = selected
        }
        //登录
        binding?.contentLayout?.setOnClickListener(CloseClickListener(this, 9))
        //会员页面
        binding?.topLayout?.setOnClickListener(FragBackClickListener(this, 11))
        //续费管理
        binding?.fourthRow?.let { view -> ClickUtils.click(view, ViewClickAction(this)) }
        //获取基础权限
        binding?.itemLayout3?.setOnClickListener { openNeedPermission() }
        //反馈
        binding?.secondRow?.let { view ->
            ClickUtils.click(view, OpenSettingsOnClick(this))
        }
        //关于我们
        binding?.firstRow?.let { view ->
            ClickUtils.click(view, OpenActivityOnClick(this))
        }
        //账户注销
        binding?.itemLayout2?.let { view ->
            ClickUtils.click(view) { _ -> openAccountCancel() }
        }
        //播放速度
        binding?.adView?.setOnProgressChangedListener(object : PlaybackSpeedController.OnProgressChangedListener {
            override fun onProgressChanged(controller: PlaybackSpeedController, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(controller: PlaybackSpeedController, progress: Int) {
            }

            // Speed is saved only when the user lifts off the slider, not on every progress
            // change.
            override fun onStopTrackingTouch(controller: PlaybackSpeedController, progress: Int) {
                // Maps integer progress to speed in 0.1 steps from 0.5: progress 0 gives 0.5, 5
                // gives 1.0, and 15 gives 2.0, the configured maximum.
                val speed = 0.5f + (progress * 0.1f)
                TranslatorAudioSettingPrefs.getInstance().putFloat("key_play_speed", speed)
            }
        })

        //关闭页面
        binding?.backView?.let { view ->
            ClickUtils.click(view) { _ ->
                requireActivity().finish()
            }
        }
        //滚动监听
        binding?.scrollView?.setOnScrollChangeListener(ScrollAlphaListener(this))
        //联系我们
        binding?.thirdRow?.let { view ->
            ClickUtils.click(view, ShowDialogOnClick(this))
        }
        //隐私政策
        binding?.itemLayout5?.let { view ->
            ClickUtils.click(view) { _ -> openPrivacyPolicy() }
        }
        //消息中心
        binding?.thumbnailImage?.let { view ->
            ClickUtils.click(view, ShowShareOnClick(this))
        }

        //监听联系方式信息
        val state = Lifecycle.State.RESUMED
        // The contact and unread-count jobs are both tied to the RESUMED state through
        // launchRepeatingCollect; the contact fetch returns null once phone and remark are cached,
        // and the apply step then leaves them untouched.
        lifecycleScope.launchRepeatingCollect(this, state, init = LaunchContactRepeat(this))
        //获取消息未读数据
        lifecycleScope.launchRepeatingCollect(this, state, init = LaunchUnreadRepeat(this))
        //监听用户信息
        lifecycleScope.launch { observeUserState(this@ProfileFragment) }
        // 监听UI状态驱动
        lifecycleScope.launch { observeNotificationState(this@ProfileFragment) }
    }

    //刷新用户信息
    fun updateUserInfo() {
        // Reads the current user snapshot; each branch below handles null and falls back to the
        // login sync tip.
        val userInfo: UserInfo? = SubscribeManager.getUserInfo()
        binding?.photoImage?.let {
            // Falls back to the nutjm drawable when there is no user or no avatar.
            with(AppImageLoader) { it.loadImage(userInfo?.avatar ?: R.drawable.nutjm, R.drawable.nutjm) }
        }
        userInfo?.let {
            // Blank nickname: logged-in users see the default nickname, everyone else a
            // click-to-login prompt.
            if (it.nickName.isBlank()) {
                val textId = if (SubscribeManager.isLoggedIn()) R.string.str_default_nickname else R.string.str_click_to_login
                binding?.nameText?.setText(getText(textId))
            } else {
                binding?.nameText?.setText(it.nickName)
            }
            if (it.isVip) {
                binding?.priceText?.setVisibility(View.VISIBLE)
                val expire = it.vipExpireTimeTimestamp
                // Only a positive timestamp is formatted; zero or a negative value keeps whatever
                // text the price view already had, though it is still made visible.
                if (expire > 0L) {
                    val text = getString(R.string.str_vip_expire_date, CachedDateFormat.format(expire, "yyyy-MM-dd"))
                    binding?.priceText?.setText(text)
                }
            } else {
                // Non-VIP: the sync tip shows only to logged-out users and is hidden after login.
                binding?.priceText?.setVisibility(if (!SubscribeManager.isLoggedIn()) View.VISIBLE else View.GONE)
                binding?.priceText?.setText(getString(R.string.str_login_sync_tip))
            }
        } ?: run {
            // No user info at all: the sync tip is shown.
            binding?.priceText?.setText(getString(R.string.str_login_sync_tip))
            binding?.priceText?.setVisibility(View.VISIBLE)
        }
    }

    //获取基础权限：系统设置中本应用的页面
    fun openNeedPermission() {
        // Delegates to ContextUtils with the fragment's context; requireContext throws if the
        // fragment is not attached.
        ContextUtils.open(requireContext())
    }

    //账户注销
    fun openAccountCancel() {
        startActivity(Intent(requireContext(), IntroScreen::class.java))
    }

    //隐私政策
    fun openPrivacyPolicy() {
        // The URL and title go in as string extras under the keys url and title.
        WebPageScreen.WebPageLauncher.start(requireContext(), Bundle().apply {
            putString("url", getString(R.string.privacy_protocol_url))
            putString("title", getString(R.string.main_privacy_policy))
        })
    }

    fun toggleNotification(enable: Boolean) {
        // Notifications blocked at system level: a guide dialog appears only when the user is
        // turning them on; turning them off proceeds silently.
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (enable) { // 设置中打开通知权限，提示用户
                val guideDialog = TipDialogFragment()
                guideDialog.setTitle(getString(R.string.str_notifications_permission_disabled))
                guideDialog.cancelText = getString(R.string.str_cancel)
                guideDialog.messageText = getString(R.string.str_go_to_settings_guide)
                // Confirm sends the user to the system notification settings; the switch stays on
                // as set below.
                guideDialog.confirmListener = (View.OnClickListener {
                    PayPush.openNotificationSettings()
                })
                // Cancel rolls the switch, the push state and the stored flag back to off.
                guideDialog.cancelListener = (View.OnClickListener {
                    setNotificationEnabled(false)
                })
                guideDialog.show(childFragmentManager, null)
            }
        }
        // Runs even when the dialog was shown, so the switch turns on at once and is reverted only
        // if the dialog is cancelled.
        setNotificationEnabled(enable)
    }

    /**
     * toggleNotification and the dialog's cancel both route here, keeping the field, the icon,
     * push registration and the stored key_is_notification_open flag in step.
     */
    fun setNotificationEnabled(enable: Boolean) {
        notificationOpen = enable
        binding?.iconImage?.isSelected = enable
        //打开或者关闭通知
        PayPush.enablePush(enable)
        AppConfigPrefs.getInstance().putBoolean("key_is_notification_open", enable)
    }

    fun updateUserTypeDisplay(isVip: Boolean) {
        // The arrow follows the passed flag, while the texts below re-check SubscribeManager.
        binding?.arrowImage?.setVisibility(if (isVip) View.VISIBLE else View.GONE)
        if (isVip) {
            //展示VIP显示
            binding?.topLayout?.setVisibility(View.VISIBLE)
        } else {
            //展示VIP显示
            binding?.topLayout?.setVisibility(View.VISIBLE)
        }
        if (SubscribeManager.isVipUser()) {
            val expire = UserManager.vipExpireTimeTimestamp()
            // -1 maps to lifetime membership and a positive timestamp to the until-expiry text;
            // any other value leaves the description unchanged.
            if (expire == -1L) {
                binding?.descriptionText?.setText(getString(R.string.str_lifetime_membership))
            } else if (expire > 0L) {
                binding?.descriptionText?.setText(getString(R.string.str_until_expiry))
            }
            binding?.subtitleText?.setVisibility(View.GONE)
            binding?.dateText?.setText(getString(R.string.str_already_member))
        } else {
            // Non-member title depends on login: logged-in users see the not-VIP text, others a
            // prompt to log in for more features.
            binding?.dateText?.setText(getString(if (SubscribeManager.isLoggedIn()) R.string.NotVip else R.string.str_login_to_use_more_features))
            binding?.descriptionText?.setText(getString(R.string.str_join_member_now))
            binding?.subtitleText?.setVisibility(View.VISIBLE)
        }
    }

    override fun onResume() {
        // 变为会员后隐藏会员提示
        if (lastLoginState != SubscribeManager.isVipUser() && SubscribeManager.isVipUser()) {
            lastLoginState = SubscribeManager.isVipUser()
            binding?.cardView?.setVisibility(View.GONE)
        }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
