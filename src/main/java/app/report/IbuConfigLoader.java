/*
 * Fetches the ibu flag from the /ibu endpoint through the ConfigLoader cycle. isEnabled allows a
 * load only while the app config enables ibu and ConfigStore has no ibu config. handleResponse
 * caches result and iss under key_ibu_config, starts anti-fraud setup when a key and a listener
 * exist, and reports xh_is_ibu.
 */
package app.report;

import androidx.annotation.NonNull;

import com.base.subscribe.InitListener;
import com.base.subscribe.SubInitManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class IbuConfigLoader extends ConfigLoader {
    public final static IbuConfigLoader INSTANCE = new IbuConfigLoader();

    @Override
    @NonNull
    public String getEventId() {
        return "IbuConfigLoader";
    }

    @Override
    @NonNull
    public String getAppKey() {
        return AnalyticsTracker.getBaseUrl() + "/ibu";
    }

    /**
     * ibu配置加载只执行一次
     */
    @Override
    public boolean isEnabled() {
        // A null config counts as disabled.
        boolean appEnabled = AnalyticsTracker.config != null && AnalyticsTracker.config.ibuEnabled;
        if (!appEnabled) {
            return false;
        }
        // True only while ConfigStore holds no ibu config.
        boolean notLoaded = ConfigStore.getIbuConfig() == null;
        if (notLoaded) {
            AnalyticsTracker.isDebugEnabled();
        }
        return notLoaded;
    }

    @Override
    public boolean handleResponse(@NonNull JSONObject data) {
        // Missing fields default to 0, so a reply without result is treated as non-ibu and returns
        // false with nothing cached.
        int result = data.optInt("result", 0);
        int iss = data.optInt("iss", 0);

        if (result != 1) {       // 表示非ibu不需要后续处理
            return false;
        }

        JSONObject configJSONObject = null;
        try {
            configJSONObject = new JSONObject();
            configJSONObject.put("result", result);
            configJSONObject.put("iss", iss);
        } catch(JSONException e) {
            e.printStackTrace();
            configJSONObject = null;
        }
        // 缓存JSONObject配置
        if (configJSONObject != null) {
            ConfigStore.getPreferences().edit().putString("key_ibu_config", configJSONObject.toString()).apply();
        }

        // The anti-fraud hook runs only when a key is configured and SubInitManager has a listener
        // registered.
        String antiFraudKey = AnalyticsTracker.config != null ? AnalyticsTracker.config.antiFraudKey : null;
        if (antiFraudKey != null) {
            InitListener initListener = SubInitManager.INSTANCE.getInitListener();
            if (initListener != null) {
                initListener.initAntiFraud();
            }
        }
        // 上报：xh_is_ibu
        AnalyticsTracker.reportEvent("xh_is_ibu", null, false);
        return true;
    }
}
