package com.lib.banner

import androidx.recyclerview.widget.RecyclerView

/**
 * 轮播 Adapter 基类
 *
 * 提供虚拟页支持，实现无限循环滚动效果。
 *
 * 子类需 override：
 * - [pageCount] 返回真实页数
 * - [bindPage] 绑定指定页面数据到 holder（position 为真实页索引 0.pageCount-1）
 *
 * ## 虚拟页机制
 * - [loopFactor] 决定虚拟页数 = loopFactor × pageCount
 * - 最小虚拟页数为3
 *
 * @param VH 自定义 ViewHolder
 */
abstract class BannerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loopFactor: Int = 2

    /**
     * 实际使用的循环倍数：单页时至少为3，否则至少为2
     */
    fun effectiveLoopFactor(): Int {
        // For a single page the factor is at least 3; otherwise it is at least 2.
        return if (isSinglePage) {
            if (loopFactor <= 2) 3 else loopFactor
        } else {
            if (loopFactor < 2) 2 else loopFactor
        }
    }

    /**
     * Final so the item count always follows the loop factor; with one page it is 1, with no pages
     * it is 0, and otherwise at least 3.
     */
    final override fun getItemCount(): Int {
        val pages = pageCount
        val factor = effectiveLoopFactor() * pages
        return when {
            isSinglePage -> 1
            factor <= 0 -> 0
            factor < 3 -> 3
            else -> factor
        }
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        // Maps a virtual position to a real page, e.g. position 7 with 3 pages binds page 1. This
        // divides by zero if pageCount is 0.
        bindPage(holder, position % pageCount)
    }

    val isSinglePage: Boolean
        get() = pageCount == 1

    abstract val pageCount: Int
    abstract fun bindPage(holder: RecyclerView.ViewHolder, position: Int)

}
