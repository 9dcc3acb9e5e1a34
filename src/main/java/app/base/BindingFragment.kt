/*
 * Base fragment that inflates the layout named by getLayoutId, attaches a data binding to that
 * view and then calls initView. The lifecycle steps are final, so subclasses supply only the
 * layout and the setup.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<VDB : ViewDataBinding>() : Fragment() {

  var binding: VDB? = null

  var attachedContext: Context? = null

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    this.attachedContext = context
  }

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(getLayoutId(), container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding happens after inflation, so initView can use binding; onDestroyView nulls it so it
    // does not outlive the view.
    binding = DataBindingUtil.bind(view)
    initView(view)
  }

  @LayoutRes
  abstract fun getLayoutId(): Int

  abstract fun initView(view: View)

  open val className: String get() = this.javaClass.simpleName

}
