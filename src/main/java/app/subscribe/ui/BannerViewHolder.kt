/*
 * Holds a banner item's view binding, so the adapter can load images into its bannerImage view.
 */
package app.subscribe.ui

import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(val viewBinding: LayoutSubBannerItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
