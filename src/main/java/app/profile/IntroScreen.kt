package app.profile

import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.listeners.FinishOnClick
import app.listeners.NetworkCheckClick
import app.listeners.TopInsetListener
import app.media2.click
import app.profile.databinding.IntroBinding
import app.ui4.FragBackClickListener

class IntroScreen : BindingActivity<IntroBinding>() {

    override fun initView() {
        // Insets are handled only when the binding and its root view exist.
        binding?.rootView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, TopInsetListener(view, 0))
        }
        // Back and the close icon have separate handlers and may not behave the same way.
        binding?.backButton?.setOnClickListener(FragBackClickListener(this, 10))
        binding?.closeIcon?.click(FinishOnClick(this))
        binding?.networkButton?.click(NetworkCheckClick(this))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
