/*
 * Drives a ViewPager2 whose adapter is a BannerPagerAdapter as an endless, self-advancing banner,
 * and can bind a dot indicator to it. attach() builds a main-looper Handler whose messages move
 * the pager one page forward. It also registers a page callback that reschedules that message and
 * grows the adapter near either end, and a data observer that re-centres the pager when data
 * changes, then jumps to the start position. The adapter is captured at construction, so it must
 * be set on the pager first; attach() throws without it or when already attached. onStart, onPause
 * and onResume schedule or cancel the pending loop message.
 */
package com.base.subscribe.widget.banner

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.subscribe.ui.BannerAdapter
import app.subscribe.ui.BannerPagerAdapter
import app.subscribe.ui.DispatchLambda
import banner2.PagerAttacher
import com.base.subscribe.widget.banner.indictor.BaseBannerIndicator
import java.lang.ref.WeakReference

/**
 * 为ViewPager2提供无限轮播、自动轮播以及指示器绑定
 */
@Keep
class BannerDriver(val mViewPager2: ViewPager2) {

    /**
     * 预加载数量，预滑动到第一个或者滑动到最后一个[preLoadSpaceCount]的个数时，
     * 会在数据尾部或头部增加[BannerAdapter.getData().size]的数据，
     * 这个数据是限制不能超过数据总量，
     * 也就是说不能滑动到第一个或者最后时没有增加一个总数据量，用户就发现数据已经被滑动到底了
     */
    var preLoadSpaceCount = 2
        set(value) {
            // The value is stored first and then capped at the current data size, so with 5 items
            // a request of 8 becomes 5. With no adapter it is kept as given, and the final value
            // is copied to the page callback if one exists.
            field = value
            mAdapter?.let {
                if (field > (it as BannerAdapter).data.size) {
                    field = it.data.size
                }
            }
            onPagerChangeCallback?.preLoadSpaceCount = field
        }

    /**
     * 是否开启自动轮播
     */
    var isAutoLoop = true
        set(value) {
            // Turning the loop on only schedules a message once attach() has created the handler;
            // turning it off cancels any pending advance.
            field = value
            onPagerChangeCallback?.isAutoLoop = field
            if (field) {
                onStart()
            } else {
                onPause()
            }
        }

    /**
     * 自动轮播时间
     */
    var loopIntervalTime = LOOP_INTERVAL_TIME
        set(value) {
            // Only delays scheduled after this change use the new value; a message already queued
            // keeps its old delay.
            field = value
            onPagerChangeCallback?.loopIntervalTime = value
        }

    /**
     * banner的指示器，可重写已自定义
     */
    var indicator: BaseBannerIndicator? = null
        set(value) {
            field = value
            if (value != null) {
                // Setting an indicator already marked attached throws, as does a pager on which
                // the attacher finds no adapter.
                check(!value.isAttached) { "Indicator is already attached" }
                val attacher = PagerAttacher()
                val pagerAdapter = attacher.findAdapter(mViewPager2)
                    ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
                // The attacher observes the adapter on the indicator's behalf and gives the
                // indicator an attachable form of the pager; the dots are redrawn before
                // isAttached is set.
                attacher.observeAdapter(mViewPager2, pagerAdapter, DispatchLambda(value, 0))
                value.pager = attacher.createAttachable(mViewPager2, pagerAdapter)
                value.refreshDots()
                value.isAttached = true
            }
        }

    /**
     * 自定义banner的轮播
     */
    var onBannerChangeCallback: ((pos: Int) -> Unit)? = null
        set(value) {
            // Before attach() there is no callback yet, so the value is copied in when attach()
            // builds it.
            field = value
            onPagerChangeCallback?.onBannerChangeCallback = value
        }

    /**
     * Created in attach() and nulled by detach(); each message it receives advances the pager by
     * one page.
     */
    private var mBannerHandler: Handler? = null

    /**
     * Captured in init and cleared by detach(); onStart does nothing while it is null.
     */
    private var mAdapter: BannerPagerAdapter? = null

    /**
     * Built once in attach() and kept after detach(), so a later attach() reuses the same
     * instance.
     */
    private var onPagerChangeCallback: BannerOnPagerChangeCallback? = null

    private var pagerAdapterObserver: PagerAdapterObserver? = null
    private var attached: Boolean = false

    companion object {
        const val TAG: String = "BannerMediator"
        const val LOOP_MESSAGE_WHAT = 0
        const val LOOP_INTERVAL_TIME = 3000L
        const val PRELOAD_SPACE_COUNT = 2
    }

