/*
 * A home screen marked deprecated whose initView does all the wiring. It passes false to the
 * status-bar helper and registers a back-press callback and an insets listener. It sets click
 * handlers on the back icon, card, title and action views. It also starts a user-info binding
 * coroutine and an asynchronous subscription check. These two background tasks are started
 * independently, so nothing here orders their results.
 */
package app.ui2

import android.util.Log
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.core.SubscribeManager
import app.dialog4.ConfirmClickListener
import app.media2.ClickUtils
import app.media2.StatusBarUtils
import app.subscribe.listener.InsetsPaddingListener
import app.ui.actions.AppState
import app.ui.actions.ContentVisibilityLambda
import app.ui.actions.OpenActivityClickLambda
import app.ui.actions.RefreshClickLambda
import app.ui.actions.UserInfoBinder
import app.ui.actions.VipPurchaseClickLambda
import app.binding3.HeaderBinding
import com.rentetix.translator.R
import kotlinx.coroutines.launch

/**
 * 废弃,使用VipCenterActivity
 */
@Deprecated("废弃,使用CJ")
class DeprecatedHomeActivity : BindingActivity<HeaderBinding>(R.layout.activity_home) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView() {
        StatusBarUtils.setLightStatusBar(window, false)
        // Passing this activity as lifecycle owner ties the callback to the activity's lifecycle,
        // so the dispatcher drops it once the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, AppState(this))
        binding?.divider?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(
                view,
                InsetsPaddingListener(view, 2)
            )
        }
        // Running in lifecycleScope cancels the binding work together with the activity.
        lifecycleScope.launch(block = UserInfoBinder(this))
        binding?.backIcon?.setOnClickListener(ConfirmClickListener(this, 3))
        binding?.card?.let { ClickUtils.setClickListener(it, RefreshClickLambda) }
        binding?.title?.let { ClickUtils.setClickListener(it, OpenActivityClickLambda) }
        SubscribeManager.checkSubscribeAsync(ContentVisibilityLambda(this))
        binding?.action?.let { ClickUtils.setClickListener(it, VipPurchaseClickLambda) }
    }

    /**
     * Writes a fixed debug line tagged with the class name.
     */
    fun logTag() {
        Log.d("DeprecatedHomeActivity", "bind user info")
    }
}
