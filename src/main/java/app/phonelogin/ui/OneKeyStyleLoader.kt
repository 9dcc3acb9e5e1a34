/*
 * Overlays style attributes onto styleConfig, the bean taken from OneKeyLoginHelper.uiConfig,
 * during construction. It reads them from the style resource in OneKeyLoginHelper.config.styleRes.
 * Only attributes present in that style replace a value, so the bean's defaults stay for the rest.
 * openProtocolPage builds a Bundle holding a protocol URL and a cleaned title. It hands the
 * Bundle, together with this loader, to OpenProtocolRunnable on a new thread.
 */
package app.phonelogin.ui

import android.app.Activity
import android.os.Bundle
import app.login2.OneKeyLoginHelper
import com.callaren.phonelogin.R
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

class OneKeyStyleLoader(
    val activity: Activity,
    val authHelper: PhoneNumberAuthHelper
) {

    /**
     * Read once at construction; the init block below writes into this reference.
     */
    val styleConfig: OneKeyUiBean = OneKeyLoginHelper.uiConfig
    var phoneFlagLoaded = false
    var authFlagLoaded = false
    var protocolFlagLoaded = false
    var protocolIconFlagLoaded = false
    var userFlagLoaded = false

    init {
        val applicationContext = activity.applicationContext
        // A styleRes of -1 skips the whole overlay, so every value in styleConfig keeps its
        // default.
        if (OneKeyLoginHelper.config.styleRes != -1) {
            // A null theme leaves typedArray null, so both the run block and recycle below are
            // skipped.
            val typedArray = activity.theme
                ?.obtainStyledAttributes(
                    OneKeyLoginHelper.config.styleRes,
                    R.styleable.pl_oneKey_login_attr
                )

            // 一键登陆页面的样式。一方面提供了默认的布局config，另一方面提供了xml文件定义的布局样式覆盖，
            // 覆盖方式为使用xml文件内的默认值赋值给此布局bean
            typedArray?.run {
                // getString returns null for an attribute the style does not define, and ?.let
                // then leaves the default alone. Colors are stored as strings here and are not
                // parsed.
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_number_color)?.let { styleConfig.phoneNumberColor = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_phone_auth_color)?.let { styleConfig.phoneAuthColor = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_selected_icon_file_path)?.let { styleConfig.selectedIconPath = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_unselect_icon_file_path)?.let { styleConfig.unselectedIconPath = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_user_protocol_name)?.let { styleConfig.userProtocolName = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_privacy_protocol_name)?.let { styleConfig.privacyProtocolName = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_protocol_content_color)?.let { styleConfig.protocolContentColor = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_protocol_color)?.let {
                    styleConfig.protocolColor = it
                }
                // The login button background is kept as a file path string, not as a loaded
                // drawable.
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_background_file_path)
                    ?.let {
                        styleConfig.loginBtnColorBackgroundFilePath = it
                    }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text)?.let {
                    styleConfig.loginBtnText = it
                }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_login_btn_text_color)?.let {
                    styleConfig.loginBtnTextColor = it
                }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_text)?.let {
                    styleConfig.smsLoginContentText = it
                }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_login_content_color)?.let {
                    styleConfig.smsLoginContentColor = it
                }
                // The SMS icon is read as a Drawable, unlike the string attributes around it.
                getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_sms_icon)?.let { styleConfig.smsIcon = it }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_text)?.let {
                    styleConfig.secondDialogTitleText = it
                }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_title_color)?.let {
                    styleConfig.secondDialogTitleColor = it
                }

                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_content_color)?.let {
                    styleConfig.secondDialogContentColor = it
                }

                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text)?.let {
                    styleConfig.secondDialogBtnDoneText = it
                }
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_text_color)?.let {
                    styleConfig.secondDialogBtnDoneTextColor = it
                }
                // The confirm button background is a file path string.
                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_done_background_file_path)?.let {
                    styleConfig.secondDialogBtnDoneBackgroundFilePath = it
                }

                // The cancel button background is read as a Drawable.
                getDrawable(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_background)?.let {
                    styleConfig.secondDialogBtnCancelBackground = it
                }

                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text)?.let {
                    styleConfig.secondDialogBtnCancelText = it
                }

                getString(R.styleable.pl_oneKey_login_attr_pl_oneKey_second_dialog_btn_cancel_text_color)?.let {
                    styleConfig.secondDialogBtnCancelTextColor = it
                }
            }
            // Recycled only after every attribute has been read; the TypedArray must not be
            // touched after this call.
            typedArray?.recycle()
        }
    }

    /**
     * 用协议链接和去掉协议符号的标题组装参数，在新线程中处理
     */
    fun openProtocolPage(url: String, title: String) {
        // The Bundle carries two keys, "url" and "title", for OpenProtocolRunnable.
        val bundle = Bundle()
        bundle.putString("url", url)
        // Every occurrence of the left and right protocol symbol strings is removed from the
        // title, not only at its ends.
        bundle.putString("title", title
            .replace(PhoneLoginUtils.getResString(R.string.str_pl_left_protocol_symbol), "")
            .replace(PhoneLoginUtils.getResString(R.string.str_pl_right_protocol_symbol), "")
        )
        // Each call starts a separate thread and returns at once, without waiting for the
        // runnable.
        val thread = Thread(OpenProtocolRunnable(this, bundle))
        thread.start()
    }
}
