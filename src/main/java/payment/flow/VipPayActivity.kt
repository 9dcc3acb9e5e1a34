/*
 * Builds the single product pay page and drives it. onCreate inflates VipPayBinding, reads the
 * source and gets the activity-scoped PayViewModel. It also wires the clicks and the pager
 * callback, starts a 3000 ms countdown and a pulse on the buy button, launches two lifecycle-bound
 * coroutines and asks the view model to load the product. The helper classes receive this activity
 * and work through its public fields, so binding, viewModel, countdownFinished, pendingPurchase
 * and the flags are state they share. onResume resumes a purchase held back for sign-in, onDestroy
 * stops the timer and the animator, and startPurchase hands a sku to PaySdk.pay.
 */
package payment.flow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.PriceFormatter
import app.core.SubscribeManager
import app.dialog.LottieLoadingDialog
import app.dialog.NetErrorDialog
import app.media2.bindClick
import app.vip.AnimatorEndListener
import app.vip.CountdownListener
import app.vip.LifecycleLooperCoroutine
import app.vip.PagerLooperCallback
import app.vip.PayFailTracker
import app.vip.PaySuccessTracker
import banner2.BannerTask
import binding.VipPayBinding
import com.base.subscribe.PaySdkManager
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The single product pay page: shows one product with its price and renewal terms and pays for it
 * through PaySdk. Started with the extra "fromSource", the page that sent the user here.
 */
class VipPayActivity : AppCompatActivity() {

    @JvmField
    var binding: VipPayBinding? = null

    /**
     * Scoped to this activity by ViewModelProvider, so the same PayViewModel, with its selected
     * product and choices, survives a configuration change.
     */
    var viewModel: PayViewModel? = null

    /** Where the user came from; also the page name sent with pay events. */
    var source: String = ""
    val pageName: String get() = source

    /** Set when the close countdown has run out; until then back presses are swallowed. */
    @JvmField
    var countdownFinished = false

    var isAutoRenewal = false
    var isForeverVip = false
    var isDragging = false
    var animator: Animator? = null
    var loadingDialog: LottieLoadingDialog? = null

    /** A purchase waiting for the user to sign in. */
    var pendingPurchase: Runnable? = null

    val bannerTask: Runnable = BannerTask(this, 1)
    /**
     * Not built until netErrorDialog.value is first read.
     */
    val netErrorDialog: Lazy<NetErrorDialog> = lazy { NetErrorDialog(this, ExitActionCallback(this)) }
    private var countDownTimer: CountDownTimer? = null

    fun tag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VipPayBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // A missing extra gives an empty source, which then also serves as the page name.
        source = intent.getStringExtra("fromSource") ?: ""
        viewModel = ViewModelProvider(this)[PayViewModel::class.java]
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        binding.doneView.bindClick(ActionClickListener(this))
        binding.buyButton.bindClick(AgreeToggleClickListener(this))
        binding.bottomInfo.bindClick(ToggleClickListener(this))
        binding.firstTab.bindClick(TabSelectListener(this))
        binding.secondTab.bindClick(SecondTabClickListener(this))
        binding.firstTab.isSelected = true
        binding.viewPager.registerOnPageChangeCallback(PagerLooperCallback(this))

        val listener = CountdownListener(this)
        // Ticks once a second for 3000 ms, so the listener hears at about 3000, 2000 and 1000 ms
        // left and then gets onFinish.
        countDownTimer = object : CountDownTimer(COUNTDOWN_MS, 1000L) {
            override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)
            override fun onFinish() = listener.onFinish()
        }.also {
            // The listener is given the full length before the timer starts.
            listener.onStart(COUNTDOWN_MS)
            it.start()
        }

        // Scales the buy button by 1, then 1.05, then 1 on both axes, so the button returns to its
        // resting size after each 800 ms pulse.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.buyButton,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f, 1f)
        ).apply {
            duration = 800L
            // AnimatorEndListener hears when the pulse ends; onDestroy removes it before
            // cancelling.
            addListener(AnimatorEndListener(this@VipPayActivity))
            start()
        }

        // Both coroutines run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { LifecycleCollectStarter(this@VipPayActivity).start() }
        lifecycleScope.launch { LifecycleLooperCoroutine(this@VipPayActivity).looper() }
        // isRetry false marks the first product lookup; the view model shows loading and, on
        // success, fills selectedDetail.
        viewModel?.dispatch(VipAction.InitAction(source, false))
    }

    override fun onResume() {
        super.onResume()
        // A purchase held back for sign-in goes on once the user is signed in.
        val pending = pendingPurchase
        // Cleared before running, so the purchase runs at most once even if running it brings the
        // activity back through onResume. While the user is still signed out, it waits for the
        // next resume.
        if (pending != null && SubscribeManager.isLoggedIn()) {
            pendingPurchase = null
            pending.run()
        }
    }

    override fun onDestroy() {
        // Cancelled so that no tick or finish reaches the listener after the page is gone.
        countDownTimer?.cancel()
        // Listeners are removed first because Animator.cancel also calls onAnimationEnd, and
        // without the removal AnimatorEndListener would act on a destroyed activity.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        super.onDestroy()
    }

    companion object {
        private const val TAG = "VipPayActivity"
        private const val COUNTDOWN_MS = 3000L
        const val PAGE_INDEX = 0
        const val INITIAL_STATE = 0

        /** Pays for [sku]; [isExitDialog] marks a purchase made from the exit dialog. */
        @JvmStatic
        fun startPurchase(activity: VipPayActivity, sku: Sku, page: String, isExitDialog: Boolean) {
            // For example, a purchase from the exit dialog reports vip_exit_dialog; any other
            // purchase reports pageName, the fromSource extra.
            val source = if (isExitDialog) "vip_exit_dialog" else activity.pageName
            // A holder that the format callback fills. Both trackers get the same holder, so they
            // read whatever text it holds when they report.
            val price = Ref.ObjectRef<String>()
            PriceFormatter.formatPrice(sku) { text: Any? -> price.element = text.toString() }
            // Set before paying, so the flag already matches the sku being bought when a tracker
            // runs.
            activity.isForeverVip = PaySdkManager.isForeverZenleFen(sku)
            PaySdk.pay(
                activity, sku, null,
                PaySuccessTracker(activity, sku, page, source, sku.id, price),
                PayFailTracker(activity, page, source, sku.id, price)
            )
        }
    }
}
