/*
 * Supplies banner images to a RecyclerView, repeating the data so paging can wrap around.
 * getItemCount sizes the list as a multiple of the data, and onBindViewHolder maps each position
 * back to a banner with a modulo. Every method casts this to BannerAdapter, so the concrete
 * subclass must be one.
 */
package app.subscribe.ui

import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.BannerInfo
import com.bumptech.glide.Glide

abstract class BannerPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mColumnsUl = 2

    override fun getItemCount(): Int {
        // The column factor is at least 3 for one banner and at least 2 otherwise, so with two
        // banners and mColumnsUl 2 the count is 2 × 2 = 4.
        val mColumns = if (isSingleBanner()) {
            if (mColumnsUl > 2) mColumnsUl else 3
        } else {
            if (mColumnsUl < 2) 2 else mColumnsUl
        }
        val count = (this as BannerAdapter).data.size * mColumns
        // One banner always gives a single item, an empty list gives 0, and any other count below
        // 3 is raised to 3.
        return if (isSingleBanner()) 1 else if (count > 0) if (count < 3) 3 else count else 0
    }

    fun isSingleBanner(): Boolean {
        return (this as BannerAdapter).data.size == 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = (this as BannerAdapter).data

        // The modulo wraps repeated positions onto real banners: with 2 banners, position 5 binds
        // banner 1.
        val bannerInfo = list[position % list.size]
        (holder as BannerViewHolder).apply {
            Glide.with(holder.itemView.context).load((bannerInfo as BannerInfo).imgRes).into(viewBinding.bannerImage)
        }
    }
}
