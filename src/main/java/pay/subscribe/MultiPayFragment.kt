/*
 * Shows the subscription purchase screen: it inflates the view binding, fills a banner pager and a
 * four-column feature grid, and lets the base class load products for page "page1" from local
 * data. The base class drives the rest through callbacks. When product data arrives or the
 * selection changes, the renewal icon and the agreement text under the products are rebuilt from
 * getCurSelectedProduct(). The loading dialog is shown in onViewCreated only when no local data
 * exists, and the fetch and login callbacks dismiss it. Login runs through OneKeyLoginConfig, with
 * a PaySdk login as the other option, and then either closes the activity for a VIP user or
 * resumes the payment.
 */
package pay.subscribe

import com.rentetix.translator.R
import ui.adapter.GoodListAdapter
import ui.adapter.Page1ProductAdapter
import ui.adapter.VipFeatureAdapter
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.SubSpannableUtil
import com.bumptech.glide.Glide
import com.callaren.phonelogin.PhoneLoginHelper
import com.lib.banner.BannerDriver
import com.tools.pay.LoginListener
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import com.tools.pay.platform.loginHuawei
import app.core.ProductLists
import app.core.SubscribeManager
import databinding.PayFragmentBinding
import app.device.CardViewHelper
import app.ui.dialog.PaySuccessDialog
import app.ui.dialog.TipDialog
import app.ui.dialog.UserAgreementDialog
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import app.login.OneKeyLoginConfig
import login.RecognitionCallback
import app.media2.ToastUtils2
import span.IconSpan
import app.profile.WebPageScreen.WebPageLauncher
import ui.widget.ColorClickListener

class MultiPayFragment : SubBaseMultiFragment() {

    companion object {
        private const val NONE = 0
    }

