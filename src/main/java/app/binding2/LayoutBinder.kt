/*
 * Implemented by BaseItemAdapter, which stores the item on the holder before binding it.
 */
package app.binding2

/** Binds one item to the row views a holder holds. */
interface LayoutBinder {
  fun onBind(holder: ItemViewHolder, item: Any?, position: Int)
}
