package app.subscribe.ui

import androidx.recyclerview.widget.RecyclerView

/** A feature cell of [FeatureAdapter]. */
internal class ProductItemViewHolder(
    val adapter: FeatureAdapter,
    val binding: LayoutVipExpireFeatureItemBinding,
) : RecyclerView.ViewHolder(binding.root)
