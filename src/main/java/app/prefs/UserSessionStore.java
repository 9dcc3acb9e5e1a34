package app.prefs;

import app.subscribe.ui.ProviderLambda;

import android.content.SharedPreferences;

import com.base.subscribe.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 描述: 用户信息本地缓存（SharedPreferences 封装）
 */
public final class UserSessionStore extends PreferenceHolder {

    /**
     * One shared store, created on first access through the lazy provider.
     */
    public static final Lazy<UserSessionStore> lazyInstance = LazyKt.lazy(ProviderLambda.INSTANCE);

    public UserSessionStore() {
        super(0);
    }

    @Override
    public final String getPreferenceName() {
        return "user_sp";
    }

    // 中文：读取缓存的用户信息 JSON 并解析；为空时返回 null
    public final UserInfo getUserInfo() {
        SharedPreferences prefs = preferences;
        String json = prefs.getString("key_user_info", "");
        // The null check guards against a stored null value before isEmpty is called.
        if (json == null) json = "";
        // A missing key and an empty string both mean no cached user.
        if (json.isEmpty()) return null;
        return (UserInfo) new Gson().fromJson(json, (Type) TypeToken.get(UserInfo.class).getType());
    }
}
