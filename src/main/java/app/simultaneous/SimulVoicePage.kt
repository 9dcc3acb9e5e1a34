/*
 * Activity that only inflates activity_simul_voice through BindingActivity; its initView adds no
 * setup.
 */
package app.simultaneous

import com.rentetix.translator.R
import app.base.BindingActivity
import databinding.SimulVoiceBinding

class SimulVoicePage : BindingActivity<SimulVoiceBinding>(R.layout.activity_simul_voice) {

    override fun initView() = Unit

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
