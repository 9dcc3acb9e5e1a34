/*
 * Wraps a BindingAdapter to show header views before its items and footer views after them.
 * Positions below headerCount map to headers. The next wrappedAdapter.itemCount positions are
 * shifted down by headerCount and forwarded, and the rest map to footers. Header views are stored
 * under view types counting up from 64, and the header count reaches the wrapped adapter through a
 * HeaderFooterObserver created at first registration.
 */
package app.header

import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.BindingAdapter

internal class HeaderFooterAdapter(
    @NonNull private val wrappedAdapter: BindingAdapter<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var observer: HeaderFooterObserver? = null
  private val headerViews: SparseArrayCompat<View> = SparseArrayCompat<View>()
  private val extraViews = SparseArrayCompat<View>()
  private val footerViews: SparseArrayCompat<View> = SparseArrayCompat<View>()
  private val headersEnabled = true

  fun clearHeaders() {
    // The count is taken before clearing so that the removal notification covers every former
    // header row.
    val headerCount = headerViews.size()
    headerViews.clear()
    updateHeaderCount()
    notifyItemRangeRemoved(0, headerCount)
    extraViews.clear()
  }

  fun addHeader(view: View) {
    if (headerViews.containsValue(view)) {
      return
    }
    // header view types start at 64
    val key = headerViews.size() + 64
    // Example: the first header gets key 64 and the second 65, so keyAt maps header position 0 to
    // 64.
    headerViews.put(key, view)
    updateHeaderCount()
    // The new header is the last header row, at position headerCount - 1.
    notifyItemInserted(headerCount - 1)
  }

  // Passes the current header count to the observer and on to the wrapped adapter
  private fun updateHeaderCount() {
    val observer = observer ?: return
    val headerCount = headerCount
    observer.headerCount = headerCount
    val listener = observer.listener ?: return
    val adapter = listener as BindingAdapter<*>
    adapter.headerCount = headerCount
  }

  override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    super.registerAdapterDataObserver(observer)
    // Only the first observer is wrapped and registered on the wrapped adapter; later observers
    // are registered here only.
    if (this.observer == null) {
      this.observer = HeaderFooterObserver(observer, headerCount)
      wrappedAdapter.registerAdapterDataObserver(checkNotNull(this.observer))
    }
  }

  override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    super.unregisterAdapterDataObserver(observer)
    if (this.observer != null) {
      wrappedAdapter.unregisterAdapterDataObserver(checkNotNull(this.observer))
      this.observer = null
    }
  }

  override fun getItemViewType(position: Int): Int {
    val headerCount = headerCount

    // Example: with 2 headers and 5 items, positions 0-1 are headers, 2-6 map to wrapped positions
    // 0-4, and 7 onward are footers.
    return if (position < headerCount) {
      headerViews.keyAt(position)
    } else if (position >= headerCount + wrappedAdapter.itemCount) {
      footerViews.keyAt(position - headerCount - wrappedAdapter.itemCount)
    } else {
      wrappedAdapter.getItemViewType(position - headerCount)
    }
  }

  override fun getItemCount(): Int {
    return headerCount + footerViews.size() + wrappedAdapter.itemCount
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    if (!headersEnabled) return
    val layoutManager = recyclerView.layoutManager
    if (layoutManager !is GridLayoutManager) {
      return
    }

    // The original lookup is kept so that item rows keep their own span sizes, asked with the
    // position minus headerCount.
    val origLookup = layoutManager.spanSizeLookup
    val headerV: GridLayoutManager = layoutManager
    layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        val type = getItemViewType(position)
        // Header and footer rows span the full grid width, while types in extraViews and ordinary
        // items use the wrapped lookup.
        return if (extraViews[type] == null) {
          if (headerViews[type] != null) {
            headerV.spanCount
          } else if (footerViews[type] != null) {
            headerV.spanCount
          } else {
            origLookup.getSpanSize(position - headerCount)
          }
        } else {
          origLookup.getSpanSize(position - headerCount)
        }
      }
    })
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    val lp = holder.itemView.layoutParams

    val position = holder.layoutPosition
    // In a staggered grid, only header and footer rows are made full span.
    if (position >= headerCount && position < headerCount + wrappedAdapter.itemCount) {
      return
    }

    if (lp is StaggeredGridLayoutManager.LayoutParams) {
      lp.isFullSpan = true
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Header types are checked first, then footer types; any other type goes to the wrapped
    // adapter.
    var view = headerViews[viewType]
    if (view != null) {
      return HeaderFooterViewHolder(view)
    }
    view = footerViews[viewType]
    if (view != null) {
      return HeaderFooterViewHolder(view)
    }

    return wrappedAdapter.onCreateViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val headerCount = headerCount
    // Header and footer rows are shown as given and need no binding.
    if (position < headerCount || position >= headerCount + wrappedAdapter.itemCount) {
      return
    }
    wrappedAdapter.onBindViewHolder(holder, position - headerCount)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
  }

  val headerCount: Int
    get() = headerViews.size()

  /**
   * A null view throws at construction.
   */
  internal class HeaderFooterViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

}
