package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper

/**
 * Returns null when no third-party parameters have been set.
 */
internal object ParamsProvider : () -> ThirdPartyParams? by { PhoneLoginHelper.params.value }
