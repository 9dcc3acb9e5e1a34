/*
 * Base activity that sets the status bar, inflates its layout through data binding and then hands
 * control to the subclass's initView.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.media2.StatusBarUtils

abstract class BindingActivity<VDB : ViewDataBinding>(
  layoutId: Int
) : AppCompatActivity() {

  var binding: VDB? = null

  val layoutId: Int = layoutId

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtils.setStatusBar(this.window, true)
    // The binding is ready before initView runs, so subclasses can use it there; onDestroy clears
    // it again.
    binding = DataBindingUtil.setContentView(this, layoutId)
    initView()
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  abstract fun initView()

  open val className: String get() = this.javaClass.simpleName

}
