/*
 * Runs the settings and profile screen. initView restores the playback speed slider and three
 * toggles from stored preferences, then wires click handlers and starts collectors in the
 * lifecycle scope. Turning the notification switch on goes through requestNotificationSwitch,
 * which checks the system permission first. That method then calls applyNotificationState, which
 * updates the field and the switch, enables or disables push, and persists the choice under the
 * key initView reads back. refreshUserInfo and updateVipView render the account and VIP state from
 * SubscribeManager. onResume hides the card view once the user has become VIP since the screen was
 * created.
 */
package app.profile

import com.rentetix.translator.R
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.core.SubscribeManager
import app.dialog.LoadingDialog
import app.dialog.TipDialogFragment
import app.image.ImageLoader
import app.listeners.CheckShareClick
import app.listeners.ContactSetup
import app.listeners.FinishActivityClick
import app.listeners.NoticeCollectorSetup
import app.listeners.NotificationStatusCollector
import app.listeners.OpenHomeClick
import app.listeners.OpenWebClick
import app.listeners.PlaySpeedChangeListener
import app.listeners.RepeatOnResumed
import app.listeners.ScrollAlphaListener2
import app.listeners.ShowMessageDialogClick
import app.listeners.ShowPayDialogClick
import app.listeners.UserInfoCollector
import app.listeners.TopInsetListener
import app.media2.CachedDateFormat
import app.media2.launchRepeatingCollect
import app.media2.onViewClick
import app.prefs2.AppConfigPrefs
import app.prefs2.TranslatorAudioSettingPrefs
import app.subscribe.listener.ViewClickListener
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui2.MultiClickListener
import app.subscribe.ui3.OnClickDispatcher
import app.translate.voice.VoiceActionClickListener
import app.ui4.CloseClickListener
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.tools.pay.PayPush
import language.ContactUsRepository
import app.binding3.HomeBinding
import ui.widget.DimenUtil
import kotlinx.coroutines.launch

class ProfileSettingsActivity : BindingActivity<HomeBinding>(R.layout.activity_settings) {
    var contactSubtitle: String? = null

    var notificationEnabled: Boolean = false

    var personalizedRecommend: Boolean = false

    var autoPlay: Boolean = false

    var contactTitle: String? = null

    /**
     * Holds SubscribeManager.isVipUser() as read when the activity is constructed; onResume
     * compares it with the current value.
     */
    var loggedIn: Boolean = SubscribeManager.isVipUser()

    val eventBinder: ContactUsRepository = ContactUsRepository()

    /**
     * The loading dialog is built on the first read of value, not with the activity; Kotlin's
     * default lazy is synchronized.
     */
    internal val deferredHelper: Lazy<LoadingDialog> = lazy {
        LoadingDialog(this, false)
    }

    /**
     * The flag, the switch's selected state, the push setting and the stored
     * key_is_notification_open all follow enabled, and initView restores the switch from that same
     * key.
     */
    fun applyNotificationState(enabled: Boolean) {
        notificationEnabled = enabled
        binding?.iconB?.let { it.isSelected = enabled }
        PayPush.enablePush(notificationEnabled)
        AppConfigPrefs.instance.putBoolean("key_is_notification_open", enabled)
    }

    fun requestNotificationSwitch(target: Boolean) {
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // The dialog appears only when the system has notifications off and the user asks to turn
        // them on; turning them off never shows it.
        if (!enabled && target) {
            val dialog = TipDialogFragment().apply {
                title = this@ProfileSettingsActivity.getString(R.string.PermNotificationTitle)
                cancelText = this@ProfileSettingsActivity.getString(R.string.Cancel)
                cancelView?.let { it.text = cancelText }
                messageText = this@ProfileSettingsActivity.getString(R.string.PermNotificationText)
                messageView?.let { it.text = messageText }
                confirmListener = ClickHandler(this@ProfileSettingsActivity, 6)
                cancelListener = ClickDispatcher(this@ProfileSettingsActivity, 8)
            }
            dialog.showIn(this)
        }
        // Runs whether or not the dialog was shown, so the stored state follows target before the
        // user answers. For example, with system notifications off and target true, the dialog
        // opens and the switch is already recorded as on.
        applyNotificationState(target)
    }

