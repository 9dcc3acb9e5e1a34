/*
 * Shows a list of subscription products in a RecyclerView, binding each ProductEntity to one of
 * two item layouts and tracking one selected product. The adapter owns the product list, the
 * selected index and a map of countdown timers. Its inner holders read adapter state such as the
 * shared style, and they call placeholder checks that scan every product, so all rows reserve the
 * same areas. Prices are filled asynchronously through PaySdkManager and small binder objects, and
 * countdowns are requested through PaySdkManager.getTimerTag. A click moves mSelectPos, which
 * rewrites every product's isDefaultSelected flag, and then posts a partial notify that only
 * refreshes the selection look; removeData instead schedules a delayed full refresh.
 */
package com.base.subscribe.module.product.adapter

import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView
import app.subscribe.ui.AppLog2
import app.subscribe.ui.ItemProductBinding
import app.subscribe.ui.MainHandler
import app.subscribe.ui.ProfileBinding
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.MyCountDownTimer
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Adapter over a caller-supplied mutable list whose reference is stored as is, so removeData also
 * changes the caller's list. productItemStyle may be null, in which case the holders keep the
 * layout defaults and the right badge stays hidden. isUseDefaultLayout picks ItemProductBinding
 * when true or ProfileBinding when false, for every item.
 */
