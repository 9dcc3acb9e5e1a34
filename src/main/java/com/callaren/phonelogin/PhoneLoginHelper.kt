/*
 * Keeps process-wide settings for phone-number login in one singleton and runs a one-key login
 * flow through the shared authHelper held by OneKeyLoginHelper. The host app must call init first:
 * it stores the parameters, builds the Retrofit client once, and creates the PhoneNumberAuthHelper
 * that startOneKeyLogin, accelerateMobilePermissionInfo and closeLoginPage later reach through
 * OneKeyLoginHelper. Most setters here only record style resources, bottom-button flags or
 * callbacks in fields. startOneKeyLogin later reads those fields, passes them to a new
 * OneKeyStyleLoader, builds an AuthUIConfig from the loader's styleConfig and asks the helper for
 * a login token. Because params, mKeyParams, mProtocolParams and application are lateinit, reading
 * them before init throws.
 */
package com.callaren.phonelogin

import app.login2.OneKeyLoginHelper
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.ClosableDialog
import app.phonelogin.ui.DeviceInfoInterceptor
import app.phonelogin.ui.FlowCollectorState
import app.phonelogin.ui.OneKeyStyleLoader
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.ServiceBinder
import app.phonelogin.ui.TopActivityTracker
import app.storage.AuthTokenListener
import api.connection.PreLoginHelper

import retrofit2.Retrofit

import click.UiClickListener

import retrofit2.converter.gson.GsonConverterFactory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.StyleRes

import com.google.gson.Gson
import com.callaren.phonelogin.data.Bean
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.jvm.JvmOverloads

import app.auth.PhoneLoginHelper2

import options.ConnectionCallback
import login.KeyParams
import login.LoginCallback
import options.OneKeyLayoutConfig
import login.PhoneLoginParams
import login.ProtocolParams

import okhttp3.OkHttpClient

/**
 * Being an object, every field below is one shared instance for the whole process, so a value set
 * from one screen is seen by every later login start.
 */
object PhoneLoginHelper : Bean {
    const val TAG = "PhoneLoginHelper"
    /**
     * Stays null until setLoginCallBack is called; code reading plCallback must handle that null
     * case.
     */
    internal var mPlCallback: LoginCallback? = null
    /**
     * Read-only view of mPlCallback, so outside modules can read the callback but only this module
     * can replace it.
     */
    val plCallback: LoginCallback?
        get() = mPlCallback
    /**
     * These five style ids start at the built-in styles and change only through setSmsUiStyle or
     * setLoginPageStyle.
     */
    internal var mPhoneStyleRes: Int = R.style.phonePageStyle
    internal var mConfirmDialogStyleRes: Int = R.style.PnDialogStyle
    internal var mVerifyStyleRes: Int = R.style.VerifyPageStyle
    internal var mLoginPageRes: Int = R.style.LoginPageStyle
    internal var mLoginWarnDialogRes: Int = R.style.LoginWarnDialogStyle
    internal var mHuaweiBtnPair: Pair<Boolean, Boolean> = Pair(false, false)//first:是否显示，second：按钮状态
    internal var mAliBtnPair: Pair<Boolean, Boolean> = Pair(false, false)//first:是否显示，second：按钮状态
    internal var mWeiXinBtnPair: Pair<Boolean, Boolean> = Pair(false, false)//first:是否显示，second：按钮状态
    internal var mHonorBtnPair: Pair<Boolean, Boolean> = Pair(false, false)//first:是否显示，second：按钮状态
    /**
     * Set by setShowPrivateDialogForHuawei and copied into the loader's userFlagLoaded on each
     * startOneKeyLogin.
     */
    internal var mShowPrivateDialogForHuawei: Boolean = false
    /**
     * Backing field for showNoSmsLogin; false unless the host changes it.
     */
    internal var mNoSmsLogin: Boolean = false
    /**
     * A weak reference lets the tracked activity be garbage-collected after it is destroyed, so
     * getTopActivity can return null even after a value was stored.
     */
    internal var topActivity: WeakReference<Activity>? = null

