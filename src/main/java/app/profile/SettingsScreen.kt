/*
 * Shows an experience-plan switch whose state is read once from TranslatorAudioSettingPrefs under
 * "key_experience_plan", defaulting to false. The back icon closes via CloseOnClick, and switch
 * taps go to a ClickDispatcher built from this activity.
 */
package app.profile

import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.listeners.CloseOnClick
import app.media2.click
import app.prefs2.TranslatorAudioSettingPrefs
import app.profile.databinding.SettingsBinding
import app.subscribe.ui2.ClickDispatcher
import app.vip.InsetsPaddingListener
import com.rentetix.translator.R

class SettingsScreen : BindingActivity<SettingsBinding>(R.layout.activity_experience_settings) {

    override fun initView() {
        binding?.rootLayout?.let { layout ->
            ViewCompat.setOnApplyWindowInsetsListener(layout, InsetsPaddingListener(layout, 2))
        }
        // 加载体验方案开关状态
        val isExperiencePlanEnabled = TranslatorAudioSettingPrefs.getInstance()
            .getBoolean("key_experience_plan", false)
        // The stored value is shown through the selected state, not a checked state; nothing in
        // this method writes it back.
        binding?.switchView?.setSelected(isExperiencePlanEnabled)
        
        binding?.backIcon?.click(CloseOnClick(this))

        // 设置体验方案开关点击监听器
        binding?.switchView?.setOnClickListener(ClickDispatcher(this, 9))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
