package app.phonelogin.ui

import com.callaren.phonelogin.PhoneLoginHelper
import login.PhoneLoginParams

/**
 * Returns the phone-login parameters that init stored.
 */
internal object ParamsProvider : () -> PhoneLoginParams? by { PhoneLoginHelper.params }
