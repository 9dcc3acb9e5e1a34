/*
 * Drives a ViewPager2 whose adapter is a BannerAdapter: timed auto-advance and growing the virtual
 * page range near either edge. The adapter must be set before construction, and attach() may run
 * once. It builds a main-looper Handler around AutoPlayCallback, a page callback sharing that
 * handler, and a data observer, then jumps to the start position and queues the first message.
 * Each smooth scroll that AutoPlayCallback starts ends in SCROLL_STATE_IDLE, which the page
 * callback answers with the next delayed message, so one message 0 keeps circulating.
 * attachLifecycle pauses, resumes and tears this down.
 */
package com.lib.banner

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import banner.BannerIndicatorPostAction
import banner.AdapterChangeObserver as IndicatorDataObserver
import com.lib.banner.indictor.BannerIndicator
import com.lib.banner.indictor.PagerIndicatorAdapter
import java.lang.ref.WeakReference

/**
 * 轮播协调器
 *
 * 核心职责：
 * 1. 无限循环滚动：通过虚拟页 (loopFactor × pageCount, 最小3页)
 *    实现伪无限滚动，滚动到边缘时插入虚拟页
 * 2. 自动轮播：Handler 定时发送消息驱动 ViewPager2 前进。
 *    单页时不启用定时
 */
