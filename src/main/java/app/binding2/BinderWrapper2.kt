/*
 * The layout id it reports is always the wrapped adapter's.
 */
package app.binding2

/** Holds a BaseItemAdapter as the ItemBinder registered for an item class. */
class BinderWrapper2<T, B : BaseItemAdapter<*>>(val base: B) : ItemBinder {
  override fun getLayoutId(): Int = base.getLayoutId()
}
