/*
 * RecyclerView adapter whose rows are drawn by binders registered per item class. registerBinder
 * records each binder in an ItemTypePool twice: by item class, to choose a row type, and by layout
 * id, to build holders. getItemViewType returns the binder's layout id as the view type, so
 * onCreateViewHolder can inflate that id directly and fetch the same binder. Binders must be
 * registered before items are shown, or getItemViewType throws.
 */
package app.binding2

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import app.header.HeaderFooterObserver
import app.media2.Preconditions

open class BindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter<T> {

  val items = ArrayList<T>()
  private val typePool = ItemTypePool()
  /**
   * Set from a HeaderFooterObserver when one is registered, and kept in step by
   * HeaderFooterAdapter as headers change.
   */
  public var headerCount = 0

  @Nullable
  var bindListener: ItemClickListener<T>? = null

  public fun setItemClickListener(@Nullable listener: ItemClickListener<T>?) {
    this.bindListener = listener
  }

  @NonNull
  override fun getItem(position: Int): T {
    val result = items[position]
    Preconditions.checkNotNull(result, "No data added that matches position = $position")
    return result
  }

  public fun removeItem(pos: Int) {
    if (pos < 0 || items.size <= pos) {
      return
    }
    items.removeAt(pos)
    notifyItemRemoved(pos)
  }

  @SuppressLint("NotifyDataSetChanged")
  public fun setItems(@Nullable data: List<T>?) {
    // A null list leaves the current items as they are, while an empty list clears them.
    if (data == null) {
      return
    }
    items.clear()
    items.addAll(data)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  final override fun getItemViewType(position: Int): Int {
    val item = getItem(position) as Any
    val pool = typePool
    var binder: ItemBinder? = null
    // With exactly one registered type, the lone binder serves every item whatever its class.
    // Otherwise the lookup uses the item's exact runtime class, so a subclass of a registered type
    // does not match.
    if (pool.singleHolder == null || pool.typeCount != 1) {
      val map = pool.binderMap
      if (map != null) {
        binder = map[item::class.java]
      }
    } else {
      binder = pool.singleHolder!!.binder
    }
    if (binder == null) {
      throw IllegalArgumentException(
        "No IBinder added that matches position = $position"
      )
    }
    // The layout id doubles as the view type: a binder for layout id L yields type L, which
    // onCreateViewHolder inflates and looks up in layoutBinders.
    return binder!!.getLayoutId()
  }

  public fun registerBinder(type: Class<*>, base: BaseItemAdapter<*>?) {
    Preconditions.checkNotNull(base, "IBinder can't be  null ")
    val pool = typePool
    val holder0 = pool.singleHolder
    if (holder0 != null && holder0!!.type == type) {
      val holder = pool.singleHolder!!
      holder.type = null
      holder.binder = null
      pool.typeCount = 0
      pool.singleHolder = null
    } else {
      val map = pool.binderMap
      if (map != null) {
        map.remove(type)
      }
    }
    // Binders are also keyed by layout id, so two types sharing a layout leave only the later
    // binder in this table.
    pool.layoutBinders.put(base!!.getLayoutId(), base)
    val binderWrapper: BinderWrapper2<T, *> = BinderWrapper2(base)
    // The first type is kept in singleHolder; once more types are added, all go to binderMap
    if (pool.singleHolder == null && pool.typeCount == 0) {
      pool.singleHolder = ItemTypeHolder(type, binderWrapper)
    } else {
      if (pool.binderMap == null) {
        pool.binderMap = ArrayMap()
      } else if (pool.binderMap!!.containsKey(type)) {
        return
      }
      // Example: registering A and then B puts A in singleHolder with count 1. For B, the map is
      // created, A is moved into it, singleHolder is cleared, B is added and the count becomes 2.
      val holder = pool.singleHolder
      if (holder != null) {
        val key = holder!!.type
        if (key !== type) {
          pool.binderMap!!.put(key, holder!!.binder)
          pool.singleHolder = null
        } else {
          return
        }
      }
      pool.binderMap!!.put(type, binderWrapper)
    }
    pool.typeCount++
  }

  final override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
    val item = holder as ItemViewHolder
    val data = item.binder
    if (position >= 0 && position < itemCount) {
      (data as LayoutBinder).onBind(item, getItem(position),position)
    }
  }

  final override fun onBindViewHolder(
    @NonNull holder: RecyclerView.ViewHolder, position: Int, @NonNull payloads: MutableList<Any>
  ) {
    val item = holder as ItemViewHolder
    val data = item.binder
    if (payloads.isEmpty()) {
      if (position >= 0 && position < itemCount) {
        (data as LayoutBinder).onBind(item, getItem(position),position)
      }
    } else {
      // A non-empty payload list means a partial update, so the binder's onPartialBind runs
      // instead of a full onBind.
      data.onPartialBind()
    }
  }

  @NonNull
  final override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

    // viewType is a layout id from getItemViewType, so it finds the binder registered for that
    // layout; an unknown id throws.
    val adapter = typePool.layoutBinders.get(viewType)
    if (adapter == null) {
      throw NullPointerException("IBinder can't be found by layoutId in type pools")
    }
    adapter.onPreCreateViewHolder()
    val holder: ItemViewHolder = ItemViewHolder(this@BindingAdapter, view, adapter)
    val listener = bindListener
    // The click listener is attached only when a holder is created, so setItemClickListener must
    // be called before rows are built for them to get it.
    if (listener != null) {
      holder.setItemClickListener(listener)
      listener.bind(holder)
    }
    adapter.onViewHolderCreated()
    return holder
  }

  final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    val item = holder as ItemViewHolder
    super.onViewAttachedToWindow(item)
    val data = item.binder
    data.onViewAttachedToWindow()
  }

  final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    val item = holder as ItemViewHolder
    super.onViewDetachedFromWindow(item)
    val data = item.binder
    data.onViewDetachedFromWindow()
  }

  final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    val item = holder as ItemViewHolder
    super.onViewRecycled(item)
    val data = item.binder
    data.onViewRecycled()
  }

  final override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
    val item = holder as ItemViewHolder
    val data = item.binder
    data.onFailedToRecycleView()
    return false
  }

  final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
  }

  final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
  }

  final override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    super.registerAdapterDataObserver(observer)
    // When HeaderFooterAdapter wraps this adapter, it registers a HeaderFooterObserver. This
    // adapter copies that observer's header count and sets itself as the observer's listener,
    // which updateHeaderCount later reads.
    if (observer is HeaderFooterObserver) {
      headerCount = observer.headerCount
      (observer as HeaderFooterObserver).listener = this
    }
  }

  companion object {
    const val NO_TYPE: Int = 0
  }

}
