/*
 * Backs a RecyclerView list of purchasable products whose rows show a price, a struck-through
 * original price, a description and, for timed offers, a live countdown. The adapter owns the
 * product list and the single selection: assigning mSelectPos rewrites every product's
 * isDefaultSelected flag and reports the chosen item. Selection changes reach visible rows as a
 * bundle payload handled in onNotifyDiffViewHolder. Each bind asks the holder to start a countdown
 * whose timer lives in a map shared by all holders, keyed by the tag PaySdkManager derives from
 * sku and page. When a countdown ends, the product is either removed, which moves the selection
 * and fires a debounced listener, or its row swaps the countdown back to the description.
 */
package com.base.subscribe.base.adapter

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.ProductDownTimeManager
import com.base.subscribe.module.product.adapter.DiffNotifyAdapter
import com.base.subscribe.utils.CountDownTimeUtils
import com.base.subscribe.utils.MyCountDownTimer
import app.subscribe.ui.AppLog2
import app.subscribe.ui.MainHandler
import app.media2.AppContextHolder as AppContext
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

abstract class SubBaseProductAdapter constructor(private val productPage: String) : DiffNotifyAdapter<SubBaseProductAdapter.BaseViewHolder>() {

    /**
     * Shared by every holder: startCountDownTime replaces the entry for a tag, removeData drops
     * it, and only cancelTimer stops all of them at once.
     */
    private val mTimerMap = ConcurrentHashMap<String, MyCountDownTimer>()
    /**
     * Backing list for getItemCount and binding; it is public and mutable, so edits made outside
     * setProductData or removeData appear only after the caller notifies the adapter.
     */
    val products: MutableList<ProductEntity> = ArrayList()

    /**
     * 是否支持 -> 倒计时结束后移除这个产品
     */
    var isRemoveCountDownProduct: Boolean = true

    /**
     * Called from RemoveRunnable at most once per burst of removals, because each removal cancels
     * the pending post and posts again 150 ms later.
     */
    var countDownRemoveItemListener: (() -> Unit)? = null

    /**
     * Negative values become 0, and values at or beyond products.size keep the old index. For
     * example, with 3 products, setting 5 leaves the previous position. Every assignment, even to
     * the same index, clears all flags, flags the product at the resulting index, stores it and
     * fires onSelectProductListener. The list must not be empty when this is assigned, because
     * products[mSelectPos] is read unconditionally.
     */
    var mSelectPos: Int = 0
        set(value) {
            when {
                value < 0 -> field = 0
                value < products.size -> {
                    field = value
                }
            }

            for (item in products) {
                item.isDefaultSelected = false
            }

            val item = products[mSelectPos]
            item.isDefaultSelected = true
            mSelectProduct = item
            onSelectProductListener?.invoke(item, mSelectPos)
        }

    /**
     * removeData compares this product's sku id with the removed one to decide whether the
     * selection must move.
     */
    var mSelectProduct: ProductEntity? = null

    /**
     * 列表项选中回调
     */
    var onSelectProductListener: ((item: ProductEntity, position: Int) -> Unit)? = null

    /**
     * A holder's mCurrentTimer still refers to its now-cancelled timer until that holder binds
     * again.
     */
    fun cancelTimer() {
        mTimerMap.values.forEach {
            it.cancel()
        }
        mTimerMap.clear()
    }

