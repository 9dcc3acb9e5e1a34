/*
 * Gives each of five buttons on the option_buttons layout its own click handler object. The
 * second, fourth and fifth handlers are built with this activity, while the first and third are
 * passed as ready-made values with no construction.
 */
package app.action

import app.base.BindingActivity
import app.media2.setOnClick
import app.ui.action.LaunchCoroutineLambda
import app.ui.action.NoOpViewLambda
import app.ui.action.RequestStoragePermissionLambda
import app.ui.action.StartServiceLambda
import app.ui.action.StopServiceLambda
import databinding.OptionButtonsBinding
import com.rentetix.translator.R

/**
 * 这是一些页面上的button的一些点击事件。
 */
class OptionButtonsPage : BindingActivity<OptionButtonsBinding>(R.layout.option_buttons) {

    override fun initView() {
        // Binding is nullable, so when it is absent no button gets a handler.
        binding?.apply {
            firstButton?.setOnClick(NoOpViewLambda)

            secondButton?.setOnClick(StartServiceLambda(this@OptionButtonsPage))

            thirdButton?.setOnClick(StopServiceLambda)

            fourthButton?.setOnClick(RequestStoragePermissionLambda(this@OptionButtonsPage))

            fifthButton?.setOnClick(LaunchCoroutineLambda(this@OptionButtonsPage))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
