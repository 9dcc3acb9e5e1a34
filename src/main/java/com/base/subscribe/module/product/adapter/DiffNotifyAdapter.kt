/*
 * Keeps track of each ViewHolder that has been bound and not yet recycled, so subclasses can
 * refresh on-screen rows in place. onBindViewHolder adds a holder to the set and onViewRecycled
 * removes it. Subclasses that override either method must call super to keep the set accurate.
 * Both notify methods walk the set and pass each matching holder to onNotifyDiffViewHolder.
 */
package com.base.subscribe.module.product.adapter

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.Adapter 辅助类，用于提供精确的 ViewHolder 刷新
 */
abstract class DiffNotifyAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * A HashSet, so a holder that is bound several times appears only once.
     */
    val viewHolderPool = HashSet<VH>()

    /**
     * 刷新所有已绑定的 ViewHolder
     *
     * @param bundle [Bundle] 刷新附加数据
     */
    fun notifyDataDiffChanged(bundle: Bundle? = null) {
        for (viewHolder in viewHolderPool) {
            // Skips holders that are detached from the adapter, since they have no position to
            // report.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) continue

            onNotifyDiffViewHolder(viewHolder, viewHolder.bindingAdapterPosition, bundle)
        }
    }

    /**
     * 真实刷新 ViewHolder 的回调
     *
     * @param viewHolder [VH]
     * @param position [Int]
     * @param bundle [Bundle] 刷新附加数据
     */
    abstract fun onNotifyDiffViewHolder(
        viewHolder: VH,
        position: Int,
        bundle: Bundle?
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderPool.add(holder)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        viewHolderPool.remove(holder)
    }

    fun notifyDataDiffChanged(typeValue: Int, bundle: Bundle? = null) {
        for (viewHolder in viewHolderPool) {
            // typeValue is compared with the holder's bindingAdapterPosition, so only the holder
            // at that position is refreshed; a detached holder (NO_POSITION) never matches a
            // non-negative value.
            if (viewHolder.bindingAdapterPosition == typeValue) {
                onNotifyDiffViewHolder(viewHolder, viewHolder.bindingAdapterPosition, bundle)
            }
        }
    }
}
