/*
 * A callback that CountDownFragment receives with the loaded product. It first refreshes the
 * fragment. A non-null entity fills in the title, a looping Lottie button showing the price, an
 * optional subtitle and a description with two tappable protocol links. A null entity shows a
 * network error dialog instead. The entity only selects the branch; every value shown is read from
 * the fragment's own product.
 */
package app.subscribe.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui3.CountDownFragment
import app.subscribe.ui3.BoldFontProvider
import app.dialog4.NetErrorDialog

class ProductBinder(private val fg: CountDownFragment) : (ProductEntity?) -> Unit {

    override fun invoke(entity: ProductEntity?) {
        val f = fg
        val product = entity

        f.refresh()
        if (product != null) {

            // The close button is shown only while the network monitor reports a connection.
            f.binding?.closeImage?.isVisible = PhoneLoginUtils.getNetworkMonitor().isConnected()

            run {
                // A missing product or sku skips only this block; the description below still
                // runs.
                val sku = f.product?.sku ?: return@run
                PaySdkManager.getTimerTag(sku, PaySdkManager.PAGE_SINGLE, SaveStartTimeAction.INSTANCE)
                val title = sku.detail ?: ""
                val nowPrice = f.product?.external?.btnText ?: ""
                val leftBottomTitle = f.product?.external?.btnTag ?: ""

                f.binding?.titleText?.text = title
                f.binding?.lottieView?.setAnimation("lottie_sub_vip_blue_botton.json")
                f.binding?.lottieView?.repeatCount = LottieDrawable.INFINITE
                f.binding?.lottieView?.speed = 1.4f
                f.binding?.lottieView?.playAnimation()
                f.binding?.lottieView?.setFontAssetDelegate(
                    BoldFontProvider()
                )
                // getText ignores its input, so every text layer in the animation displays
                // btnText.
                val mPriceTextDelegate = object : TextDelegate(f.binding?.lottieView) {
                    override fun getText(input: String?): String = nowPrice
                }

                f.binding?.lottieView?.setTextDelegate(mPriceTextDelegate)
                // The subtitle is only ever made visible here. An empty tag leaves it in whatever
                // state it already had.
                if (!TextUtils.isEmpty(leftBottomTitle)) {
                    f.binding?.subtitleText?.visibility = View.VISIBLE
                    f.binding?.subtitleText?.text = leftBottomTitle
                }
            }

            val memberServiceStr = f.getString(R.string.sub_member_service_protocol)
            val renewClauseStr = f.getString(R.string.sub_auto_renew_protocol)
            // The price is subscribePrice converted by centsToYuan, followed by the yuan string
            // and "/" plus the renewal period. The !! requires the fragment's product to be set at
            // this point.
            val showUiDesc = f.getString(
                R.string.sub_vip_single_article_str,
                PhoneLoginUtils.centsToYuan(f.product?.sku?.subscribePrice.toString()) + f.getString(R.string.string_yuan) + "/${f.product!!.renewalPeriod}"
            )
            SpannableString(showUiDesc).also { spanStr ->
                val indexMember = showUiDesc.indexOf(memberServiceStr)
                val indexAutoRenew = showUiDesc.indexOf(renewClauseStr)
                val memberClickListener = ServiceProtocolClickListener(f)
                val autoRenewClickListener = RenewalProtocolClickListener(f)
                spanStr.setSpan(memberClickListener, indexMember, indexMember + memberServiceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanStr.setSpan(autoRenewClickListener, indexAutoRenew, indexAutoRenew + renewClauseStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                f.context?.let { context ->
                    f.binding?.descText?.highlightColor = ContextCompat.getColor(context, R.color.transparent)
                }
                f.binding?.descText?.text = spanStr

                // Without LinkMovementMethod, the ClickableSpans above would not receive taps.
                f.binding?.descText?.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // The empty lambda gives the error dialog no extra action to run.
            f.refresh()
            f.context?.let {
                NetErrorDialog(it) {

                }.show()
            }
        }
    }
}
