package app.binding

import app.TranslatorApp
import app.prefs2.PhonePrivacyInfoPrefs
import app.report.ConfigStore
import app.report.RetryCounter

import com.base.subscribe.InitListener

import patch.PatchManager

class AntiFraudInitListener(
    private val application: TranslatorApp,
    private val channel: String
) : InitListener {

    override fun initAntiFraud() {
        // Patching starts only when the current count is exactly 1; no stored IBU config or any other
        // count skips it.
        if (ConfigStore.getIbuConfig()?.count == 1) {
            // Passes the Android ID from privacy prefs and the channel given at construction.
            PatchManager.init(
                application,
                PhonePrivacyInfoPrefs.instance.getAndroidId2(application),
                channel
            )
        }
    }

    override fun initOaId() {}

    override fun onPromotionPlanLoaded(config: RetryCounter) {}
}
