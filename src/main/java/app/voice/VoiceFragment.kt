package app.voice

import app.base.BindingActivity
import app.binding3.VoiceBinding
import com.rentetix.translator.R

/**
 * Binds VoiceBinding to the activity_main layout.
 */
class VoiceFragment : BindingActivity<VoiceBinding>(R.layout.activity_main) {

    override fun initView() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