    init {
        // Only an adapter present at construction is captured. A non-BannerPagerAdapter throws,
        // while no adapter leaves mAdapter null so attach() throws later.
        val adapter = mViewPager2.adapter
        if (adapter != null) {
            if (adapter !is BannerPagerAdapter) {
                throw IllegalArgumentException("ViewPager2 adapter must be extend BannerAdapter")
            }
            mAdapter = adapter
        }
    }

    /**
     * 计算预设位置
     * @return Int
     */
    private fun calculateStartPosition(): Int {
        mAdapter?.let {
            val dataSize = (it as BannerAdapter).data.size
            val adapterItemSize = it.getItemCount()
            //当前数据量不合法返回-1
            if (adapterItemSize <= 0) return -1
            // With a single data item the start is 1 only if the adapter already shows at least 3
            // items; otherwise it is -1.
            if (dataSize == 1) {//只有一条数据时
                return if (adapterItemSize >= 3) {//当数据量大于等于3时
                    1
                } else -1
            }
            // With 4 data items the start is item 4, which onPageSelected reports as 4 % 4 = data
            // index 0.
            return dataSize
        }
        return -1
    }


    /**
     * 为[mViewPager2]设置banner框架
     */
    fun attach() {
        if(attached){
            throw IllegalStateException("BannerMediator is already attached")
        }
        val adapter =
            mAdapter ?: throw IllegalStateException("BannerMediator attached before ViewPager2 has an adapter")
        attached = true
        val dataSize = (adapter as BannerAdapter).data.size
        // Assigning through the setter repeats the clamp, so 2 with one item becomes 1.
        if (preLoadSpaceCount > dataSize) preLoadSpaceCount = dataSize
        if (mBannerHandler == null) {
            // Moves forward with a smooth scroll only while the next index exists. The message
            // does not repost itself; the next one is queued when that scroll settles to idle in
            // BannerOnPagerChangeCallback.
            mBannerHandler = Handler(Looper.getMainLooper(), Handler.Callback {
                val nextPos = mViewPager2.currentItem + 1
                if (nextPos < adapter.itemCount) {
                    mViewPager2.setCurrentItem(nextPos, true)
                }
                true
            })
        }
        if (onPagerChangeCallback == null) {
            // The callback gets a copy of the current settings; later changes reach it through the
            // forwarding setters above.
            onPagerChangeCallback =
                BannerOnPagerChangeCallback(adapter, mBannerHandler).apply {
                    isAutoLoop = this@BannerDriver.isAutoLoop
                    loopIntervalTime = this@BannerDriver.loopIntervalTime
                    preLoadSpaceCount = this@BannerDriver.preLoadSpaceCount
                    onBannerChangeCallback = this@BannerDriver.onBannerChangeCallback
                }
        }

        onPagerChangeCallback?.let { mViewPager2.registerOnPageChangeCallback(it) }

        if (pagerAdapterObserver == null) pagerAdapterObserver = PagerAdapterObserver()

        pagerAdapterObserver?.let { adapter.registerAdapterDataObserver(it) }

        //位置校准
        val dataPosition = calculateStartPosition()
        // The page callback is registered before this jump, so its onPageSelected runs for the
        // start position, reports the data index and may extend the adapter.
        mViewPager2.setCurrentItem(dataPosition, false)
        onStart()
    }

    private var lifecycleObserver: BannerLifecycleObserver? = null

    /**
     * 绑定随生命周期
     */
    fun bindLifecycleOwner(owner: LifecycleOwner) {
        // A single observer instance is created and reused for every owner passed in.
        if (lifecycleObserver == null) lifecycleObserver = BannerLifecycleObserver()
        lifecycleObserver?.let {
            owner.lifecycle.addObserver(it)
        }
    }

    /**
     * 取消banner相关的框架的控制
     */
    fun detach() {
        // Clearing the handler and adapter makes onStart return early until the driver is built
        // and attached again.
        onPagerChangeCallback?.let { mViewPager2.unregisterOnPageChangeCallback(it) }
        mBannerHandler?.removeMessages(LOOP_MESSAGE_WHAT)
        mBannerHandler = null
        mAdapter = null
        attached = false
    }

    /**
     * banner的生命周期-onStart
     */
    fun onStart() {
        // Does nothing before attach() or after detach().
        val handler = mBannerHandler ?: return
        val adapter = mAdapter ?: return
        if (isAutoLoop && !adapter.isSingleBanner()) {
            // Removing before sending keeps at most one loop message pending, so repeated
            // lifecycle calls do not stack advances.
            handler.removeMessages(LOOP_MESSAGE_WHAT)
            handler.sendEmptyMessageDelayed(LOOP_MESSAGE_WHAT, loopIntervalTime)
        }
    }

