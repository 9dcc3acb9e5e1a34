package app.header

import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapter

/**
 * Registered on the wrapped adapter by HeaderFooterAdapter: forwards each change to the wrapper's
 * observer with positions shifted past the header views.
 */
class HeaderFooterObserver(
    private val delegate: RecyclerView.AdapterDataObserver,
    var headerCount: Int
) : RecyclerView.AdapterDataObserver() {

    /** The wrapped adapter, set when it registers this observer. */
    var listener: BindingAdapter<*>? = null

    override fun onChanged() {
        delegate.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        delegate.onItemRangeChanged(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        delegate.onItemRangeChanged(positionStart + headerCount, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        delegate.onItemRangeInserted(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        delegate.onItemRangeRemoved(positionStart + headerCount, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        delegate.onItemRangeMoved(fromPosition + headerCount, toPosition + headerCount, itemCount)
    }
}
