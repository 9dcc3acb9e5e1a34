/*
 * onCreate does all of startup in one pass. It sets the static globals first, so every SDK started
 * after them can read them, then starts the subscription SDK, then the phone login. The channel
 * and the version code are read once and given to both SDKs.
 */
package app

import android.app.Application
import app.binding.AntiFraudInitListener
import app.binding.AppConfig
import app.binding.PushHandler
import app.core4.AppGlobals
import app.media2.AppContextHolder
import app.media2.ChannelUtils
import app.params.ApiParams
import app.util.AppUtils
import com.base.subscribe.SubConfig
import com.base.subscribe.SubInitManager
import com.callaren.phonelogin.PhoneLoginHelper
import com.rentetix.translator.R
import com.tools.pay.PaySdk
import com.tools.pay.PushConfig
import login.KeyParams
import login.PhoneLoginParams
import login.ProtocolParams

/**
 * The application. It fills the globals that the network and report layers read, then starts the
 * subscription and pay SDK with this app's settings, anti-fraud listener and push handler, and the
 * phone login. The tokens and keys are settings in res/values/settings.xml.
 */
class TranslatorApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // AppContextProvider sets it first on a device; a host that creates providers late does not.
        AppContextHolder.context = this
        AppGlobals.application = this
        // The same base_tk string goes into the request parameters here and into SubConfig below.
        AppGlobals.params = ApiParams(tk = getString(R.string.base_tk))
        AppGlobals.settings = AppConfig(this, this)
        AppUtils.app = this
        val channel = ChannelUtils.getChannel(this)
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        val push = PushConfig(getString(R.string.umeng_app_key), getString(R.string.umeng_message_secret), PushHandler(this))
        // The subscription SDK starts before the phone login. PaySdk.deviceToken is therefore read
        // only after this call, when the login params are built.
        SubInitManager.init(
            this,
            SubConfig(baseTk = getString(R.string.base_tk), versionCode = versionCode, pushConfig = push),
            AntiFraudInitListener(this, channel)
        )
        // A null versionName is passed on as an empty string.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        // The phone login signs in the pay SDK's device: its tk is the one the pay SDK sends.
        PhoneLoginHelper.init(
            this,
            PhoneLoginParams(packageName, versionCode, versionName, channel, PaySdk.deviceToken),
            false,
            KeyParams(getString(R.string.phone_login_key)),
            ProtocolParams(getString(R.string.service_protocol_url), getString(R.string.privacy_protocol_url))
        )
    }
}