    /**
     * banner的生命周期-onPause
     */
    fun onPause() {
        mBannerHandler?.removeMessages(LOOP_MESSAGE_WHAT)
    }

    /**
     * banner的生命周期-onResume
     */
    fun onResume() {
        onStart()
    }

    @Keep
    inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Any full data change jumps back to the computed start without animation and restarts the
         * loop delay.
         */
        override fun onChanged() {
            super.onChanged()
            //数据刷新重新校准
            val position = calculateStartPosition()
            mViewPager2.setCurrentItem(position, false)
            onStart()
        }
    }


    /**
     * 生命周期监听，主要是轮播的跟随性
     */
    @Keep
    internal inner class BannerLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
            this@BannerDriver.onStart()
        }

        override fun onResume(owner: LifecycleOwner) {
            this@BannerDriver.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            this@BannerDriver.onPause()
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        /**
         * Destroying the owner detaches the driver, which stops the loop and unregisters the page
         * callback.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            this@BannerDriver.detach()
        }
    }

    /**
     * 处理banner的滑动，满足轮播的加载
     * @property onBannerChangeCallback ((pos: Int) -> Unit)?
     */
    @Keep
    class BannerOnPagerChangeCallback(adapter: BannerPagerAdapter, bannerHandler: Handler? = null) :
        ViewPager2.OnPageChangeCallback() {

        /**
         * banner适配器的弱引用
         */
        val adapterRef: WeakReference<BannerPagerAdapter> = WeakReference(adapter)

        /**
         * Null when built without a handler; then scroll-state changes schedule nothing.
         */
        var bannerHandler: Handler? = bannerHandler

        var preLoadSpaceCount = PRELOAD_SPACE_COUNT
        var loopIntervalTime = LOOP_INTERVAL_TIME
        var isAutoLoop = true

        var onBannerChangeCallback: ((pos: Int) -> Unit)? = null

        /**
         * Any state change cancels the pending advance and only IDLE queues a new one, so dragging
         * or settling holds the loop. It returns early without a handler, with auto loop off, with
         * the adapter reference cleared or for a single banner.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            val handler = bannerHandler ?: return
            if (!isAutoLoop) return
            val adapter = adapterRef.get() ?: return
            if (adapter.isSingleBanner()) return
            handler.removeMessages(LOOP_MESSAGE_WHAT)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    //viewpager空闲了去自动轮播,时间是滚动的间隔时间
                    handler.sendEmptyMessageDelayed(LOOP_MESSAGE_WHAT, loopIntervalTime)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val adapter = adapterRef.get() ?: return
            // The cast assumes the adapter also implements BannerAdapter.
            val datas = (adapter as BannerAdapter).data
            val dataSize = datas.size
            if (dataSize != 0) {
                // Maps the page to a data index, e.g. with 3 items page 7 reports 7 % 3 = 1;
                // skipped when there is no data.
                onBannerChangeCallback?.invoke(position % datas.size)
            }

            //动态添加一段数据，满足轮播
            if (position < preLoadSpaceCount) {//小于指定的预滑动数量
                // Near the start, mColumnsUl is raised to at least 2 and then by one, so 1 or 2
                // become 3 and 5 becomes 6. Then data.size items are reported inserted at index 0.
                if (!adapter.isSingleBanner()) {
                    val lastCount = if (adapter.isSingleBanner()) adapter.mColumnsUl.let {
                        if (it > 2) it else 3
                    } else adapter.mColumnsUl.let {
                        if (it < 2) 2 else it
                    }
                    adapter.mColumnsUl = lastCount + 1
                    if (adapter.mColumnsUl < 2) adapter.mColumnsUl = 2
                    adapter.notifyItemRangeInserted(0, datas.size)
                }
            } else if (position >= adapter.getItemCount() - preLoadSpaceCount) {
                //大于等于最后一个减去指定的预滑动距离,在尾部追加一倍的数据
                if (!adapter.isSingleBanner()) {
                    // Near the end, e.g. pages 10 and 11 of 12 with a preload of 2, mColumnsUl
                    // grows the same way and data.size items are reported at the current item
                    // count.
                    val lastCount = if (adapter.isSingleBanner()) adapter.mColumnsUl.let {
                        if (it > 2) it else 3
                    } else adapter.mColumnsUl.let {
                        if (it < 2) 2 else it
                    }
                    adapter.mColumnsUl = lastCount + 1
                    if (adapter.mColumnsUl < 2) adapter.mColumnsUl = 2
                    adapter.notifyItemRangeInserted(adapter.getItemCount(), datas.size)
                }
            }
        }
    }
}
