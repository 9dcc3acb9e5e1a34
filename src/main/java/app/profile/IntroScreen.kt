/*
 * Wires a short screen: a top-inset listener on the divider view, plus three click handlers on the
 * subtitle text, the icon image and the title text, each built from this activity.
 */
package app.profile

import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.binding3.ItemTitleBinding
import app.listeners.FinishOnClick
import app.listeners.NetworkCheckClick
import app.listeners.TopInsetListener
import app.media2.click
import app.ui4.FragBackClickListener
import com.rentetix.translator.R

class IntroScreen : BindingActivity<ItemTitleBinding>(R.layout.activity_logout) {

    override fun initView() {
        // Insets are handled on the divider rather than a root layout, and only when both binding
        // and divider are non-null.
        binding?.divider?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, TopInsetListener(view, 0))
        }
        // The tick and the close icon have separate handlers and may not behave the same way.
        binding?.subtitleText?.setOnClickListener(FragBackClickListener(this, 10))
        binding?.iconImage?.click(FinishOnClick(this))
        binding?.titleText?.click(NetworkCheckClick(this))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