    /**
     * Publicly readable and writable, unlike smsPrivacyState below, which outside callers can only
     * read.
     */
    var oneKeyPrivacyState: Boolean = false
    var smsPrivacyState: Boolean = false
        internal set
    internal var isLogPrint: Boolean = false//是否开启日志打印
    internal var mLoadDialogCallback: ConnectionCallback?
        get() = null
        set(value) {}

    /**
     * These lateinit values are first assigned in init; any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var params: PhoneLoginParams
    internal lateinit var mKeyParams: KeyParams
    internal lateinit var mProtocolParams: ProtocolParams
    /**
     * Holds the OkHttp builder from the latest init; the Retrofit client is built from it only
     * when mRetrofit is still null.
     */
    private lateinit var myOkhttpBuilder: OkHttpClient.Builder
    /**
     * Null until the first init; later init calls keep this instance, so a changed useDebugBaseUrl
     * or interceptor set has no effect on it.
     */
    internal var mRetrofit: Retrofit? = null

    /**
     * Returns null when no activity was ever recorded or when the weakly held activity has already
     * been collected; otherwise it returns the live reference.
     */
    fun getTopActivity(): Activity? {
        topActivity?.let {
            it.get()?.let { ac ->
                return ac
            }
        }
        return null
    }


    /**
     * 设置登录页样式样式,登录页和底部弹窗
     */
    @JvmOverloads
    fun setLoginPageStyle(
        @StyleRes loginStyleRes: Int = R.style.LoginPageStyle,
        @StyleRes dialogStyleRes: Int = R.style.LoginWarnDialogStyle
    ) {
        // Passing no arguments from Java or Kotlin restores both default styles, because
        // @JvmOverloads fills the missing ones with the defaults.
        mLoginPageRes = loginStyleRes
        mLoginWarnDialogRes = dialogStyleRes
    }

    /**
     * 设置验证码登录样式
     *
     * @param phoneStyleRes 手机号输入界面样式
     * @param confirmDialogStyleRes 确认弹窗样式
     * @param verifyStyleRes 验证码输入页面样式
     */
    @JvmOverloads
    fun setSmsUiStyle(
        @StyleRes phoneStyleRes: Int = R.style.phonePageStyle,
        @StyleRes confirmDialogStyleRes: Int = R.style.PnDialogStyle,
        @StyleRes verifyStyleRes: Int = R.style.VerifyPageStyle
    ) {
        // Each call overwrites all three styles; any argument left out falls back to its default
        // rather than keeping the previous value.
        mPhoneStyleRes = phoneStyleRes
        mConfirmDialogStyleRes = confirmDialogStyleRes
        mVerifyStyleRes = verifyStyleRes
    }

    /**
     * 设置底部四个按钮状态,默认都是false
     *
     * first：是否显示,默认都不显示;second：按钮是否可用，默认都不可用
     */
    fun setBottomBtnShow(
        huaweiBtnShowPair: Pair<Boolean, Boolean>,
        aliBtnShowPair: Pair<Boolean, Boolean>? = Pair(false, false),
        weixinBtnShowPair: Pair<Boolean, Boolean>? = Pair(false, false),
        honorBtnPair: Pair<Boolean, Boolean> = Pair(false, false)
    ) {
        // Nulls for the two optional pairs become Pair(false, false). With no @JvmOverloads, Java
        // callers must pass all four pairs.
        mHuaweiBtnPair = huaweiBtnShowPair
        mAliBtnPair = aliBtnShowPair ?: Pair(false, false)
        mWeiXinBtnPair = weixinBtnShowPair ?: Pair(false, false)
        mHonorBtnPair = honorBtnPair
    }

    /**
     * 华为手机状态下，是否显示隐私协议弹窗，默认不显示
     *
     * @param show true:显示，false:不显示
     */
    fun setShowPrivateDialogForHuawei(show: Boolean) {
        mShowPrivateDialogForHuawei = show
    }

    /**
     * 是否显示手机验证码登录选项，默认不显示
     */
    var showNoSmsLogin: Boolean
        get() = mNoSmsLogin
        set(show) {
            // Writes the same field that the getter reads, so the property is a direct alias for
            // mNoSmsLogin.
            mNoSmsLogin = show
        }

