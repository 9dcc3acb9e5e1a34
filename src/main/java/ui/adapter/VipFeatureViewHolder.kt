/*
 * Keeps the inflated feature-row binding so each bind can reach its views directly.
 */
package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ItemVipFeatureBinding

class VipFeatureViewHolder(val binding: ItemVipFeatureBinding) :
    RecyclerView.ViewHolder(binding.root)