class BannerDriver(
    mViewPager2: ViewPager2
) {
    private val autoPlay: Boolean = true
    private val intervalMillis: Long = 3000
    /**
     * Edge threshold handed to the page callback; attach caps it at the page count.
     */
    private var loopPosition = 2

    val viewPager: ViewPager2 = mViewPager2
    private var handler: Handler? = null
    private var attached = false
    private var dataObserver: AdapterChangeObserver? = null
    private var pageCallback: AutoPlayPageCallback? = null
    private var bannerAdapter: BannerAdapter<*>? = null

    init {
        val adapter = viewPager.adapter
        if (adapter != null) {
            // Without an adapter here bannerAdapter stays null and attach() throws.
            require(adapter is BannerAdapter<*>) { "ViewPager2 adapter must be extend BannerAdapter" }
            bannerAdapter = adapter
        }
    }

    //region attach
    fun attach() {
        check(!attached) { "BannerMediator is already attached" }
        val adapter = bannerAdapter
            ?: throw IllegalStateException("BannerMediator attached before ViewPager2 has an adapter")
        attached = true
        // 合法化 threshold
        if (loopPosition > adapter.pageCount) {
            loopPosition = adapter.pageCount
            val current = bannerAdapter
            if (current != null) {
                if (loopPosition > current.pageCount) {
                    loopPosition = current.pageCount
                }
            }
            pageCallback?.edgeThreshold = loopPosition
        }

        // Auto-scroll handler — created once
        if (handler == null) {
            // Created before the page callback because that callback takes this same handler; the
            // main looper keeps ViewPager2 changes on the UI thread.
            handler = Handler(Looper.getMainLooper(), AutoPlayCallback(this, adapter))
        }

        // Page callback — created once
        if (pageCallback == null) {
            pageCallback = AutoPlayPageCallback(adapter, handler).apply {
                autoPlayEnabled = autoPlay
                delayMillis = intervalMillis
                edgeThreshold = loopPosition
            }
        }
        pageCallback?.let { viewPager.registerOnPageChangeCallback(it) }

        // Data observer — resets position when Adapter data changes
        if (dataObserver == null) {
            dataObserver = AdapterChangeObserver()
        }
        dataObserver?.let { adapter.registerAdapterDataObserver(it) }

        // Initialize position + schedule auto-play
        val initialPosition = if ((bannerAdapter?.itemCount ?: 0) <= 0) -1 else when (bannerAdapter?.pageCount ?: 0) {
            1 -> if ((bannerAdapter?.itemCount ?: 0) >= 3) 1 else -1
            else -> bannerAdapter?.pageCount ?: -1
        }
        viewPager.setCurrentItem(initialPosition, false)
        scheduleNext()
    }

    fun scheduleNext() {
        // Does nothing before attach, after lifecycle destroy has nulled the handler, or for a
        // single page.
        if (handler == null || !autoPlay) return
        val ba = bannerAdapter
        if (ba == null || ba.isSinglePage) return
        // Removing before sending leaves at most one pending advance.
        handler?.removeMessages(0)
        handler?.sendEmptyMessageDelayed(0, intervalMillis)
    }
    //endregion


    //region Indicator
    /**
     * 把 banner attach 到【BannerIndicator】
     */
    fun attachIndicator(indicator: BannerIndicator?) {
        if (indicator == null) return
        val pager = viewPager
        // An indicator can be attached only once; a second call throws.
        check(!indicator.isAttached) { "Indicator is already attached" }

        val pagerAdapter =
            pager.adapter as? BannerAdapter<*> ?: throw IllegalStateException(
                "Please set an adapter to the view pager (1 or 2) "
                        + "or the recycler before initializing the dots indicator"
            )

        //  1. 数据变化时的回调
        val action = BannerIndicatorPostAction(indicator)
        // 2. 监听 Adapter 数据变化
        pagerAdapter.registerAdapterDataObserver(IndicatorDataObserver(action))

        indicator.pager =
            PagerIndicatorAdapter(
                pager,
                pagerAdapter
            )

        indicator.refreshDots()
        indicator.isAttached = true
    }
    //endregion

    //region Lifecycle
    fun attachLifecycle(owner: LifecycleOwner) {
        // One observer is kept; LifecycleRegistry ignores adding an observer it already holds.
        if (lifecycleObserver == null) {
            lifecycleObserver = BannerLifecycleObserver()
        }
        lifecycleObserver?.let { owner.lifecycle.addObserver(it) }
    }


    private var lifecycleObserver: BannerLifecycleObserver? = null
    inner class BannerLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            handler?.removeMessages(0)
            // With the handler gone, later scheduleNext calls return at once.
            handler = null
            bannerAdapter = null
            attached = false
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            handler?.removeMessages(0)
        }

        override fun onResume(owner: LifecycleOwner) {
            // onStart and onResume both schedule, but scheduleNext removes first, so one message
            // remains.
            scheduleNext()
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            scheduleNext()
        }
    }
    //endregion

    //region Adapter
    /**
     * 监听 Adapter 数据变化 → 重置位置
     */
    inner class AdapterChangeObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Only a full notifyDataSetChanged lands here; the range inserts from onPageSelected go to
         * other observer methods, so they do not reset the position.
         */
        override fun onChanged() {
            super.onChanged()
            val initialPosition = if ((bannerAdapter?.itemCount ?: 0) <= 0) -1 else when (bannerAdapter?.pageCount ?: 0) {
                1 -> if ((bannerAdapter?.itemCount ?: 0) >= 3) 1 else -1
                else -> bannerAdapter?.pageCount ?: -1
            }
            viewPager.setCurrentItem(initialPosition, false)
            scheduleNext()
        }
    }
    //endregion

    //region Page Callback
    class AutoPlayPageCallback(
        adapter: BannerAdapter<*>,
        handler: Handler?
    ) : ViewPager2.OnPageChangeCallback() {
        private val handler: Handler? = handler
        var edgeThreshold = 2
        var delayMillis: Long = 3000
        var autoPlayEnabled = true

        /**
         * Held weakly; once the adapter is collected both overrides return early.
         */
        private val adapterRef: WeakReference<BannerAdapter<*>> = WeakReference(adapter)

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (handler == null || !autoPlayEnabled) return
            val adapter = adapterRef.get() ?: return
            if (adapter.isSinglePage) return

            // Every state change cancels the pending advance and only idle queues a new one, so
            // auto-play waits while the user drags.
            handler.removeMessages(0)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                handler.sendEmptyMessageDelayed(0, delayMillis)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val adapter = adapterRef.get() ?: return
            when {
                // Example: 3 pages, loopFactor 2, 6 items, threshold 2; selecting 1 raises
                // loopFactor to 3, giving 9 items with 3 announced at index 0, so the shown page
                // shifts to position 4, still page 1 since 4 % 3 = 1.
                position < edgeThreshold -> {
                    if (!adapter.isSinglePage) {
                        adapter.loopFactor = adapter.effectiveLoopFactor() + 1
                        if (adapter.loopFactor < 2) {
                            adapter.loopFactor = 2
                        }
                        adapter.notifyItemRangeInserted(0, adapter.pageCount)
                    }
                }

                // The insert index is read after loopFactor grows: with 6 items and threshold 2,
                // selecting 4 raises the count to 9 and announces 3 items at index 6.
                position >= adapter.itemCount - edgeThreshold -> {
                    if (!adapter.isSinglePage) {
                        adapter.loopFactor = (adapter.effectiveLoopFactor() + 1)
                        if (adapter.loopFactor < 2) {
                            adapter.loopFactor = 2
                        }
                        adapter.notifyItemRangeInserted(adapter.itemCount - adapter.pageCount, adapter.pageCount)
                    }
                }
            }
        }
    }
    //endregion
}