    /**
     * 关闭手机号登录登录页
     */
    fun closeLoginPage() {
        // callbacks is set only in startOneKeyLogin, so before any start this quit call does
        // nothing. The ServiceBinder listeners are notified either way, in list order.
        OneKeyLoginHelper.callbacks?.authHelper?.quitLoginPage()
        ServiceBinder.listeners.forEach {
            it.onListener()
        }
    }

    //-------------------------------------初始化SDK-------------------------------------
    internal lateinit var application: Application
    fun init(
        app: Application, params: PhoneLoginParams,
        isLogPrint: Boolean,
        keyParams: KeyParams,
        protocolParams: ProtocolParams
    ) {
        // Stored first because OneKeyLoginHelper and startOneKeyLogin later read application, for
        // the auth helper and for display density.
        application = app
        this.params = params
        // The this. prefix is needed here because the parameter shadows the property of the same
        // name.
        this.isLogPrint = isLogPrint
        mKeyParams = keyParams
        mProtocolParams = protocolParams
        // Connect, read and write timeouts are each 30 seconds. OkHttp runs application
        // interceptors in the order they are added, so DeviceInfoInterceptor sees each request
        // before FlowCollectorState does.
        val okHttp = OkHttpClient.Builder().apply {
            connectTimeout(30, TimeUnit.SECONDS)
            this.readTimeout(30, TimeUnit.SECONDS)
            this.writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(DeviceInfoInterceptor())
            //一键登录拦截器
            AppLogger.logDebug(TAG, "addNetworkInterceptor")
            addInterceptor(FlowCollectorState(PhoneLoginHelper2()))
        }
        myOkhttpBuilder = okHttp
        // The client is built only on the first init; a repeated init replaces the stored OkHttp
        // builder but leaves the existing Retrofit instance unchanged.
        if (mRetrofit == null) {
            val builder = Retrofit.Builder().apply {
                baseUrl(
                    if (mKeyParams.useDebugBaseUrl) {
                        "https://sandbox-api.example/"
                    } else {
                        // Retrofit rejects a base URL without a trailing slash, so one is
                        // appended; a resource value of api/v1 becomes api/v1/.
                        app.getString(R.string.pay_api_url) + "/"
                    }
                )
                val client = myOkhttpBuilder.build()
                Objects.requireNonNull(client, "client == null")
                callFactory(client)
            }

            val gson = Gson().newBuilder().create() ?: throw NullPointerException("gson == null")
            builder.addConverterFactory(GsonConverterFactory.create(gson))
            mRetrofit = builder.build()
        }
        // Read before the apply block because inside OneKeyLoginHelper.apply an unqualified name
        // may resolve to a member of OneKeyLoginHelper instead of this object's params.
        val state = params.isLogined
        val appKey = mKeyParams.key

        //一键登录sdk
        OneKeyLoginHelper.apply {
            // The loginCallback assigned here is the one passed to getInstance on the next line,
            // because inside apply the name resolves to OneKeyLoginHelper's property. It is a
            // different PhoneLoginHelper2 instance from the one given to the interceptor above.
            loginCallback = PhoneLoginHelper2()
            authHelper = PhoneNumberAuthHelper.getInstance(application, loginCallback)
            authHelper?.reporter?.setLoggerEnable(isLogPrint)
            // The key comes from mKeyParams, read outside this block. The argument to
            // checkEnvAvailable is passed through as given.
            authHelper?.setAuthSDKInfo(appKey)
            authHelper?.checkEnvAvailable(2)
            // Uses the value read before the block; the comment above explains why that read
            // happens there.
            isLogined = state
        }
        // Each init call registers another TopActivityTracker with the application.
        app.registerActivityLifecycleCallbacks(TopActivityTracker())
    }

    /**
     * 设置登录回调
     */
    fun setLoginCallBack(callback: LoginCallback) {
        mPlCallback = callback
    }

