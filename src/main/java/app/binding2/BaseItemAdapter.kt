/*
 * onBind is the entry point: it stores the item on the holder, then calls the subclass's bind. The
 * other open hooks have empty bodies by default.
 */
package app.binding2

/**
 * Binds items of type T to rows inflated from layoutId. The bound item is kept on the holder
 * (ItemViewHolder.getData) so listeners set once per holder read the current item.
 */
abstract class BaseItemAdapter<T>(private val layoutId: Int) : LayoutBinder {

  fun getLayoutId(): Int = layoutId

  abstract fun bind(holder: ItemViewHolder, bean: T, position: Int)

  @Suppress("UNCHECKED_CAST")
  override fun onBind(holder: ItemViewHolder, item: Any?, position: Int) {
    holder.setData(item)
    // The cast is not checked here, so an item of another class fails only where bind uses it as
    // T.
    bind(holder, item as T, position)
  }

  open fun onPartialBind() {}

  open fun onPreCreateViewHolder() {}

  open fun onViewHolderCreated() {}

  open fun onViewAttachedToWindow() {}

  open fun onViewDetachedFromWindow() {}

  open fun onViewRecycled() {}

  open fun onFailedToRecycleView() {}
}
