/*
 * An activity on the splash layout with an empty binding; its only setup passes false to the
 * status bar light setting for its window.
 */
package app.camera2

import app.base.BindingActivity
import app.media2.StatusBarUtils
import app.binding3.EmptyViewBinding
import com.rentetix.translator.R

class SplashDialog : BindingActivity<EmptyViewBinding>(R.layout.activity_splash) {

    override fun initView() {
        StatusBarUtils.setStatusBarLight(window, false)
    }

    companion object {
        const val DIALOG_INIT_FLAG: Int = 0
    }
}