    /**
     * 设置协议参数
     */
    fun setProtocolParams(protocolParams: ProtocolParams) {
        mProtocolParams = protocolParams
    }

//--------------------------------------一键登录-----------------------------------------------------
    /**
     * 启动一键登录
     */
    fun startOneKeyLogin(mActivity: Activity?) {
        // authHelper is set only by init, so calling this before init fails here.
        val helper: PhoneNumberAuthHelper? = OneKeyLoginHelper.authHelper
        // Throws NullPointerException if mActivity is null, just as it does for a missing helper.
        val oneKeyStyleLoader = OneKeyStyleLoader(mActivity!!, helper!!)
        // Once stored in callbacks, the loader is what closeLoginPage uses to reach quitLoginPage.
        OneKeyLoginHelper.callbacks = oneKeyStyleLoader

        // Only the first (show) value of each bottom-button pair is copied, each into a
        // differently named loader flag: huawei to auth, ali to phone, weixin to protocolIcon,
        // honor to protocol.
        oneKeyStyleLoader.authFlagLoaded = mHuaweiBtnPair.first
        oneKeyStyleLoader.phoneFlagLoaded = mAliBtnPair.first
        oneKeyStyleLoader.protocolIconFlagLoaded = mWeiXinBtnPair.first
        oneKeyStyleLoader.protocolFlagLoaded = mHonorBtnPair.first
        oneKeyStyleLoader.userFlagLoaded = mShowPrivateDialogForHuawei

        //        设置页面中的控件回调
        val clickListener = UiClickListener(oneKeyStyleLoader)
        val mPhoneNumberAuthHelper1 = oneKeyStyleLoader.authHelper
        mPhoneNumberAuthHelper1.setUIClickListener(clickListener)
        val mcontext = oneKeyStyleLoader.activity

        // Clearing every registered XML and view config first keeps a repeated start from adding
        // to the configs left by an earlier one.
        mPhoneNumberAuthHelper1.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper1.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper1.removePrivacyAuthRegisterViewConfig()
        mPhoneNumberAuthHelper1.removePrivacyRegisterXmlConfig()
        // On API level 26 the page follows the orientation of the activity behind it; on every
        // other level it is portrait, turned by the sensor.
        val currentapiVersion: Int = Build.VERSION.SDK_INT
        val screenOrientation =
            if (currentapiVersion == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val screenHeight = PhoneLoginUtils.getScreenHeight(mcontext)
        val density = application.resources.displayMetrics.density

        // Android 11 起从 Activity 直接取 Display，之前通过 WindowManager 获取
        val display: Display? = if (currentapiVersion >= Build.VERSION_CODES.R) {
            mcontext.display
        } else {
            (mcontext.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay
        }
        display?.getMetrics(DisplayMetrics())

        val rotation: Int = mcontext.windowManager.defaultDisplay.rotation
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            if (mcontext.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            }
        }

        //授权页自定义view
        mPhoneNumberAuthHelper1.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.pl_layouyt_onekey_login_new, ClosableDialog(oneKeyStyleLoader))
                .build()
        )
        // Every color taken from styleConfig below goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse, so one bad color value stops the
        // login start.
        val styleConfig = oneKeyStyleLoader.styleConfig
        //获取权限页UI配置项
        val authUIConfig: AuthUIConfig.Builder =
            AuthUIConfig.Builder()
                .setPrivacyOffsetY(110)
                .setAppPrivacyOne(
                    PhoneLoginUtils.getResString(R.string.str_pl_left_protocol_symbol) +
                            styleConfig.userProtocolName +
                            PhoneLoginUtils.getResString(R.string.str_pl_right_protocol_symbol),
                    mProtocolParams.userProtocolUrl
                    // 第一个协议URL
                )

                .setAppPrivacyTwo(
                    PhoneLoginUtils.getResString(R.string.str_pl_left_protocol_symbol) +
                            styleConfig.privacyProtocolName +
                            PhoneLoginUtils.getResString(R.string.str_pl_right_protocol_symbol),
                    mProtocolParams.privacyProtocolUrl
                    // 第二个协议URL
                )
                .setAppPrivacyColor(
                    Color.parseColor(styleConfig.protocolContentColor),
                    Color.parseColor(styleConfig.protocolColor)
                )

