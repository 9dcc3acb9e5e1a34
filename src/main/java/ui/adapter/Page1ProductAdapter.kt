/*
 * Binds subscription products for the "page1" screen on top of SubBaseProductAdapter. Each holder
 * restyles the price text after a product is bound, setting three text sizes around the lpwwd
 * prefix and the "/" separator. setDeleteLineText builds its text through SubSpannableUtil.
 * onCreateViewHolder sets the item width or horizontal offset from the current size of products.
 */
package ui.adapter

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media2.DisplayUtils
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil
import com.tools.pay.R

class Page1ProductAdapter : SubBaseProductAdapter("page1") {
    class Page1ProductViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun onProductBound(product: ProductEntity) {
            // When tvProductPrice is null, price becomes the text "null", so the prefix check
            // below normally fails and nothing is restyled.
            val price = tvProductPrice?.text.toString()
            val priceIndex = price.indexOf(itemView.context.getString(R.string.lpwwd))
            val priceOverIndex = price.indexOf("/")
            // Styling applies only when the price begins with the R.string.lpwwd text; otherwise
            // the bound text stays as it is.
            if (priceIndex == 0) {
                val spannable = SpannableString(price)
                // The true argument makes these sizes dp: 18 for the prefix, 33 for the main
                // amount and 12 for the tail.
                val span1 = AbsoluteSizeSpan(18, true)
                val span2 = AbsoluteSizeSpan(33, true)
                val span3 = AbsoluteSizeSpan(12, true)
                // Example: with a one-character lpwwd text and the price X9.99/mo, the prefix
                // [0,1) gets 18dp, "9.99" [1,5) gets 33dp and "/mo" [5,8) gets 12dp.
                if (priceOverIndex > -1) {
                    spannable.setSpan(
                        span1,
                        priceIndex,
                        priceIndex + itemView.context.getString(R.string.lpwwd).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        span2,
                        priceIndex + itemView.context.getString(R.string.lpwwd).length,
                        priceOverIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(span3, priceOverIndex, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannable.setSpan(
                        span1,
                        priceIndex,
                        priceIndex + itemView.context.getString(R.string.lpwwd).length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        span2,
                        priceIndex + itemView.context.getString(R.string.lpwwd).length,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvProductPrice?.text = spannable
            }
        }

        /**
         * Passes "&" as the second argument to SubSpannableUtil.addDeleteLine.
         */
        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_page1_product_item, parent, false)
        // products.size is read when the holder is created, so holders made earlier keep their
        // size if the list changes later. The full screen width from Resources.getSystem() is
        // used, not the parent width. Example: on a 1080px screen the item is 308px, unless the
        // minimum-width dimen is larger.
        if (products.size > 3) {
            // 计算更合适的宽度策略
            itemView.layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels / 3.5).toInt()
                .coerceAtLeast(parent.context.resources.getDimensionPixelSize(R.dimen.sub_product_item_min_width))
        } else if (products.size == 1) {
            // With a single product only the offset changes. Example: with dp(16)=48, dp(8)=24 and
            // dp(4)=12 on a 1080px screen, (540-48-24)/2 = 234, so the item shifts right by 246px.
            // Two or three products leave the item unchanged.
            val width = (Resources.getSystem().displayMetrics.widthPixels / 2
                    - DisplayUtils.dp(16f) - DisplayUtils.dp(8f)) / 2
            itemView.translationX = width + DisplayUtils.dp(4f).toFloat()
        }
        return Page1ProductViewHolder(itemView)
    }
}
