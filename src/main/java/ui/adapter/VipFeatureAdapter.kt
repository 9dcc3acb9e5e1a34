/*
 * Lists VIP features in a plain RecyclerView, one row per bean. Each row shows a label taken from
 * a string resource and an icon loaded with Glide. Rows are held in VipFeatureViewHolder instances
 * built around an inflated binding.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentetix.translator.domain.model.VipFeatureBean
import app.binding3.ItemVipFeatureBinding

class VipFeatureAdapter(private val goods: List<VipFeatureBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVipFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipFeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only VipFeatureViewHolder.
        val viewHolder = holder as VipFeatureViewHolder
        val bean = goods[position]
        val binding = viewHolder.binding
        // info must be a string resource id.
        binding.labelText.text = binding.root.context.getString(bean.info)
        Glide.with(viewHolder.itemView.context)
            .load(bean.icon)
            .into(binding.iconImage)
    }

    /**
     * The size comes from the list passed to the constructor, and this adapter has no method to
     * update it.
     */
    override fun getItemCount(): Int {
        return goods.size
    }
}