                .setLogBtnToastHidden(true)//隐藏协议提示
                .setPrivacyMargin(16) //授权协议和底部和向左边距的距离

                .setUncheckedImgPath(styleConfig.unselectedIconPath) //未勾选的协议按钮图片

                .setCheckedImgPath(styleConfig.selectedIconPath) //已勾选的协议按钮图片

                .setBottomNavColor(Color.WHITE)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.TRANSPARENT) //浏览器页面的状态栏背景色
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setLogoHidden(true)

                .setNumFieldOffsetY(18) //号码栏相对于屏幕的y偏移量

                .setNumberSizeDp(30) //设置手机号文字大小
                .setNumberColor(
                    Color.parseColor(styleConfig.phoneNumberColor)
                ) //设置手机号提示字体的颜色
                .setNumberTypeface(Typeface.DEFAULT_BOLD) //设置手机号字体的样式，目前支持字体粗细

                .setSloganOffsetY(62) //设置 slogan 相对于屏幕下边缘的 Y 偏移量,注意要同时设置sloganOffsetX或Y，否则不生效
                .setSloganTextSizeDp(12) //设置slogan字体大小
                .setSloganTextColor(
                    Color.parseColor(styleConfig.phoneAuthColor)
                ) //slogan字体颜色
                .setSwitchAccHidden(true) //隐藏切换账号服务
                .setLogBtnOffsetY(160) //设置登录按钮相对于屏幕下方的y偏移量
                .setLogBtnHeight(52) //设置登录按钮的高度
                .setLogBtnMarginLeftAndRight(16) //设置登录按钮左边和右边距的距离，这里设置为左右各16个dp
                .setLogBtnTextSizeDp(16)
                .setLogBtnText(styleConfig.loginBtnText)
                .setLogBtnTextColor(
                    Color.parseColor(styleConfig.loginBtnTextColor)
                ) //登录按钮的文字颜色[带渐变色背景的按钮请设置为白色]
                .setLogBtnBackgroundPath(styleConfig.loginBtnColorBackgroundFilePath) //设置登录按钮背景图
                .setLightColor(true)
                .setPageBackgroundPath("dialog_one_key_page_background")

                .setAuthPageActIn("in_activity", "out_activity") //授权页面弹入动画
                .setAuthPageActOut("in_activity", "out_activity") //授权页面的弹出动画

                .setVendorPrivacyPrefix(PhoneLoginUtils.getResString(R.string.str_pl_left_protocol_symbol)) //协议的前缀符号
                .setVendorPrivacySuffix(PhoneLoginUtils.getResString(R.string.str_pl_right_protocol_symbol))
                .setDialogHeight(458)
                .setDialogBottom(true) //弹窗是否显示在底部
                .setScreenOrientation(screenOrientation) //设置授权页面支持的方向
                //开发者协议弹窗
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertWidth(290) //非全面屏下，弹窗宽度与屏幕宽度之间的差值
                .setPrivacyAlertHeight(192) //非全面屏下，弹窗高度与屏幕高度之间的差值
                .setPrivacyAlertCornerRadiusArray(intArrayOf(8, 8, 8, 8)) //dp 添加此接口调用后将不再受setPrivacyAlertBackgroundColor接口的影响
                .setPrivacyAlertMaskAlpha(0.65f)

                .setPrivacyAlertTitleTextSize(16) //授权页二次弹窗标题字体大小
                .setPrivacyAlertTitleTypeface(Typeface.DEFAULT_BOLD) //授权页二次弹窗标题字体样式
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertTitleContent(styleConfig.secondDialogTitleText)
                .setPrivacyAlertTitleColor(
                    Color.parseColor(styleConfig.secondDialogTitleColor)
                ) //授权页二次弹窗标题字体颜色
                .setPrivacyAlertTitleOffsetY(26) //二次弹窗标题距离top偏移量
                .setPrivacyAlertContentTextSize(14) //授权页二次弹窗协议文字字体大小
                .setPrivacyAlertContentColor(Color.parseColor(styleConfig.protocolColor)) //二次弹窗协议字体颜色
                .setPrivacyAlertContentBaseColor(
                    Color.parseColor(styleConfig.secondDialogContentColor)
                )

                .setPrivacyAlertContentHorizontalMargin(20) //二次弹窗内容文本距离左右边界的大小
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                .setPrivacyAlertContentVerticalMargin(14)

                .setPrivacyAlertCloseBtnShow(true)
                .setPrivacyAlertCloseImagPath("ic_pl_one_key_login_close") //二次弹窗隐私条款关闭按钮的背景图片（真实资源图片，非网络资源），多组件混淆此字段对应的图片不能被混淆
                .setPrivacyAlertBtnTextColor(
                    Color.parseColor(styleConfig.secondDialogBtnDoneTextColor)
                ) //二次弹窗确定按钮的字体颜色配置
                .setPrivacyAlertBtnBackgroundImgPath(styleConfig.secondDialogBtnDoneBackgroundFilePath) //二次弹窗确定按钮的背景图片（真实资源图片，非网络资源），多组件混淆此字段对应的图片不能被混淆

                .setPrivacyAlertBtnTextSize(16) //二次弹窗登录按钮文字大小设置
                .setPrivacyAlertBtnWidth(112) //二次弹窗登录按钮宽度设置
                .setPrivacyAlertBtnHeigth(46) ////二次弹窗登录按钮高度设置
                .setPrivacyAlertBtnHorizontalMargin(PhoneLoginUtils.dpToPx(20f))
                .setPrivacyAlertBtnGrivaty(
                    intArrayOf(
                        RelativeLayout.CENTER_VERTICAL,
                        RelativeLayout.CENTER_HORIZONTAL
                    )
                ) //二次弹窗确定按钮的对齐方式
                .setPrivacyAlertBtnContent(styleConfig.secondDialogBtnDoneText) //二次弹窗确定按钮的文字内容设置

                .setPrivacyAlertEntryAnimation("in_activity") //二次弹窗弹入动画
                .setPrivacyAlertExitAnimation("out_activity")


        // create() turns the builder chain above into the config the helper will use for the page
        // opened by getLoginToken.
        mPhoneNumberAuthHelper1.setAuthUIConfig(authUIConfig.create())

        // The listener is set on OneKeyLoginHelper.authHelper, which is the same helper passed
        // into the loader above.
        OneKeyLoginHelper.authHelper?.setAuthListener(
            AuthTokenListener(
                mActivity
            )
        )

        // Cleared right before the token request, after all configuration is in place.
        OneKeyLoginHelper.isPreloading = false
        AppLogger.logDebug(TAG, "mPhoneNumberAuthHelper getLoginToken")
        // The order matters: UI config and listener must be set before this call, so the page uses
        // them and the token result reaches the AuthTokenListener built from mActivity.
        OneKeyLoginHelper.authHelper?.getLoginToken(mActivity, 5000)

    }

    /**
     * 加速获取一键登录启动token
     */
    fun accelerateOneKeyLogin() {
        // Passing true asks OneKeyLoginHelper to speed up fetching the token ahead of
        // startOneKeyLogin.
        OneKeyLoginHelper.accelerateOneKeyLogin(true)
    }


    /**
     * Prefetches the phone number so the one-key page opens faster; PreLoginHelper records the outcome.
     */
    fun accelerateMobilePermissionInfo() {
        // If init has not run, authHelper is null and the safe call skips the prefetch without
        // error.
        OneKeyLoginHelper.authHelper?.accelerateLoginPage(5000, PreLoginHelper)
    }

    fun setOwnLoadingDialog(callback: ConnectionCallback) {
    }


    /**
     * 设置一键登录页UI布局
     */
    fun setOneKeyUiLayout(@StyleRes oneKeyStyleId: Int) {
        // Each call replaces the previous layout config with a new one built from the given style
        // id.
        OneKeyLoginHelper.config = OneKeyLayoutConfig(oneKeyStyleId)
    }
}
