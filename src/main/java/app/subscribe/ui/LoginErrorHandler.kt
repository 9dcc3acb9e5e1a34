/*
 * Handles a value or failure for one of several owners, picked by caseIndex. It covers a
 * product-fetch error in ProductViewModel, a banner page change in MultiProductFragment, and a
 * one-key login failure that falls back to SMS-code login. Each case casts value and owner to the
 * types it needs, and a mismatch throws ClassCastException.
 */
package app.subscribe.ui

import android.app.Activity
import android.view.View
import app.login2.OneKeyLoginHelper
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.NoteLoginLauncher
import app.media2.MainDispatcher
import app.subscribe.ui3.MultiProductFragment
import app.subscribe.ui3.handleMultiSkuError
import app.subscribe.ui3.ProductViewModel
import com.base.subscribe.bean.BannerInfo
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.PlNoteLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginErrorHandler(val owner: Any, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val error = value as Throwable
                val message = error.message
                // A null error message is logged as an empty string.
                AppLog2.error("MultProductViewModel", "fetchProduct 异常 = " + (message ?: ""))
                val viewModel = owner as ProductViewModel
                val handler = CallbackExceptionHandler(null)
                // handleMultiSkuError runs on the main thread inside MainDispatcher.scope, not
                // inside the view model's own scope.
                val scope = MainDispatcher.scope
                // The exception handler is added to the context, so failures in
                // handleMultiSkuError are handed to it.
                scope.launch(handler.plus(Dispatchers.Main)) { handleMultiSkuError(viewModel) }
            }
            1 -> {
                value as View
                owner as VipExitDetainmentDialog
            }
            2 -> {
                // value is the selected banner position; banners[index] throws when it is out of
                // range, and both text views are filled from the same BannerInfo.
                val index = (value as Number).toInt()
                val fragment = owner as MultiProductFragment
                val titleView = fragment.viewBinding.buyText
                val banners = fragment.banners
                titleView.setText((banners[index] as BannerInfo).getTitle())
                fragment.viewBinding.originalPriceText.setText((banners[index] as BannerInfo).getDescribe())
            }
            else -> {
                val error = value as Throwable
                // The error callback is only invoked when PhoneLoginHelper.mPlCallback is set; the
                // SMS-code login still starts either way.
                PhoneLoginHelper.mPlCallback?.onLoginError("one_key_login", "-1", "-1", "net_err")
                AppLogger.logInfo("失败 = " + error.message + " ")
                PlNoteLoginActivity.startNoteLogin(owner as Activity)
                // The one-key login page is closed after the SMS-code screen has been launched,
                // and only when authHelper is not null.
                OneKeyLoginHelper.authHelper?.quitLoginPage()
            }
        }
    }
}
