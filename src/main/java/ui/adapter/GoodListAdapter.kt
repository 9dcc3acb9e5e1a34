/*
 * Shows a fixed list of goods as banner pages, each with an image, a title and a label. The banner
 * takes its page total from pageCount and calls bindPage with a position that indexes goods
 * directly. Each holder wraps an inflated list-item binding.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter
import com.rentetix.translator.domain.model.UerGoodBean
import app.binding3.ItemGoodListBinding

class GoodListAdapter(private val goods: List<UerGoodBean>) : BannerAdapter<RecyclerView.ViewHolder>() {
    class GoodListViewHolder(val binding: ItemGoodListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGoodListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodListViewHolder(binding)
    }

    override fun bindPage(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder never returns any other holder type.
        val viewHolder = holder as GoodListViewHolder
        val bean = goods[position]
        val binding = viewHolder.binding
        // header is loaded without extra request options.
        Glide.with(viewHolder.itemView.context)
            .load(bean.header)
            .into(binding.imageView)
        // setText with an Int looks up a string resource, so name and msg must be resource ids.
        binding.textView.setText(bean.name)
        binding.labelView.setText(bean.msg)
    }

    override val pageCount: Int
        get() = goods.size
}