@Keep
class ProductAdapter(
    val products: MutableList<ProductEntity>,
    val productItemStyle: ProductItemStyle?,
    val isUseDefaultLayout: Boolean = true
) : DiffNotifyAdapter<ProductAdapter.BaseProductViewHolder>() {
    /**
     * Index of the selected product. The setter clamps a negative value to 0, takes an index
     * inside the list, and ignores an index at or past the end so the old index stays. In each
     * case it then clears every product's isDefaultSelected, flags the product at the stored index
     * and copies it to mSelectProduct. Example: with 3 products and mSelectPos 1, setting 5 keeps
     * 1 and re-flags product 1, while setting -2 selects product 0. The setter indexes into
     * products, so it needs a non-empty list.
     */
    var mSelectPos = 0
        set(value) {
            if (value < 0) {
                field = 0
            } else if (value < products.size) {
                field = value
            }
            products.onEach {
                it.isDefaultSelected = false
            }
            products[field].apply {
                isDefaultSelected = true
                mSelectProduct = this
            }
        }
    /**
     * Countdown timers by string key; cancelTimer is the one place here that stops and drops them
     * all.
     */
    val mTimerMap = ConcurrentHashMap<String, MyCountDownTimer>()

    /**
     * The product last flagged by the mSelectPos setter; null until the setter first runs.
     */
    var mSelectProduct: ProductEntity? = null
    /**
     * Fired on every click on an item before the already-selected check, so it also runs for
     * clicks on the current selection.
     */
    var onClickProductCallback: ((product: ProductEntity, position: Int, holder: BaseProductViewHolder) -> Unit)? =
        null
    /**
     * Fired when a click changes the selection and also whenever a product already flagged
     * selected is bound, so it can run again for the same product as rows are rebound.
     */
    var onSelectProductCallback: ((product: ProductEntity, position: Int, holder: BaseProductViewHolder) -> Unit)? =
        null
    /**
     * When set, replaces notifyDataSetChanged as the delayed refresh after removeData.
     */
    var resetAdapterCallback: (() -> Unit)? = null

    // True when any product shows a describe line or still has a running countdown
    private fun isShowProductDescribePlaceholder(): Boolean {
        // The check scans every product, not only the one being bound. If any single product
        // qualifies, every row keeps its describe or countdown area, as visible or INVISIBLE, and
        // rows stay the same height. A sub product qualifies by a positive sku price and any other
        // product by a non-empty sku detail; failing that, an unfinished PAGE_MULTIPLE countdown
        // still qualifies it. An empty list gives false.
        for (product in products) {
            (if (product.isSubProduct) {
                product.sku.price > 0L
            } else {
                product.sku.detail?.isNotEmpty() ?: false
            }).apply {
                if (this) {
                    return true
                }
                if (!product.isDownTimeFinished(PaySdkManager.PAGE_MULTIPLE)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Cancels each timer before clearing the map, so no timer keeps ticking after losing its
     * entry.
     */
    fun cancelTimer() {
        for (countDownTimer in mTimerMap.values) {
            countDownTimer.cancel()
        }
        mTimerMap.clear()
    }

    /**
     * True when PaySdkManager reports that any product needs an original-price row. onBind then
     * shows a struck-through price for products with a positive price, leaves an INVISIBLE gap for
     * the rest, and uses GONE only when no product needs the row.
     */
    fun isShowOriginalPricePlaceholder(): Boolean {
        for (product in products) {
            if (PaySdkManager.isNeedOriginalPricePlaceholder(product.sku)) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the first element equal to product and does nothing if it is not in the list. block
     * runs right after the removal, but only while at least one product remains. The visible
     * refresh is deferred, so rows can show the old list for up to 150 ms.
     */
    fun removeData(product: ProductEntity, block: () -> Unit) {
        val index = products.indexOf(product)
        if (index > -1 && index < products.size) {
            products.removeAt(index)
            if (!products.isEmpty()) {
                block.invoke()
            }
            // Coalesce rapid removals into a single delayed refresh
            MainHandler.mainHandler.removeCallbacksAndMessages(REMOVE_TOKEN)
            HandlerCompat.postDelayed(MainHandler.mainHandler, {
                // invoke() returns Unit when a callback is set, so the elvis falls back to
                // notifyDataSetChanged only when resetAdapterCallback is null. Example: three
                // removals 50 ms apart cancel the first two posts and give one refresh 150 ms
                // after the third.
                resetAdapterCallback?.invoke() ?: notifyDataSetChanged()
            }, REMOVE_TOKEN, 150L)
        }
    }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        // The base class call comes first, then the guard skips positions past the current list
        // end, for example after removeData shrinks the list before its delayed refresh.
        super.onBindViewHolder(holder, position)
        if (position >= products.size) return
        holder.onBind(products[position], position)
    }

    /**
     * viewType is not read, so every item in one adapter uses the same layout. Width is forced to
     * the sub_dp_108 dimension only when more than three products exist at the moment a holder is
     * created; holders created earlier keep the layout's own width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder {
        val layoutParams: ViewGroup.LayoutParams
        val mInflater = LayoutInflater.from(parent.context)
        val viewBinding = if (isUseDefaultLayout) {
            ItemProductBinding.inflate(mInflater, parent, false)
        } else {
            ProfileBinding.inflate(mInflater, parent, false)
        }
        AppLog2.d(TAG, "onCreateViewHolder() products.size = ${products.size}")
        if (products.size > 3) {
            AppLog2.d(TAG, "onCreateViewHolder() products.size > 3")
            layoutParams = viewBinding.root.layoutParams
            layoutParams.width =
                parent.context.resources.getDimensionPixelSize(R.dimen.sub_dp_108)
            AppLog2.w(TAG, "width = ${layoutParams.width}")
        }
        return if (isUseDefaultLayout) {
            // The casts match the inflate branch above because both read isUseDefaultLayout, which
            // is a val.
            ProductViewHolder(viewBinding as ItemProductBinding)
        } else {
            ProductTwoViewHolder(viewBinding as ProfileBinding)
        }
    }

    override fun onNotifyDiffViewHolder(
        holder: BaseProductViewHolder,
        position: Int,
        extra: Bundle?
    ) {
        // Partial update path: a bundle carrying EXTRA_NOTIFY_SELECT refreshes only the
        // container's selected state and the right badge, leaving text, prices and timers
        // untouched. A null bundle, or one without the flag, does nothing here.
        if (extra != null) {
            if (position >= products.size) return
            if (extra.getBoolean(EXTRA_NOTIFY_SELECT, false)) {
                when (holder) {
                    is ProductViewHolder -> {
                        holder.viewBinding.productContentArea.isSelected =
                            products[position].isDefaultSelected
                        // The badge follows selection only when the style enables it; a null style
                        // hides it.
                        if (productItemStyle?.itemBadgeRightShow == true) {
                            holder.viewBinding.voiceBadge.visibility =
                                if (products[position].isDefaultSelected) View.VISIBLE else View.GONE
                        } else {
                            holder.viewBinding.voiceBadge.visibility = View.GONE
                        }
                    }

                    is ProductTwoViewHolder -> {
                        holder.viewBinding.productContentArea.isSelected =
                            products[position].isDefaultSelected
                        // Same badge rule for the ProfileBinding layout.
                        if (productItemStyle?.itemBadgeRightShow == true) {
                            holder.viewBinding.voiceBadge.visibility =
                                if (products[position].isDefaultSelected) View.VISIBLE else View.GONE
                        } else {
                            holder.viewBinding.voiceBadge.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Holder for the ItemProductBinding layout. ProductTwoViewHolder repeats this logic line for
     * line against ProfileBinding, so a change here usually needs the same change there.
     */
    @Keep
    inner class ProductViewHolder(val viewBinding: ItemProductBinding) :
        BaseProductViewHolder(viewBinding.root) {

        /**
         * Judged by visibility alone, whether or not the animation is playing.
         */
        override fun isShowRightBadge(): Boolean {
            return viewBinding.voiceBadge.visibility == View.VISIBLE
        }

        /**
         * Applies the shared style on each bind; a null style leaves every view as the layout
         * defines it. describeTextColor colors the price views, while priceTextColor colors
         * productDescribe.
         */
        override fun setItemStyle() {
            productItemStyle?.let { style ->
                viewBinding.productContentArea.setBackgroundResource(style.itemBackground)
                style.titleTextColor?.let {
                    viewBinding.productTitle.setTextColor(it)
                }
                style.describeTextColor?.let {
                    viewBinding.productPriceUnit.setTextColor(it)
                    viewBinding.productPrice.setTextColor(it)
                    viewBinding.multipleTvSuffix.setTextColor(it)
                    viewBinding.productTvNoSuffix.setTextColor(it)
                }
                style.originalPriceTextColor?.let {
                    viewBinding.productOriginalPrice.setTextColor(it)
                }
                style.priceTextColor?.let {
                    viewBinding.productDescribe.setTextColor(it)
                }
                style.itemBadge?.let {
                    viewBinding.productHint.background = it
                }
                style.itemBadgeTextColor?.let {
                    viewBinding.productHint.setTextColor(it)
                }
                // 0 aligns the badge area to the start, 1 centers it, and any other value aligns
                // it to the end.
                when (style.itemBadgeGravity) {
                    0 -> viewBinding.badgeArea.gravity = Gravity.START
                    1 -> viewBinding.badgeArea.gravity = Gravity.CENTER_HORIZONTAL
                    else -> viewBinding.badgeArea.gravity = Gravity.END
                }
                viewBinding.voiceBadge.visibility =
                    if (style.itemBadgeRightShow) View.VISIBLE else View.GONE
                val lottie = style.itemBadgeRightLottie
                // A null or blank animation name hides both the badge and its placeholder;
                // otherwise the badge loads the named animation. onBind then sets the badge
                // visibility again from the selection.
                if (lottie.isNullOrBlank()) {
                    viewBinding.voiceBadge.visibility = View.GONE
                    viewBinding.voicePlaceholder.visibility = View.GONE
                } else {
                    viewBinding.voiceBadge.setAnimation(lottie)
                }
                style.countdownBackground?.let {
                    viewBinding.countDownTime.background = it
                }
                style.countdownTextColor?.let {
                    viewBinding.countDownTime.setTextColor(it)
                }
            }
        }

        override fun onBind(product: ProductEntity, position: Int) {
            // Style goes first because the lines after it overwrite the badge visibility that the
            // style set.
            setItemStyle()
            viewBinding.productHint.visibility =
                if (product.external?.skuTopScript.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.productHint.text = product.external?.skuTopScript ?: ""
            viewBinding.productContentArea.isSelected = product.isDefaultSelected
            viewBinding.productTitle.text = product.sku.name
            if (productItemStyle?.itemBadgeRightShow == true) {
                viewBinding.voiceBadge.visibility =
                    if (product.isDefaultSelected) View.VISIBLE else View.GONE
            } else {
                viewBinding.voiceBadge.visibility = View.GONE
            }
            viewBinding.productPriceUnit.isSelected = product.isDefaultSelected
            viewBinding.productPrice.isSelected = product.isDefaultSelected
            viewBinding.multipleTvSuffix.isSelected = product.isDefaultSelected
            viewBinding.productTvNoSuffix.isSelected = product.isDefaultSelected
            // When isReplaceDes is true, sku.detail is split at its first "/" into a large price
            // and a suffix. Example: "9.9/month" gives the price "9.9", which is 4 chars or fewer
            // so it gets 30dip, and the suffix "/month". "128.00/year" gives "128.00", 6 chars, so
            // it gets 26dip.
            if (product.external?.isReplaceDes() == true) {
                // A null detail makes the index 0, not -1, so the split branch runs with an empty
                // price and null suffix text.
                val index = product.sku.detail?.indexOf("/") ?: 0
                AppLog2.d(TAG, "/ 的index = $index")
                if (index > -1) {
                    viewBinding.productTvNoSuffix.visibility = View.GONE
                    viewBinding.productPriceUnit.visibility = View.VISIBLE
                    viewBinding.productPrice.visibility = View.VISIBLE
                    viewBinding.multipleTvSuffix.visibility = View.VISIBLE
                    val firstPrice = product.sku.detail?.substring(0, index) ?: ""
                    if (firstPrice.length > 4) {
                        viewBinding.productPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            26f
                        )
                    } else {
                        viewBinding.productPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            30f
                        )
                    }
                    viewBinding.productPrice.text = firstPrice
                    viewBinding.multipleTvSuffix.text =
                        product.sku.detail?.substring(index, product.sku.detail?.length ?: 0)
                } else {
                    // Without a "/", the whole detail goes into productTvNoSuffix and the price
                    // view stays visible but empty.
                    AppLog2.w(TAG, "${product.sku.name} 没有 / ")
                    viewBinding.productPriceUnit.visibility = View.GONE
                    viewBinding.productPrice.visibility = View.VISIBLE
                    viewBinding.productPrice.text = ""
                    viewBinding.multipleTvSuffix.visibility = View.GONE
                    viewBinding.productTvNoSuffix.visibility = View.VISIBLE
                    viewBinding.productTvNoSuffix.text = product.sku.detail
                }
            } else {
                // Reached when isReplaceDes is false or external is null; the price views are then
                // filled by the price binder, not from sku.detail.
                viewBinding.productTvNoSuffix.visibility = View.GONE
                viewBinding.multipleTvSuffix.visibility = View.GONE
                viewBinding.productPriceUnit.visibility = View.VISIBLE
                viewBinding.productPrice.visibility = View.VISIBLE
                // Price text arrives through ProductViewHolderPriceBinder, which holds this holder; a
                // recycled holder may be filled by a callback for an earlier product.
                PaySdkManager.getShowPrice(product.sku, ProductViewHolderPriceBinder(this))
            }
            // The price is divided by 100 exactly: 1990 shows as ¥19.9 and 2000 as ¥20, because
            // toPlainString keeps the quotient's natural scale.
            if (isShowOriginalPricePlaceholder()) {
                if (product.sku.price > 0) {
                    viewBinding.productOriginalPrice.visibility = View.VISIBLE
                    viewBinding.productOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    viewBinding.productOriginalPrice.text =
                        "¥" + BigDecimal.valueOf(product.sku.price).divide(BigDecimal(100)).toPlainString()
                } else {
                    // INVISIBLE keeps the row's space, so this item lines up with items that do
                    // show an original price.
                    viewBinding.productOriginalPrice.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.productOriginalPrice.visibility = View.GONE
            }
            // Cancelling first stops a timer left from this holder's previous product before the
            // recycled views are reused.
            countDownTimer?.cancel()
            countDownTimer = null
            if (isShowProductDescribePlaceholder()) {
                // Finished countdown: with isReplaceDes false, the describe view shows sku.detail,
                // or stays INVISIBLE when the detail is blank. The comparison with false sends
                // both isReplaceDes true and a null external to the yen price binder branch.
                if (product.isDownTimeFinished(PaySdkManager.PAGE_MULTIPLE)) {
                    viewBinding.countDownTime.visibility = View.GONE
                    if (product.external?.isReplaceDes() == false) {
                        if (product.sku.detail.isNullOrBlank()) {
                            viewBinding.productDescribe.visibility = View.INVISIBLE
                        } else {
                            viewBinding.productDescribe.visibility = View.VISIBLE
                            viewBinding.productDescribe.text = product.sku.detail
                        }
                    } else {
                        viewBinding.productDescribe.visibility = View.VISIBLE
                        PaySdkManager.getShowPrice(
                            product.sku,
                            ProductViewHolderYenPriceBinder(this)
                        )
                    }
                } else {
                    // Running countdown: the describe view keeps its space but is hidden while the
                    // countdown view shows.
                    viewBinding.countDownTime.visibility = View.VISIBLE
                    viewBinding.productDescribe.visibility = View.INVISIBLE
                    startCountDownTime(product)
                }
            } else {
                viewBinding.countDownTime.visibility = View.GONE
                viewBinding.productDescribe.visibility = View.GONE
            }
            // Because this fires on bind, the owner also hears of a selection that was set before
            // any click.
            if (product.isDefaultSelected) {
                onSelectProductCallback?.invoke(product, position, this)
            }
            // The listener captures product and position from this bind. The selection-only
            // partial notify does not rebind, so these captures change only on a full rebind.
            itemView.setOnClickListener {
                onClickProductCallback?.invoke(product, position, this)
                // A click on the selected item has already run onClickProductCallback and changes
                // nothing else.
                if (viewBinding.productContentArea.isSelected) {
                    AppLog2.d(TAG, "点击的当前选中")
                    return@setOnClickListener
                }
                // Setting mSelectPos moves the isDefaultSelected flag across all products before
                // the select callback and the partial notify read it.
                val lastPos = mSelectPos
                mSelectPos = position
                onSelectProductCallback?.invoke(product, position, this)
                if (lastPos != -1) {
                    notifyDataDiffChanged(Bundle().apply {
                        putBoolean(EXTRA_NOTIFY_SELECT, true)
                    })
                }
            }
        }

        /**
         * Drives the right badge from outside bind. With an enabled style and a non-blank
         * animation, asking for the current state again only restarts a stopped animation when
         * showing. A change of state sets the visibility and either plays from 0 or cancels and
         * rewinds to 0. Any other style hides the badge.
         */
        override fun showRightBadge(isShow: Boolean) {
            if (productItemStyle != null && productItemStyle.itemBadgeRightShow) {
                val lottie = productItemStyle.itemBadgeRightLottie
                if (lottie.isNullOrBlank()) {
                    viewBinding.voiceBadge.visibility = View.GONE
                    return
                }
                // Parsed as (badge visible) == isShow, which is true when the requested state
                // equals the current one.
                if (viewBinding.voiceBadge.visibility == View.VISIBLE == isShow) {
                    // Progress is reset to 0 before the animation plays again.
                    if (isShow && !viewBinding.voiceBadge.isAnimating) {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.playAnimation()
                    }
                } else {
                    viewBinding.voiceBadge.visibility =
                        if (isShow) View.VISIBLE else View.GONE
                    if (isShow) {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.playAnimation()
                    } else {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.cancelAnimation()
                    }
                }
            } else {
                viewBinding.voiceBadge.visibility = View.GONE
            }
        }

        /**
         * Passes the adapter, the product and this holder to PaySdkManager.getTimerTag for
         * PAGE_MULTIPLE, wrapped in StartSkuCountdownAction.
         */
        override fun startCountDownTime(product: ProductEntity) {
            PaySdkManager.getTimerTag(product.sku,
                PaySdkManager.PAGE_MULTIPLE,
                StartSkuCountdownAction(this@ProductAdapter, product, this))
        }
    }

    /**
     * Same binding, styling, selection and badge logic as ProductViewHolder, applied to the
     * ProfileBinding layout used when isUseDefaultLayout is false.
     */
    @Keep
    inner class ProductTwoViewHolder(val viewBinding: ProfileBinding) :
        BaseProductViewHolder(viewBinding.root) {

        /**
         * Judged by visibility alone, as in the first holder.
         */
        override fun isShowRightBadge(): Boolean {
            return viewBinding.voiceBadge.visibility == View.VISIBLE
        }

        /**
         * Same style mapping as ProductViewHolder.setItemStyle, including describeTextColor on the
         * price views and priceTextColor on productDescribe.
         */
        override fun setItemStyle() {
            productItemStyle?.let { style ->
                viewBinding.productContentArea.setBackgroundResource(style.itemBackground)
                style.titleTextColor?.let {
                    viewBinding.productTitle.setTextColor(it)
                }
                style.describeTextColor?.let {
                    viewBinding.productPriceUnit.setTextColor(it)
                    viewBinding.productPrice.setTextColor(it)
                    viewBinding.multipleTvSuffix.setTextColor(it)
                    viewBinding.productTvNoSuffix.setTextColor(it)
                }
                style.originalPriceTextColor?.let {
                    viewBinding.productOriginalPrice.setTextColor(it)
                }
                style.priceTextColor?.let {
                    viewBinding.productDescribe.setTextColor(it)
                }
                style.itemBadge?.let {
                    viewBinding.productHint.background = it
                }
                style.itemBadgeTextColor?.let {
                    viewBinding.productHint.setTextColor(it)
                }
                when (style.itemBadgeGravity) {
                    0 -> viewBinding.badgeArea.gravity = Gravity.START
                    1 -> viewBinding.badgeArea.gravity = Gravity.CENTER_HORIZONTAL
                    else -> viewBinding.badgeArea.gravity = Gravity.END
                }
                viewBinding.voiceBadge.visibility =
                    if (style.itemBadgeRightShow) View.VISIBLE else View.GONE
                val lottie = style.itemBadgeRightLottie
                if (lottie.isNullOrBlank()) {
                    viewBinding.voiceBadge.visibility = View.GONE
                    viewBinding.voicePlaceholder.visibility = View.GONE
                } else {
                    viewBinding.voiceBadge.setAnimation(lottie)
                }
                style.countdownBackground?.let {
                    viewBinding.countDownTime.background = it
                }
                style.countdownTextColor?.let {
                    viewBinding.countDownTime.setTextColor(it)
                }
            }
        }

        /**
         * Mirrors ProductViewHolder.onBind step for step; only the price binder classes differ.
         */
        override fun onBind(product: ProductEntity, position: Int) {
            setItemStyle()
            viewBinding.productHint.visibility =
                if (product.external?.skuTopScript.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.productHint.text = product.external?.skuTopScript ?: ""
            viewBinding.productContentArea.isSelected = product.isDefaultSelected
            viewBinding.productTitle.text = product.sku.name
            if (productItemStyle?.itemBadgeRightShow == true) {
                viewBinding.voiceBadge.visibility =
                    if (product.isDefaultSelected) View.VISIBLE else View.GONE
            } else {
                viewBinding.voiceBadge.visibility = View.GONE
            }
            viewBinding.productPriceUnit.isSelected = product.isDefaultSelected
            viewBinding.productPrice.isSelected = product.isDefaultSelected
            viewBinding.multipleTvSuffix.isSelected = product.isDefaultSelected
            viewBinding.productTvNoSuffix.isSelected = product.isDefaultSelected
            if (product.external?.isReplaceDes() == true) {
                // A null detail gives index 0 here as well, so the split branch runs with an empty
                // price.
                val index = product.sku.detail?.indexOf("/") ?: 0
                AppLog2.d(TAG, "/ 的index = $index")
                if (index > -1) {
                    viewBinding.productTvNoSuffix.visibility = View.GONE
                    viewBinding.productPriceUnit.visibility = View.VISIBLE
                    viewBinding.productPrice.visibility = View.VISIBLE
                    viewBinding.multipleTvSuffix.visibility = View.VISIBLE
                    val firstPrice = product.sku.detail?.substring(0, index) ?: ""
                    if (firstPrice.length > 4) {
                        viewBinding.productPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            26f
                        )
                    } else {
                        viewBinding.productPrice.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            30f
                        )
                    }
                    viewBinding.productPrice.text = firstPrice
                    viewBinding.multipleTvSuffix.text =
                        product.sku.detail?.substring(index, product.sku.detail?.length ?: 0)
                } else {
                    AppLog2.w(TAG, "${product.sku.name} 没有 / ")
                    viewBinding.productPriceUnit.visibility = View.GONE
                    viewBinding.productPrice.visibility = View.VISIBLE
                    viewBinding.productPrice.text = ""
                    viewBinding.multipleTvSuffix.visibility = View.GONE
                    viewBinding.productTvNoSuffix.visibility = View.VISIBLE
                    viewBinding.productTvNoSuffix.text = product.sku.detail
                }
            } else {
                viewBinding.productTvNoSuffix.visibility = View.GONE
                viewBinding.multipleTvSuffix.visibility = View.GONE
                viewBinding.productPriceUnit.visibility = View.VISIBLE
                viewBinding.productPrice.visibility = View.VISIBLE
                // Same asynchronous price fill as the first layout, through the binder for this
                // holder type.
                PaySdkManager.getShowPrice(product.sku, ProductTwoViewHolderPriceBinder(this))
            }
            if (isShowOriginalPricePlaceholder()) {
                if (product.sku.price > 0) {
                    viewBinding.productOriginalPrice.visibility = View.VISIBLE
                    viewBinding.productOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    viewBinding.productOriginalPrice.text =
                        "¥" + BigDecimal.valueOf(product.sku.price).divide(BigDecimal(100)).toPlainString()
                } else {
                    viewBinding.productOriginalPrice.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.productOriginalPrice.visibility = View.GONE
            }
            // Cancel before choosing a branch, so a recycled holder's old countdown stops.
            countDownTimer?.cancel()
            countDownTimer = null
            if (isShowProductDescribePlaceholder()) {
                if (product.isDownTimeFinished(PaySdkManager.PAGE_MULTIPLE)) {
                    viewBinding.countDownTime.visibility = View.GONE
                    if (product.external?.isReplaceDes() == false) {
                        if (product.sku.detail.isNullOrBlank()) {
                            viewBinding.productDescribe.visibility = View.INVISIBLE
                        } else {
                            viewBinding.productDescribe.visibility = View.VISIBLE
                            viewBinding.productDescribe.text = product.sku.detail
                        }
                    } else {
                        viewBinding.productDescribe.visibility = View.VISIBLE
                        PaySdkManager.getShowPrice(product.sku, ProductTwoViewHolderYenPriceBinder(this))
                    }
                } else {
                    viewBinding.countDownTime.visibility = View.VISIBLE
                    viewBinding.productDescribe.visibility = View.INVISIBLE
                    startCountDownTime(product)
                }
            } else {
                viewBinding.countDownTime.visibility = View.GONE
                viewBinding.productDescribe.visibility = View.GONE
            }
            if (product.isDefaultSelected) {
                onSelectProductCallback?.invoke(product, position, this)
            }
            // Same click rules: the click callback runs first, a click on the selected item does
            // nothing more, and otherwise mSelectPos moves and the EXTRA_NOTIFY_SELECT partial
            // update is posted.
            itemView.setOnClickListener {
                onClickProductCallback?.invoke(product, position, this)
                if (viewBinding.productContentArea.isSelected) {
                    AppLog2.d(TAG, "点击的当前选中")
                    return@setOnClickListener
                }
                val lastPos = mSelectPos
                mSelectPos = position
                onSelectProductCallback?.invoke(product, position, this)
                if (lastPos != -1) {
                    notifyDataDiffChanged(Bundle().apply {
                        putBoolean(EXTRA_NOTIFY_SELECT, true)
                    })
                }
            }
        }

        /**
         * Same badge rules as ProductViewHolder.showRightBadge.
         */
        override fun showRightBadge(isShow: Boolean) {
            if (productItemStyle != null && productItemStyle.itemBadgeRightShow) {
                val lottie = productItemStyle.itemBadgeRightLottie
                if (lottie.isNullOrBlank()) {
                    viewBinding.voiceBadge.visibility = View.GONE
                    return
                }
                if (viewBinding.voiceBadge.visibility == View.VISIBLE == isShow) {
                    if (isShow && !viewBinding.voiceBadge.isAnimating) {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.playAnimation()
                    }
                } else {
                    viewBinding.voiceBadge.visibility =
                        if (isShow) View.VISIBLE else View.GONE
                    if (isShow) {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.playAnimation()
                    } else {
                        viewBinding.voiceBadge.progress = 0f
                        viewBinding.voiceBadge.cancelAnimation()
                    }
                }
            } else {
                viewBinding.voiceBadge.visibility = View.GONE
            }
        }

        /**
         * Same countdown request as the first holder, wrapped in StartTwoSkuCountdownAction.
         */
        override fun startCountDownTime(product: ProductEntity) {
            PaySdkManager.getTimerTag(product.sku,
                PaySdkManager.PAGE_MULTIPLE,
                StartTwoSkuCountdownAction(this@ProductAdapter, product, this))
        }
    }

    /**
     * Shared contract for both holders. The class is inner so that holders can read the adapter's
     * style, list and callbacks.
     */
    @Keep
    abstract inner class BaseProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The timer for this holder's row; onBind cancels and clears it before every rebind.
         */
        var countDownTimer: MyCountDownTimer? = null

        abstract fun onBind(product: ProductEntity, position: Int)

        abstract fun showRightBadge(isShow: Boolean)

        abstract fun isShowRightBadge(): Boolean

        /**
         * Defaults do nothing; both concrete holders override this method and startCountDownTime.
         */
        open fun setItemStyle() {}

        open fun startCountDownTime(product: ProductEntity) {}
    }

    companion object {
        private const val TAG = "ProductAdapter"
        /**
         * Token that tags removeData's delayed refresh, so a newer removal can cancel the pending
         * one.
         */
        private const val REMOVE_TOKEN = "REMOVE_NOTIFY"
        /**
         * Bundle key that marks a selection-only partial update for onNotifyDiffViewHolder.
         */
        private const val EXTRA_NOTIFY_SELECT = "notify_select"
    }
}
