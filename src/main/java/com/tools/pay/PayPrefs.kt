/*
 * Keeps the SDK's flags and values in the private pay_sdk preference file, fetching the file on
 * every access through getPrefs, so PaySdk.context must be set before any member here is touched.
 * Each setter writes with apply, which updates the in-memory copy at once and saves to disk in the
 * background, so a read right after a write already sees the new value.
 */
package com.tools.pay

import android.content.Context
import android.content.SharedPreferences

/** SDK 的本地存储 */
internal object PayPrefs {
    private const val KEY_REGISTERED = "k_registered"
    private const val KEY_VIP = "k_vip"
    private const val KEY_LOGIN_ACCOUNT = "k_login_account"
    private const val KEY_USER_ID = "k_user_id"
    private const val KEY_DEVICE_TOKEN = "k_device_token"
    private const val KEY_FIRST_OPEN = "k_first_open"
    private const val KEY_NEED_LOGIN = "k_need_login"
    private const val KEY_NOTIFICATION = "k_notification"
    private const val KEY_CUSTOM_PREFIX = "k_custom_"

    fun getPrefs(): SharedPreferences =
        PaySdk.context.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE)

    /**
     * Missing keys read as false, so a fresh install counts as not registered until saveLogin
     * stores true.
     */
    fun isRegistered(): Boolean = getPrefs().getBoolean(KEY_REGISTERED, false)

    fun setRegistered(registered: Boolean) {
        getPrefs().edit().putBoolean(KEY_REGISTERED, registered).apply()
    }

    /** 保存注册（登录接口）结果 */
    fun saveLogin(success: Boolean) = setRegistered(success)

    var isVip: Boolean
        get() = getPrefs().getBoolean(KEY_VIP, false)
        set(value) = getPrefs().edit().putBoolean(KEY_VIP, value).apply()

    /** 是否登录了第三方账号 */
    var isLoginAccount: Boolean
        get() = getPrefs().getBoolean(KEY_LOGIN_ACCOUNT, false)
        set(value) = getPrefs().edit().putBoolean(KEY_LOGIN_ACCOUNT, value).apply()

    /**
     * Reads null until saved; storing null through putString removes the key, so the next read
     * gives null again.
     */
    var userId: String?
        get() = getPrefs().getString(KEY_USER_ID, null)
        set(value) = getPrefs().edit().putString(KEY_USER_ID, value).apply()

    var deviceToken: String?
        get() = getPrefs().getString(KEY_DEVICE_TOKEN, null)
        set(value) = getPrefs().edit().putString(KEY_DEVICE_TOKEN, value).apply()

    /**
     * Defaults to true, so it stays true until something stores false.
     */
    var firstOpen: Boolean
        get() = getPrefs().getBoolean(KEY_FIRST_OPEN, true)
        set(value) = getPrefs().edit().putBoolean(KEY_FIRST_OPEN, value).apply()

    var needLogin: Boolean
        get() = getPrefs().getBoolean(KEY_NEED_LOGIN, false)
        set(value) = getPrefs().edit().putBoolean(KEY_NEED_LOGIN, value).apply()

    /**
     * On by default; only an explicit false turns it off.
     */
    var notificationSwitch: Boolean
        get() = getPrefs().getBoolean(KEY_NOTIFICATION, true)
        set(value) = getPrefs().edit().putBoolean(KEY_NOTIFICATION, value).apply()

    /**
     * Stores the map as one JSON string under a per-product key, e.g. product p1 goes under
     * k_custom_p1; saving again for the same product replaces the earlier string.
     */
    fun saveCustomData(productId: String, customData: Map<String, Any?>) {
        getPrefs().edit().putString(KEY_CUSTOM_PREFIX + productId, GsonProvider.gson().toJson(customData)).apply()
    }
}
