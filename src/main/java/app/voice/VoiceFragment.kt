package app.voice

import app.base.BindingActivity
import app.binding3.VoiceBinding
import com.rentetix.translator.R

/**
 * The voice translation page: binds VoiceBinding to its own layout, whose frame holds
 * VoiceTranslateFragment.
 */
class VoiceFragment : BindingActivity<VoiceBinding>(R.layout.activity_voice) {

    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.splashAd, VoiceTranslateFragment()).commit()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