    override fun initView() {
        binding?.spacer?.let { contentView ->
            ViewCompat.setOnApplyWindowInsetsListener(
                contentView,
                TopInsetListener(contentView, 0)
            )
        }
        TranslatorAudioSettingPrefs.instance.apply {
            // The stored speed falls back to 1.0 when key_play_speed was never written, and it is
            // placed on a slider running from 0.5 to 2.0.
            val speechSpeed = preferences().getFloat("key_play_speed", 1f)
            // Everything in this block, including the launch of UserInfoCollector, is skipped when
            // contentBinding or its config builder is null.
            binding?.contentBinding?.getConfigBuilder()?.let { builder ->
                builder.minSpeed = 0.5f
                builder.maxSpeed = 2f
                builder.currentSpeed = speechSpeed
                builder.showLabel = true
                builder.horizontalPadding = DimenUtil.dpToPx(4)
                builder.topPadding = DimenUtil.dpToPx(12)
                builder.bottomPadding = DimenUtil.dpToPx(12)
                builder.enabled = true
                builder.thumbColor = ContextCompat.getColor(
                    this@ProfileSettingsActivity,
                    R.color.color_E07948
                )
                // The track reuses the thumb colour, so both show color_E07948.
                builder.trackColor = builder.thumbColor
                builder.activeColor =
                    ContextCompat.getColor(this@ProfileSettingsActivity, R.color.color_TextColor)
                builder.inactiveColor = builder.activeColor
                builder.fillColor = builder.activeColor
                builder.bgColor = builder.activeColor
                // This second assignment wins, so inactiveColor ends as color_FFE7EBF0, while fill
                // and background keep color_TextColor.
                builder.inactiveColor =
                    ContextCompat.getColor(this@ProfileSettingsActivity, R.color.color_FFE7EBF0)
                builder.tickCount = 6
                builder.showTicks = true
                builder.snapEnabled = true
                builder.build()
                lifecycleScope.launch { UserInfoCollector(this@ProfileSettingsActivity).collect() }
            }
        }
        // Auto play is read from the audio settings preferences and defaults to off when never
        // stored.
        binding?.iconTop?.let { autoSwitch ->
            val enabled = TranslatorAudioSettingPrefs.instance.getBoolean("key_is_auto_play", false)
            autoSwitch.isSelected = enabled
        }
        // Personalized recommendation defaults to on when the key is absent.
        binding?.iconA?.let { switch ->
            val enabled =
                AppConfigPrefs.instance.getBoolean("key_personalized_recommend", true)
            switch.isSelected = enabled
        }
        binding?.iconLeft?.let { banner ->
            Glide.with(banner)
                .load(R.drawable.banner)
                .into(banner)
        }
        binding?.iconA?.let { switch ->
            val enabled =
                AppConfigPrefs.instance.getBoolean("key_personalized_recommend", true)
            switch.isSelected = enabled
        }
        // Defaults to off, so a user who never touched the switch sees it unselected.
        binding?.iconB?.let { notificationSwitch ->
            val enabled = AppConfigPrefs.instance.getBoolean("key_is_notification_open", false)
            notificationSwitch.isSelected = enabled
        }
        binding?.iconTop?.setOnClickListener(CloseClickListener(this, 8))
        binding?.iconB?.let { notificationSwitch ->
            notificationSwitch.setOnClickListener(VoiceActionClickListener(notificationSwitch, this, 1))
        }
        binding?.iconA?.setOnClickListener(ViewClickListener(this, 8))
        binding?.avatar?.let { button ->
            button.onViewClick(FinishActivityClick(this@ProfileSettingsActivity))
        }
        binding?.infoPanel?.setOnClickListener(OnClickDispatcher(this, 8))
        binding?.header?.setOnClickListener(MultiClickListener(this, 7))
        binding?.sectionC?.let { entryA ->
            entryA.onViewClick(ShowMessageDialogClick(this@ProfileSettingsActivity))
        }
        binding?.sectionA?.let { container ->
            container.onViewClick(OpenWebClick(this@ProfileSettingsActivity))
        }
        binding?.contentBinding?.onProgressChangedListener = PlaySpeedChangeListener()
        binding?.iconRight?.let { view ->
            view.onViewClick(ShowPayDialogClick(this@ProfileSettingsActivity))
        }
        binding?.scrollView?.setOnScrollChangeListener(ScrollAlphaListener2(this))
        binding?.sectionD?.let { view ->
            view.onViewClick(CheckShareClick(this@ProfileSettingsActivity))
        }
        binding?.sectionB?.let {
            it.onViewClick(OpenHomeClick(this@ProfileSettingsActivity))
        }
        // Both setup blocks go to launchRepeatingCollect with RESUMED as the target state, while
        // the last two jobs are plain launches in lifecycleScope and are cancelled when the
        // activity is destroyed.
        lifecycleScope.launchRepeatingCollect(
            this,
            Lifecycle.State.RESUMED,
            init = ContactSetup(this@ProfileSettingsActivity)
        )
        lifecycleScope.launchRepeatingCollect(
            this,
            Lifecycle.State.RESUMED,
            init = NoticeCollectorSetup(this@ProfileSettingsActivity)
        )
        lifecycleScope.launch(block = RepeatOnResumed(this))
        lifecycleScope.launch { NotificationStatusCollector(this@ProfileSettingsActivity).collect() }
    }


