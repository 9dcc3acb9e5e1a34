/*
 * Reads the two protocol addresses from the subscribe theme and builds CountDownItemBinding by
 * hand. It then wires the close and lottie clicks, runs DialogActionLambda and starts the product
 * load. initData shows the loading dialog and launches the request, and refresh dismisses it
 * before the bind. startCountDown runs a three-second MyCountDownTimer whose callback sets
 * finished. pay goes through PaySdk and, on success, fetches the user info again.
 */
package app.subscribe.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog4.LoadingDialog
import app.dialog5.ProtocolDialog
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.BuySuccessLambda
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui.CountDownCallback
import app.subscribe.ui.CountDownItemBinding
import app.subscribe.ui.DialogActionLambda
import app.subscribe.ui.FragmentClickHandler
import app.subscribe.ui.FragmentValueProvider
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.MyCountDownTimer
import com.tools.pay.PaySdk

/**
 * The single product page: loads the page's one product, binds it, runs the close countdown and
 * pays for the product when its button is tapped.
 */
class CountDownFragment : Fragment() {

    @JvmField
    var binding: CountDownItemBinding? = null

    /** Set by the countdown callback once the close countdown has run out. */
    @JvmField
    var finished = false

    /** Back closes the page only after the close countdown. */
    val finishOnBack: Boolean
        get() = finished

    var mSource = ""

    /** The product found for this page, null until loaded or when there is none. */
    var singleSku: ProductEntity? = null

    val product: ProductEntity?
        get() = singleSku

    /** The service protocol's address. */
    var title = ""

    /** The renewal protocol's address. */
    var url = ""

    /**
     * Created on first use by FragmentValueProvider; showLoading and dismissLoading cast it to
     * LoadingDialog.
     */
    private val loadingDialog by lazy(FragmentValueProvider(this, 0))
    private var countDownTimer: MyCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSource = arguments?.getString("source") ?: ""
        // The attributes come from the theme resource in SubInitManager.subConfig, so that config
        // must be set before this fragment is created.
        val arr = requireContext().theme.obtainStyledAttributes(
            SubInitManager.subConfig.themeRes,
            R.styleable.SubscribeTheme
        )
        title = arr.getString(R.styleable.SubscribeTheme_vipServiceProtocol) ?: ""
        url = arr.getString(R.styleable.SubscribeTheme_vipRenewalProtocol) ?: ""
        // A TypedArray must be recycled once its values are read, so no reads may follow this
        // line.
        arr.recycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.count_down_item, container, false) as FrameLayout
        val bind = CountDownItemBinding(
            root,
            root.findViewById(R.id.close_image),
            root.findViewById(R.id.title_text),
            root.findViewById(R.id.lottie_view),
            root.findViewById(R.id.subtitle_text),
            root.findViewById(R.id.desc_text),
            root.findViewById(R.id.badge_image),
            root.findViewById(R.id.countdown_text),
        )
        binding = bind
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.closeImage?.setOnClickListener(ClickDispatcher(this, 1))
        binding?.lottieView?.setOnClickListener(OnClickDispatcher(this, 0))
        DialogActionLambda(this, 0).invoke()
        initData()
    }

    override fun onDestroyView() {
        // The timer and the dialog are stopped before the binding is cleared, so neither outlives
        // the view.
        stopCountDown()
        dismissLoading()
        binding = null
        super.onDestroyView()
    }

    /** Loads the product; the binder shows it, or the error handler offers a retry. */
    fun initData() {
        showLoading()
        // lifecycleScope belongs to the fragment, not its view, so the request keeps running when
        // the view is recreated and stops only when the fragment is destroyed.
        PhoneLoginUtils.launchRequest(lifecycleScope, FragmentClickHandler(this, 1))
    }

    /** Runs before each bind: the load is over. */
    fun refresh() {
        dismissLoading()
    }

    fun showLoading() {
        val dialog = loadingDialog as LoadingDialog
        // The isShowing checks mean repeated show or dismiss calls do nothing extra.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        val dialog = loadingDialog as LoadingDialog
        if (dialog.isShowing) dialog.dismiss()
    }

    fun startCountDown() {
        // Any earlier timer is cancelled first, so only one countdown runs, and finished is reset
        // so back stays blocked until this countdown ends.
        stopCountDown()
        finished = false
        // 3000 ms with a 1000 ms interval gives about one tick per second for three seconds before
        // the finish callback.
        countDownTimer = MyCountDownTimer(COUNTDOWN_MILLIS, 1000).also {
            it.start(CountDownCallback(this))
        }
    }

    fun stopCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startPay() {
        // Does nothing while no product has been loaded.
        product?.let { pay(it) }
    }

    /** Asks for the protocols first; once agreed, the mark is kept and payment starts. */
    fun showAgreementDialog() {
        val entity = product ?: return
        ProtocolDialog(requireContext(), entity) {
            // Marks the agreement through the close image's selected state before paying.
            binding?.closeImage?.isSelected = true
            startPay()
        }.show()
    }

    /** Pays for the product; on success the user info is fetched again to confirm the membership. */
    fun pay(entity: ProductEntity) {
        // A fragment that is no longer attached has no activity, so no payment starts.
        val activity = activity ?: return
        PaySdk.pay(
            activity,
            entity.sku,
            null,
            { sku -> UserManager.fetchUserInfo(BuySuccessLambda(this, sku, 0)) },
            { _, code, _ ->
                val msg = if (code == -2) R.string.sub_str_vip_pay_cancel else R.string.str_vip_pay_error
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        )
    }

    companion object {
        const val COUNTDOWN_MILLIS = 3000L
    }
}
