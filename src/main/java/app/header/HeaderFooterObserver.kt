/*
 * Every event that carries a position is shifted by headerCount. With two header rows, an insert
 * at inner position 0 reaches the outer observer as position 2. onChanged carries no position and
 * passes straight through. headerCount is a var, so it must be updated before the next event
 * whenever the header rows change.
 */
package app.header

import androidx.recyclerview.widget.RecyclerView

/**
 * Registered on the wrapped adapter by HeaderFooterAdapter: passes each change on to the
 * wrapper's observer with positions moved past the header rows.
 */
class HeaderFooterObserver(
    private val observer: RecyclerView.AdapterDataObserver,
    var headerCount: Int
) : RecyclerView.AdapterDataObserver() {

  /** The wrapped adapter, set when it registers this observer. */
  var listener: RecyclerView.Adapter<*>? = null

  override fun onChanged() {
    observer.onChanged()
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    observer.onItemRangeChanged(positionStart + headerCount, itemCount)
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
    observer.onItemRangeChanged(positionStart + headerCount, itemCount, payload)
  }

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    observer.onItemRangeInserted(positionStart + headerCount, itemCount)
  }

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    observer.onItemRangeRemoved(positionStart + headerCount, itemCount)
  }

  override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
    // Both ends of a move shift by the same amount; itemCount is never altered.
    observer.onItemRangeMoved(fromPosition + headerCount, toPosition + headerCount, itemCount)
  }
}