    fun refreshUserInfo() {
        val userInfo = SubscribeManager.getUserInfo()
        binding?.photo?.let { view ->
            with(ImageLoader) { view.loadImage(userInfo?.avatar ?: R.drawable.ic_avatar, R.drawable.ic_avatar) }
        }
        userInfo?.let { user ->
            if (user.nickName.isBlank()) {
                val fallback =
                    if (SubscribeManager.isLoggedIn()) R.string.AccountNickname else R.string.Account
                binding?.phoneText?.setText(getText(fallback))
            } else {
                binding?.phoneText?.text = user.nickName
            }
            if (user.isVip) {
                binding?.genderText?.visibility = View.VISIBLE
                // The expiry line is filled only for a positive timestamp, formatted as yyyy-MM-dd
                // into LimitedVerison; otherwise the label keeps its previous text.
                if (user.vipExpireTimeTimestamp > 0L) {
                    val expireText = getString(
                        R.string.LimitedVerison,
                        CachedDateFormat.format(user.vipExpireTimeTimestamp, "yyyy-MM-dd")
                    )
                    binding?.genderText?.text = expireText
                }
            } else {
                // A logged-in non-VIP user gets the label hidden, although its text is still set
                // to Subscribe.
                binding?.genderText?.visibility =
                    if (SubscribeManager.isLoggedIn()) View.GONE else View.VISIBLE
                binding?.genderText?.text = getString(R.string.Subscribe)
            }
        } ?: run {
            binding?.genderText?.text = getString(R.string.Subscribe)
            binding?.genderText?.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // Only a change to VIP is acted on: the flag is updated and cardView hidden. A change away
        // from VIP leaves both as they are.
        if (loggedIn != SubscribeManager.isVipUser()) {
            if (SubscribeManager.isVipUser()) {
                loggedIn = SubscribeManager.isVipUser()
                binding?.cardView?.setVisibility(View.GONE)
            }
        }
        super.onResume()
    }

    fun updateVipView(isVip: Boolean) {
        binding?.iconC?.visibility = if (isVip) View.VISIBLE else View.GONE
        if (isVip) {
            binding?.infoPanel?.visibility = View.VISIBLE
        } else {
            binding?.infoPanel?.visibility = View.VISIBLE
        }
        // From here on, the current SubscribeManager.isVipUser() decides the texts, not the isVip
        // argument.
        if (SubscribeManager.isVipUser()) {
            val expire = UserManager.vipExpireTimeTimestamp()
            // An expiry of -1 shows never_expire and a positive one shows Vip. Zero or other
            // negative values leave emailText unchanged.
            if (expire == -1L) {
                binding?.emailText?.setText(getString(R.string.never_expire))
            } else if (expire > 0L) {
                binding?.emailText?.setText(getString(R.string.Vip))
            }
            binding?.nameText?.visibility = View.GONE
            binding?.addressText?.setText(getString(R.string.bind_phone))
        } else {
            binding?.addressText?.setText(getString(R.string.renew))
            binding?.emailText?.setText(getString(R.string.NotVip))
            binding?.nameText?.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
    }
}
