/*
 * Runs the app's main screen. Until a privacy agreement is recorded, it sends the user through
 * that agreement first, and it fetches an open id only once agreement exists. It registers itself
 * with the default EventBus, sets up a ViewPager2 with its page adapter, marks the default bottom
 * tab and attaches click handlers. The EventBus registration made in initView is paired with the
 * unregistration in onDestroy.
 */
package app.main

import com.rentetix.translator.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.base.BindingActivity
import app.media2.onViewClick
import app.subscribe.ui3.ActionClickListener
import app.subscribe.ui3.DispatchClickListener
import bindings.MainBinding
import ui.tabs.OnConfirmClickListener
import ui.tabs.VoiceTabClickListener
import androidx.viewpager2.widget.ViewPager2
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.privacy.PrivacyAgreementActivity
import com.base.subscribe.PaySdkManager
import com.umeng.message.PushAgent
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope
import app.core.OpenIdFetcher
import kotlinx.coroutines.launch

class MainActivity : BindingActivity<MainBinding>(R.layout.activity_main) {
    /** The first-run gate: agreeing goes on to this page; leaving the agreement closes the app. */
    private val privacyGate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK, including the user backing out with RESULT_CANCELED,
        // closes this screen instead of fetching.
        if (it.resultCode != RESULT_OK) finish()
        else lifecycleScope.launch { OpenIdFetcher().fetch() }
    }

    override fun initView() {
        // Both branches fetch the open id, but a first run waits for the gate's result before
        // fetching.
        if (!PrivacyAgreementActivity.isAgreed(this)) {
            privacyGate.launch(Intent(this, PrivacyAgreementActivity::class.java))
        } else lifecycleScope.launch { OpenIdFetcher().fetch() }
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding?.viewPager?.apply {
            // With user input off, pages change only from code; one neighbouring page on each side
            // stays alive.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = OnConfirmClickListener(this@MainActivity)
        }
        selectTab(DEFAULT_TAB)
        binding?.addButton?.setOnClickListener(ActionClickListener(this, 5))
        binding?.chatButton?.setOnClickListener(DispatchClickListener(this, 7))
        binding?.serviceIcon?.let { icon ->
            icon.onViewClick(VoiceTabClickListener(this@MainActivity))
        }
        PushAgent.getInstance(this).onAppStart()
        PaySdkManager.checkHuaWeiAppUpdate(this)
    }

    fun selectTab(position: Int) {
        // Only the selected flags of the icons and labels change here, and positions other than 0
        // and 1 leave them as they are.
        when (position) {
            0 -> {
                binding?.homeIcon?.let { it.isSelected = true }
                binding?.homeLabel?.let { it.isSelected = true }
                binding?.mineIcon?.let { it.isSelected = false }
                binding?.mineLabel?.let { it.isSelected = false }
            }

            1 -> {
                binding?.homeIcon?.let { it.isSelected = false }
                binding?.homeLabel?.let { it.isSelected = false }
                binding?.mineIcon?.let { it.isSelected = true }
                binding?.mineLabel?.let { it.isSelected = true }
            }
        }
    }

    override fun onDestroy() {
        // Local pay SDK data is cleared before super.onDestroy(), and the EventBus subscription is
        // dropped after it.
        PaySdkManager.clearAllLocalData()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(msgEvent: MsgAnyEvent) {
        val TAG = className
        val event = msgEvent.code
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
    }
}
