/*
 * Holds registration state with no logic of its own: singleHolder for a single type, binderMap
 * from item class to binder, and layoutBinders keyed by layout id.
 */
package app.binding2

import android.util.ArrayMap
import android.util.SparseArray

/** The binders a BindingAdapter knows, by item class and by layout id. */
class ItemTypePool {
  var singleHolder: ItemTypeHolder? = null
  var typeCount = 0
  var binderMap: ArrayMap<Class<*>?, ItemBinder?>? = null
  val layoutBinders = SparseArray<BaseItemAdapter<*>>()
}
