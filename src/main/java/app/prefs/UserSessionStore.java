/*
 * Caches the user's profile and membership values in the SharedPreferences file named by
 * getPreferenceName, with one key per value. The profile is written as Gson JSON and parsed back
 * on read; the other values are plain boolean, long or string entries. Every write goes through
 * apply, and logout clears the whole file.
 */
package app.prefs;

import app.subscribe.ui.ProviderLambda;

import android.content.SharedPreferences;

import com.base.subscribe.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 描述: 用户信息本地缓存（SharedPreferences 封装）
 */
public final class UserSessionStore extends PreferenceHolder {

    public static final Lazy lazyInstance = LazyKt.lazy(ProviderLambda.INSTANCE);

    /**
     * Reading the lazy value here evaluates lazyInstance when the class initializes; the cast
     * expects the provider to yield a UserSessionStore.
     */
    public static final UserSessionStore instance = (UserSessionStore) lazyInstance.getValue();

    public UserSessionStore() {
        super(0);
    }

    @Override
    public final String getPreferenceName() {
        return "user_sp";
    }

    // 中文：读取缓存的用户信息 JSON 并解析；为空时返回 null
    public final UserInfo userInfo() {
        SharedPreferences prefs = getSharedPreferences();
        String json = prefs.getString("key_user_info", "");
        // A missing key gives the empty string and so null; a saved null user was written as the
        // JSON text "null", which Gson also parses back to null.
        if (json == null) json = "";
        if (json.isEmpty()) return null;
        return (UserInfo) new Gson().fromJson(json, TypeToken.get(UserInfo.class).getType());
    }

    public final void saveUserInfo(UserInfo userInfo) {
        getSharedPreferences().edit().putString("key_user_info", new Gson().toJson(userInfo)).apply();
    }

    public final void saveVipState(boolean isVip) {
        getSharedPreferences().edit().putBoolean("key_vip_state", isVip).apply();
    }

    public final void saveVipFinishAt(long timestamp) {
        getSharedPreferences().edit().putLong("key_vip_finish_at", timestamp).apply();
    }

    public final void saveForeverVip(boolean isForeverVip) {
        getSharedPreferences().edit().putBoolean("key_forever_vip", isForeverVip).apply();
    }

    public final void savePaymentThirdPlatformUserId(String userId) {
        getSharedPreferences().edit().putString("key_payment_third_platform_user_id", userId).apply();
    }

    public final long vipExpireTimeTimestamp() {
        // Reads the key that saveVipFinishAt writes; 0 means nothing has been saved yet.
        return getSharedPreferences().getLong("key_vip_finish_at", 0L);
    }

    public final boolean isForeverVip() {
        return getSharedPreferences().getBoolean("key_forever_vip", false);
    }

    // 退出登录：清除本地缓存的用户信息与会员状态
    public final void logout() {
        // apply updates the in-memory values at once and writes to disk later, so reads made right
        // after logout already see the cleared file.
        getSharedPreferences().edit().clear().apply();
    }
}
