/*
 * Two binders with the same layout id would share a view type.
 */
package app.binding2

/** A registered row type: its layout id doubles as the adapter's view type. */
interface ItemBinder {
  fun getLayoutId(): Int
}