    /**
     * Selects the first product already flagged isDefaultSelected, and the setter then clears the
     * flags of any later ones. If none is flagged, mSelectPos and mSelectProduct keep their
     * earlier values. No notify call is made here.
     */
    fun setProductData(data: List<ProductEntity>) {
        products.clear()
        products.addAll(data)
        for (i in products.indices) {
            if (products[i].isDefaultSelected) {
                mSelectPos = i
                return
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position >= products.size) {
            return
        }

        val item = products[position]
        holder.onBind(item, position)

        // On countdown end, the row either removes the product or, when removal is off, hides the
        // countdown and shows the description in its place.
        holder.handleCountDown(productPage, item, mTimerMap) {
            if (isRemoveCountDownProduct) {
                removeData(it)
            } else {
                holder.tvCountDown?.visibility = View.INVISIBLE
                holder.tvProductDescribe?.visibility = View.VISIBLE
            }
        }

        // The handler captures the position from bind time; removeData calls notifyDataSetChanged,
        // so rows rebind and positions refresh after a removal.
        holder.itemBox?.setOnClickListener {
            //如果选中则不用处理
            if (holder.itemBox?.isSelected == true) {
                AppLog2.d(TAG, "点击的当前选中")
                return@setOnClickListener
            }

            val lastSelectPos = mSelectPos
            //重置选中
            mSelectPos = position
            onSelectProductListener?.invoke(item, position)
            if (lastSelectPos != -1) {
                val bundle = Bundle()
                bundle.putBoolean(EXTRA_NOTIFY_SELECT, true)
                // Sends the selection-only payload, so visible rows update their selected state in
                // onNotifyDiffViewHolder.
                notifyDataDiffChanged(bundle)
            }
        }
    }

    /**
     * Only the selection flag is applied, and only to itemBox; the text views get their selected
     * state only in a full bind through checkSelect.
     */
    override fun onNotifyDiffViewHolder(holder: BaseViewHolder, position: Int, bundle: Bundle?) {
        if (bundle == null) {
            return
        }

        if (position >= products.size) {
            return
        }

        val notifySelect = bundle.getBoolean(EXTRA_NOTIFY_SELECT, false)
        if (notifySelect) {
            holder.itemBox?.isSelected = products[position].isDefaultSelected
        }
    }

    /**
     * Runs when a product's countdown ends and isRemoveCountDownProduct is true. The finished
     * timer is dropped from the shared map without being cancelled.
     */
    private fun removeData(product: ProductEntity) {
        val removeIndex = products.indexOf(product)
        if (removeIndex <= -1 || removeIndex >= products.size) {
            return
        }

        products.removeAt(removeIndex)
        this.notifyItemRemoved(removeIndex)
        notifyDataSetChanged()
        PaySdkManager.getTimerTag(product.sku, productPage) { timerTag ->
            mTimerMap.remove(timerTag)
        }

        //如果没有产品了 -> 则不用处理
        if (products.isNotEmpty()) {
            //需要重置选中的position, 还是选中当前的 -> 如果选中的是移除 -> 同时刷选当前选位，选择到第一位
            val removeUuid = product.sku.id
            val selectUuid = mSelectProduct?.sku?.id
            // If the removed product was the selected one, selection jumps to index 0. The setter
            // stores that first product, so mSelectProduct below is the new item.
            if (removeUuid == selectUuid) {
                mSelectPos = 0

                val select = mSelectProduct
                if (select != null) {
                    AppLog2.d(TAG, "倒计时结束后选中 position:$mSelectPos name:${select.sku.name}")
                    val bundle = Bundle()
                    bundle.putBoolean(EXTRA_NOTIFY_SELECT, true)
                    notifyDataDiffChanged(bundle)

                    onSelectProductListener?.invoke(select, mSelectPos)
                }
            } else {
                // Removing an earlier row shifts the selected product down. For example, a
                // selection at 2 becomes 1 after index 0 is removed, so its index is looked up
                // again.
                val curSelectPos = products.indexOf(mSelectProduct)
                if (curSelectPos != -1) {
                    mSelectPos = curSelectPos
                }
            }
        }


        // Debounce: three countdowns ending together produce one countDownRemoveItemListener call,
        // 150 ms after the last removal. This step runs even when the list is now empty.
        MainHandler.mainHandler.run {
            removeCallbacksAndMessages(REMOVE_TOKEN)
            HandlerCompat.postDelayed(this, RemoveRunnable(), REMOVE_TOKEN, 150L)
        }
    }


    /**
     * Every view is looked up as nullable, so a layout may omit any of them and each use goes
     * through a safe call.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemBox = itemView.findViewById<View?>(R.id.sub_item_box)

        val tvProductScript = itemView.findViewById<TextView?>(R.id.sub_script)
        val tvProductName = itemView.findViewById<TextView?>(R.id.sub_name)
        val tvProductPrice = itemView.findViewById<TextView?>(R.id.sub_price)
        val tvProductOriginPrice = itemView.findViewById<TextView?>(R.id.sub_origin_price)
        val tvProductDescribe = itemView.findViewById<TextView?>(R.id.sub_describe)
        val tvCountDown = itemView.findViewById<TextView?>(R.id.sub_countDown)

        /**
         * Cancelled on every handleCountDown so a recycled holder stops updating text for its
         * previous product. The same object sits in the adapter's map, so cancelling it also stops
         * that entry.
         */
        private var mCurrentTimer: MyCountDownTimer? = null

        /**
         * Order matters: selection state first, then script and name, then prices, and the
         * subclass hook last so it can override texts set here.
         */
        fun onBind(product: ProductEntity, position: Int) {
            checkSelect(product, position)

            //Top 脚本
            tvProductScript?.run {
                val skuTopScript = product.external?.skuTopScript
                // A blank or missing script collapses the view with GONE, freeing its space.
                visibility = if (skuTopScript.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            tvProductScript?.run {
                val skuTopScript = product.external?.skuTopScript ?: ""
                text = setDeleteLineText(skuTopScript)
            }
            tvProductName?.text = setDeleteLineText(product.sku.name)

            //1.价格 2.划线价格 3.优惠文案
            setPriceAndDescribe(product, position)
            //自定义，不同产品自行处理(需要在处理完价格后)
            onProductBound(product)
        }

        abstract fun onProductBound(product: ProductEntity)

        /**
         * Hook that subclasses override to style the script, name and detail texts; the default
         * returns the text unchanged.
         */
        open fun setDeleteLineText(sourceText: String): CharSequence {
            return sourceText
        }

        private fun checkSelect(product: ProductEntity, position: Int) {
            itemBox?.isSelected = product.isDefaultSelected
            tvProductScript?.isSelected = product.isDefaultSelected
            tvProductName?.isSelected = product.isDefaultSelected
            tvProductPrice?.isSelected = product.isDefaultSelected
            tvProductOriginPrice?.isSelected = product.isDefaultSelected
            tvProductDescribe?.isSelected = product.isDefaultSelected
            tvCountDown?.isSelected = product.isDefaultSelected
        }

        private fun setPriceAndDescribe(product: ProductEntity, position: Int) {
            AppLog2.d(TAG, "处理价格、描述-> position:$position 是否替换:${product.external?.isReplaceDes() == true}, 描述信息:${product.sku.detail}")
            tvProductOriginPrice?.visibility = View.VISIBLE
            tvProductPrice?.visibility = View.VISIBLE
            tvProductDescribe?.visibility = View.VISIBLE
            val symbol = AppContext.context.resources.getString(R.string.str_sub_money_symbol)
            //配置原价
            if (product.sku.price == product.sku.showPrice) {
                tvProductOriginPrice?.visibility = View.INVISIBLE
            } else {
                tvProductOriginPrice?.visibility = View.VISIBLE
            }
            // Assigning flags replaces the paint's whole flag set with only the strike-through
            // bit.
            tvProductOriginPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // Prices are stored in hundredths and divided by 100 for display; division by 100
            // always terminates, so the exact divide cannot throw. For example, 1990 gives 19.9,
            // shown after the currency symbol.
            val fenPrice = BigDecimal.valueOf(product.sku.price)
            val priceYun = fenPrice.divide(BigDecimal(100))

            val originPrice = priceYun.toPlainString()
            tvProductOriginPrice?.text = StringBuilder().append(symbol).append(originPrice).toString()

            //是否替换具体描述信息
            val isReplaceDes = product.external?.isReplaceDes() ?: false
            if (isReplaceDes) {
                // A detail containing a slash is shown after the currency symbol. A null detail
                // also takes this branch, because the default 0 is greater than -1, so it shows
                // just the symbol.
                if ((product.sku.detail?.indexOf("/") ?: 0) > -1) {
                    tvProductPrice?.run {
                        text = StringBuilder().append(symbol).append(setDeleteLineText(product.sku.detail ?: "")).toString()
                    }
                } else {
                    tvProductPrice?.run {
                        text = setDeleteLineText(product.sku.detail ?: "")
                    }
                }

                // The text is built from product.sku.showPrice, converted the same way as the
                // original price.
                PaySdkManager.getShowPrice(product.sku) { showPrice ->
                    tvProductDescribe?.run {
                        text = StringBuilder().append(symbol).append(BigDecimal.valueOf(product.sku.showPrice).divide(BigDecimal(100)).toPlainString()).toString()
                    }
                }
            } else {
                PaySdkManager.getShowPrice(product.sku) { showPrice ->
                    tvProductPrice?.run {
                        text = StringBuilder().append(symbol).append(BigDecimal.valueOf(product.sku.showPrice).divide(BigDecimal(100)).toPlainString()).toString()
                    }
                }

                tvProductDescribe?.run {
                    text = setDeleteLineText(product.sku.detail ?: "")
                }
            }
        }


        /**
         * 开始倒计时
         */
        fun handleCountDown(page: String, product: ProductEntity, timerMap: ConcurrentHashMap<String, MyCountDownTimer>, onTimeEnd: ((item: ProductEntity) -> Unit)) {
            // Stops the timer from this holder's earlier bind before handling the new product.
            mCurrentTimer?.cancel()
            mCurrentTimer = null
            if (product.isDownTimeFinished(page)) {
                tvProductDescribe?.visibility = View.VISIBLE
                tvCountDown?.visibility = View.INVISIBLE
                return
            }

            //倒计时未结束 -> 隐藏描述、显示倒计时
            tvCountDown?.run {
                // The description is hidden only when tvCountDown exists, because this line sits
                // inside its run block.
                tvProductDescribe?.visibility = View.INVISIBLE
                visibility = View.VISIBLE
            }
            startCountDownTime(page, product, timerMap, onTimeEnd)
        }

        private fun startCountDownTime(page: String, product: ProductEntity, timerMap: ConcurrentHashMap<String, MyCountDownTimer>, onTimeEnd: ((item: ProductEntity) -> Unit)? = null) {

            // Any timer already under this tag, possibly started by another holder, is cancelled
            // and replaced, so the map holds one live timer per tag.
            PaySdkManager.getTimerTag(product.sku, page) { timerTag ->
                timerMap[timerTag]?.cancel()

                // The interval falls back to 0 when external or interval is missing.
                val leaveTime = ProductDownTimeManager.getAllRemainderTime(timerTag, product.external?.interval ?: 0)

                val newTimer = MyCountDownTimer(leaveTime, 10L)
                timerMap[timerTag] = newTimer
                mCurrentTimer = newTimer

                newTimer.start(object : MyCountDownTimer.DefaultTimerCallBack() {
                    override fun onStart(startTimes: Long) {
                        super.onStart(startTimes)
                        tvCountDown?.text = CountDownTimeUtils.getCountDownTimeStr(startTimes)
                    }

                    override fun onFinish() {
                        // Posting defers removal and the RecyclerView notifications until after
                        // this timer callback returns.
                        MainHandler.mainHandler.post {
                            onTimeEnd?.invoke(product)
                        }
                    }

                    override fun onTick(times: Long) {
                        tvCountDown?.text = CountDownTimeUtils.getCountDownTimeStr(times)
                    }
                })
            }
        }
    }

    /**
     * Posted with REMOVE_TOKEN so that removeCallbacksAndMessages can drop a pending instance.
     */
    inner class RemoveRunnable : Runnable {
        override fun run() {
            countDownRemoveItemListener?.invoke()
        }
    }

    companion object {
        private const val TAG = "SubBaseProductAdapter"
        /**
         * Payload key marking a selection-only refresh.
         */
        private const val EXTRA_NOTIFY_SELECT = "notify_select"
        /**
         * Token that lets removeData replace a pending RemoveRunnable without touching other
         * messages on the handler.
         */
        private const val REMOVE_TOKEN = "REMOVE_NOTIFY"
    }
}