    /**
     * Created lazily with requireActivity() on first access, so the first use must happen while
     * the fragment is attached; one instance is shown and dismissed across the fetch and login
     * callbacks.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity(), false)
    }

    /**
     * Set in onCreateView and always read null-safely, so view updates are skipped while no view
     * exists.
     */
    private var binding: PayFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inherited closeDownTime to zero after the base setup in super.onCreate has run.
        closeDownTime = 0
    }

    /**
     * Returning true makes the base class use locally held product data; onViewCreated checks
     * SkuDataHolder for the same page before it shows the loading dialog.
     */
    override fun isUseLocalData() = true

    override fun setDeleteLineText(sourceString: String): CharSequence {
        // Passes "&" as the marker argument to SubSpannableUtil.addDeleteLine and returns its
        // styled result unchanged.
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    /**
     * Returning null means this fragment supplies no retention dialog on exit.
     */
    override fun createExitRetainDialog(): SubBaseRetainDialog? {
        return null
    }

    /**
     * 绑定自定义page
     */
    override fun onBindPage() = "page1"

    /**
     * Channel 1 here matches the single channel listed in payChanelConfig, so the two values stay
     * in step.
     */
    override fun getPayChannel(): Int {
        return 1
    }

    /**
     * 支付渠道
     */
    override fun payChanelConfig(): PayChanelConfig {
        return PayChanelConfig(listOf(1))
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
        return PaySuccessDialog()
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        // Built from whichever product is selected when the base class requests the dialog; the
        // null checks elsewhere show that this selection can be null.
        return UserAgreementDialog(getCurSelectedProduct())
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return Page1ProductAdapter()
    }

    fun showToast(messageId: Int) {
        // context?.run skips the toast when the fragment is detached, which matters because login
        // callbacks can arrive after the user has left.
        context?.run { Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show() }
    }


    /**
     * 监听商品选择
     */
    override fun onProductSelectChanged(product: ProductEntity, position: Int) {
        binding?.renewalIcon?.let {
            // The icon is visible only for a subscription product on pay channel 5; every other
            // case uses GONE, so the icon takes no space.
            it.visibility =
                if ((product.sku.payChannel == 5) && product.isSubProduct()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        refreshProductInfo()
    }

    /**
     * 商品data请求成功
     */
    override fun onFetchDataSuccess() {
        // Dismissed whether or not the dialog was showing, because onViewCreated shows it only
        // when no local data exists.
        loadingDialog.dismiss()
        binding?.renewalIcon?.let {

            val product = getCurSelectedProduct()
            // This applies the same rule as onProductSelectChanged but tolerates having no
            // selection: with no product, isH5Payment is false and the icon is hidden.
            val isH5Payment = product?.sku != null && product.sku?.payChannel == 5

            it.visibility = if (isH5Payment && product?.isSubProduct() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        refreshProductInfo()
    }

    /**
     * 商品data请求失败
     */
    override fun onFetchDataFailed() {
        // Only the loading dialog is closed; the icon and the agreement text keep their previous
        // state.
        loadingDialog.dismiss()
    }

    override fun onPayFailed(code: Int, msg: String) {
        super.onPayFailed(code, msg)
    }

    /**
     * 登录
     */
    override fun onLogin() {
        val act = activity ?: return
        // Sets the login page's bottom buttons from the ToastUtils2 device check before the page
        // opens.
        OneKeyLoginConfig.setBottomButtonsVisible(ToastUtils2.isHuawei())
        OneKeyLoginConfig.startLogin(act, object : RecognitionCallback() {
            override fun onOtherLogin(type: String) {
                // Reads the fragment's current activity instead of act, so nothing runs if the
                // fragment is detached when the other login type is chosen.
                this@MultiPayFragment.activity?.let { activity ->
                    PhoneLoginHelper.closeLoginPage()
                    // The isShowing guard keeps an already visible dialog from being shown again.
                    if (!loadingDialog.isShowing) loadingDialog.show()
                    PaySdk.loginHuawei(activity, object : LoginListener {
                        override fun onStart() {}

                        override fun onError(code: Int, messageInfo: String, message: String) {
                            loadingDialog.dismiss()
                            showToast(R.string.login_error)
                        }

                        override fun onSuccess(user: User?) {
                            PaySdk.onLoginSuccess()
                            // The user info is stored first; the VIP decision inside the callback
                            // reads the user returned by the login, not the info passed in.
                            UserManager.updateUserInfo(user) { info ->
                                ToastUtils2.showBottomToastRes(R.string.login_success)
                                val isVip = user != null && user.isVip()
                                loadingDialog.dismiss()
                                if (isVip) {
                                    showToast(R.string.pay_succeed)
                                    // A user who is already VIP has nothing to buy, so the hosting
                                    // activity is closed instead of continuing.
                                    activity.finish()
                                } else {
                                    // Otherwise the purchase that login interrupted is resumed
                                    // through the base class.
                                    continuePayAfterLogin()
                                }
                            }
                        }

                    })

                }
            }

            override fun onLoginSuccess(type: String) {
                super.onLoginSuccess(type)
                // queryUser runs in lifecycleScope, so it is cancelled if the fragment is
                // destroyed first; a null result counts as not VIP.
                lifecycleScope.launch {
                    ToastUtils2.showBottomToastRes(R.string.login_success)
                    val queryUser = SubscribeManager.queryUser()

                    val isVip = queryUser != null && queryUser.isVip
                    loadingDialog.dismiss()
                    if (isVip) {
                        showToast(R.string.pay_succeed)
                        act.finish()
                    } else {
                        continuePayAfterLogin()
                    }
                }

            }

            override fun onLoginFailed(
                type: String,
                code: String,
                reason: String,
                msg: String
            ) {
                super.onLoginFailed(type, code, reason, msg)
                // A failed one-key login always shows its own message, whatever the code is.
                if (type == "one_key_login") {
                    showToast(R.string.toast_one_key_login_failed)
                } else {
                    // 按错误码选择提示文案
                    val tips = when ("${code}_$reason") {
                        "300_H3017" -> R.string.toast_cancel_login
                        "401_H4002" -> R.string.toast_sms_exceed
                        "-1_net_err" -> R.string.toast_net_error
                        else -> R.string.login_error
                    }
                    // The key joins code and reason with an underscore, so code "401" with reason
                    // "H4002" becomes "401_H4002" and selects toast_sms_exceed; any pair not
                    // listed falls back to login_error.
                    showToast(tips)
                }
            }

        })
    }

    override fun onPaySuccess(product: ProductEntity) {
        super.onPaySuccess(product)
    }


    /**
     * 刷新协议文案与续费勾选框
     */
    private fun refreshProductInfo() {
        val product = getCurSelectedProduct()
        // The return inside let exits refreshProductInfo entirely, so when no product is selected
        // the text view keeps its old text.
        binding?.agreementText?.let { tv ->
            val product = product ?: return
            binding?.subRenewalCheckBox?.apply {
                val isSubProduct = product.isSubProduct()
                // INVISIBLE keeps the checkbox's layout space, so the text beside it does not
                // shift when switching between product types.
                visibility = if (isSubProduct) View.VISIBLE else View.INVISIBLE
            }

            // Both labels are wrapped in 《》, so the indexOf calls below find them as exact
            // substrings of the formatted text.
            val title0 = "《${getString(R.string.service_terms)}》"
            val privacyPolicy = "《${getString(R.string.privacy_policy)}》"
            val isSubProduct = product.isSubProduct()
            if (isSubProduct) {
                val strPrice = CardViewHelper.centsToYuan(product.sku.subscribePrice.toString())
                // pieceText formats the same price and period with another resource, and it must
                // appear word for word inside priceText. Each indexOf below returns -1 when its
                // piece is missing, and setSpan rejects a negative start.
                val priceText = getString(R.string.btneu, privacyPolicy, title0, strPrice, product.renewalPeriod)
                val pieceText = getString(R.string.ijvcx, strPrice, product.renewalPeriod)
                val span = SpannableString(priceText)
                // start locates the terms label and priceStart locates the privacy label, each at
                // its first occurrence.
                val start = priceText.indexOf(title0, 0)
                val priceStart = priceText.indexOf(privacyPolicy, 0)
                val spanStart = priceText.indexOf(pieceText, 0)

                val intervented =
                    span
                // This is null when the fragment has no context; in that case neither
                // selfDefSpan?.apply block runs.
                val selfDefSpan = context?.let { c ->
                    IconSpan(c.resources.getDrawable(R.drawable.xtcri))
                }

                // The terms label opens the user agreement page, and the privacy label below opens
                // the privacy page.
                intervented.setSpan(
                    UserLinkSpan(),
                    start,
                    start + title0.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                intervented.setSpan(
                    PrivacyLinkSpan(),
                    priceStart,
                    priceStart + privacyPolicy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The price sentence is covered by PlainSpan, so taps on it do nothing.
                intervented.setSpan(
                    PlainSpan(),
                    spanStart,
                    spanStart + pieceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                selfDefSpan?.apply {
                    // The icon span covers only the last character of priceText.
                    span.setSpan(
                        this,
                        priceText.length - 1,
                        priceText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                selfDefSpan?.apply {
                    span.setSpan(
                        AgreementSpan(tv),
                        span.length - 1,
                        span.length - 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // A transparent highlight stops the tapped link from showing a coloured press
                // background.
                tv.highlightColor = ContextCompat.getColor(tv.context, R.color.transparent)
                tv.text = span
                // LinkMovementMethod routes taps on the text to the ClickableSpans; without it,
                // none of the links respond.
                tv.movementMethod = LinkMovementMethod.getInstance()
            } else {
                // Non-subscription products get a shorter sentence with a single terms link.
                val titleText = getString(R.string.toast_user_agreement2, title0)
                val span = SpannableString(titleText)

                // indexOf on the SpannableString gives the same position as on titleText, because
                // the text is identical.
                span.setSpan(
                    ServiceLinkSpan(),
                    span.indexOf(title0, 0),
                    span.indexOf(title0, 0) + title0.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tv.text = span
                tv.highlightColor = ContextCompat.getColor(tv.context, R.color.transparent)
                tv.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A loading dialog appears only when SkuDataHolder has no local data for "page1" and no
        // dialog is already up.
        if (!SkuDataHolder.isLocalMultiHadData(onBindPage()) && !loadingDialog.isShowing) {
            loadingDialog.show()
        }
        binding?.backgroundImage?.let {
            Glide.with(it.context)
                .load(R.drawable.subscribe_tssj_pay_bom)
                .into(it)
        }

        binding?.pager?.apply {
            // The pager shows ProductLists.goods; BannerDriver is tied to the indicator and to
            // this fragment's lifecycle before attach() is called.
            adapter = GoodListAdapter(ProductLists.goods)
            BannerDriver(this).apply {
                attachIndicator(binding?.indicator)
                attachLifecycle(this@MultiPayFragment)
            }.attach()
        }

        binding?.productList?.apply {
            layoutManager =
                GridLayoutManager(context, GridSpacingDecoration.SPAN_COUNT, RecyclerView.VERTICAL, false)
            adapter = VipFeatureAdapter(ProductLists.vipFeatures)
            val spacing = context.resources.getDimensionPixelSize(R.dimen.dp16)
            this.addItemDecoration(GridSpacingDecoration(spacing))
        }

        binding?.bottomImage?.let {
            Glide.with(it.context)
                .load(R.drawable.bomm_pay_img)
                .into(it)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored before the root is returned, so onViewCreated, which runs next,
        // finds its views through it.
        return PayFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    /**
     * Opens the web page screen with the service terms title and the user agreement URL, using the
     * tapped view's context.
     */
    private class UserLinkSpan : ColorClickListener("#007AFF") {
        override fun onClick(widget: View) {
            widget.context?.let {
                WebPageLauncher.start(it, Bundle().apply {
                    putString("title", it.getString(R.string.service_terms))
                    putString("url", it.getString(R.string.user_agreement_url))
                })
            }
        }
    }

    /**
     * On a tap, opens a TipDialog in the context of the text view it was built with.
     */
    class AgreementSpan(private val tv: AppCompatTextView) : ClickableSpan() {
        override fun onClick(p0: View) {
            TipDialog(tv.context).show()
        }
    }

    /**
     * Opens the web page screen with the privacy policy title and URL.
     */
    private class PrivacyLinkSpan : ColorClickListener("#007AFF") {
        override fun onClick(widget: View) {
            widget.context?.let {
                WebPageLauncher.start(it, Bundle().apply {
                    putString("title", it.getString(R.string.privacy_policy))
                    putString("url", it.getString(R.string.privacy_policy_url))
                })
            }
        }
    }

    /**
     * Opens the same page as UserLinkSpan; it is used only in the non-subscription sentence.
     */
    private class ServiceLinkSpan : ColorClickListener("#007AFF") {
        override fun onClick(widget: View) {
            widget.context?.let {
                WebPageLauncher.start(it, Bundle().apply {
                    putString("title",
                        it.getString(R.string.service_terms))
                    putString("url", it.getString(R.string.user_agreement_url))
                })
            }
        }
    }

    /**
     * Splits the spacing between neighbouring cells so that each gap between columns adds up to
     * exactly spacing.
     */
    class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        companion object {
            const val SPAN_COUNT = 4
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            // A view with no adapter position (-1) gives -1 % 4 = -1, which falls to the
            // middle-column branch and gets no top offset.
            val column = position % SPAN_COUNT

            if (column == 0) {
                // 第一列
                outRect.left = 0
                // With spacing 48, column 0 gets right 36 and columns 1 and 2 get left 12 and
                // right 36. Column 3 gets left 12 and right 0, so every gap is 36 + 12 = 48.
                outRect.right = spacing * (SPAN_COUNT - 1) / SPAN_COUNT
            } else if (column == SPAN_COUNT - 1) {
                // 最后一列
                outRect.left = spacing / SPAN_COUNT
                outRect.right = 0
            } else {
                outRect.left = spacing / SPAN_COUNT
                outRect.right = spacing * (SPAN_COUNT - 1) / SPAN_COUNT
            }

            // Only items from the second row on, at position 4 or later, get a top gap, so the
            // first row sits flush with the top.
            if (position >= SPAN_COUNT) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Built with "#000000" and an empty click handler, so the price sentence it covers ignores
     * taps.
     */
    private class PlainSpan() : ColorClickListener("#000000") {
        override fun onClick(widget: View) {
        }
    }

}
