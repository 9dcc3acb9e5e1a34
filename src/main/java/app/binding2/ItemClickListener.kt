/*
 * bind may set listeners on inner views, and onViewRecycled may undo them. Both have empty
 * defaults, so only onItemClick must be written.
 */
package app.binding2

import android.view.View

/**
 * Row clicks of a BindingAdapter. bind runs once when a holder is created, for listeners on
 * views inside the row; onItemClick gets the item bound to the clicked row.
 */
interface ItemClickListener<in T> {
  fun onItemClick(view: View, holder: ItemViewHolder, item: T)

  fun bind(holder: ItemViewHolder) {}

  fun onViewRecycled(holder: ItemViewHolder) {}
}
