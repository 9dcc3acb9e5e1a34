/*
 * Row holder that keeps the owning adapter and the row's ProviderBinding; the binding's root
 * becomes the item view.
 */
package app.subscribe.ui

import androidx.recyclerview.widget.RecyclerView

class FeatureViewHolder(val adapter: FeatureAdapter2, val itemViewBind: ProviderBinding) :
    RecyclerView.ViewHolder(itemViewBind.root)
