/*
 * Gives the item at an adapter position, typed as T.
 */
package app.binding2

/** An adapter whose rows are items of type T, read by position. */
interface ItemAdapter<T> {
  fun getItem(position: Int): T
}
