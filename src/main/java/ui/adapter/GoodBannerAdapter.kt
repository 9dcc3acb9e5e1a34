/*
 * Shows a fixed list of goods as banner pages, one page per entry. The banner reads pageCount for
 * the number of pages, asks onCreateViewHolder for a holder that wraps an inflated item binding,
 * then calls bindPage with a page position. bindPage uses that position to pick the bean and fills
 * the avatar, title, subtitle and badge.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageRequestOptions
import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter
import com.tools.pay.R
import com.rentetix.translator.domain.model.UerGoodBean
import app.binding3.ItemGoodBinding

class GoodBannerAdapter(private val goods: List<UerGoodBean>) : BannerAdapter<RecyclerView.ViewHolder>() {
    class GoodBannerViewHolder(val binding: ItemGoodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodBannerViewHolder(binding)
    }

    override fun bindPage(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns GoodBannerViewHolder.
        val viewHolder = holder as GoodBannerViewHolder
        // position has to fall in 0 until goods.size, the range that pageCount reports.
        val bean = goods[position]
        val binding = viewHolder.binding
        val ctx = binding.root.context
        Glide.with(ctx)
            .load(bean.header)
            .apply(ImageRequestOptions.OPTIONS)
            .into(binding.avatar)
        // name and msg go to getString, so they must be string resource ids.
        binding.title.text = ctx.getString(bean.name)
        binding.subtitle.text = ctx.getString(bean.msg)
        // The badge shows the same drawable for every bean.
        Glide.with(ctx)
            .load(R.drawable.icon_upgrade_bg)
            .into(binding.badge)
    }

    override val pageCount: Int
        get() = goods.size
}
