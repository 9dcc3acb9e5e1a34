/*
 * Decides whether and how to start the AppLog SDK from a config whose code field selects the
 * outcome, and paces the repeated requests for that config. isEnabled reads the cached config from
 * preferences: no cache or code 2 returns true, code 1 starts AppLog at once with the cached
 * appKey, and other codes return false. handleResponse parses a fetched reply the same way and
 * calls init on code 1. init goes ahead only when isReady sees both the AppLog class and an
 * enabled AnalyticsTracker.config, then builds an InitConfig and reports applog_init.
 */
package app.report;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.core2.ByteDigestEncoder;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the AppLog parameters from the "/jinit" endpoint and starts AppLog with the returned app
 * key. Its load cycle comes from ConfigLoader.
 */
public final class AppLogLoader extends ConfigLoader {
    /**
     * True when the constructor could read BDConvert.INSTANCE, otherwise false; static, so each
     * new instance overwrites it.
     */
    public static boolean convertEnabled;
    /**
     * True when the constructor found the AppLog class by name; isReady returns false while this
     * is false.
     */
    public static boolean appLogAvailable;
    /**
     * Shared instance; creating it runs the constructor probes that set both static flags.
     */
    public static final AppLogLoader instance = new AppLogLoader();

    public AppLogLoader() {
        try {
            // 尝试使用反射
            Class.forName("com.bytedance.applog.AppLog");
            appLogAvailable = true;
        } catch (Throwable e) {
            Log.getStackTraceString(e);
            appLogAvailable = false;
        }
        try {
            // Reading the field throws if the class can't be loaded; catching Throwable lets
            // errors as well as exceptions reach the catch and clear the flag.
            BDConvert convert = BDConvert.INSTANCE;
            convertEnabled = true;
        } catch (Throwable e) {
            Log.getStackTraceString(e);
            convertEnabled = false;
        }
    }


    /**
     * 检查AppLog是否准备就绪，用于判断是否能上报，或者能否进行后续操作
     */
    public static boolean isReady(String tag) {
        // Both checks run and log on their own, so every reason for not being ready is reported;
        // the result is true only when both pass.
        if (!appLogAvailable) {
            ByteDigestEncoder.INSTANCE.reportDebug(tag, "AppLog not implementation. ignore");
        }
        AppState state = AnalyticsTracker.config;
        // A null state counts as disabled, so this check stays false until AnalyticsTracker.config has
        // been set.
        boolean appLogEnabled = state != null && state.appLogEnabled;
        if (!appLogEnabled) {
            ByteDigestEncoder.INSTANCE.reportDebug(tag, "AppLog not enable. ignore");
        }
        return appLogAvailable && appLogEnabled;
    }

    /**
     * 启动AppLog
     */
    public void init(String appKey) {
        AnalyticsTracker.mainHandler.post(() -> {
            if (!convertEnabled) {
                return;
            }
        });

        // Returns before any InitConfig is built when AppLog is absent or disabled.
        if (!isReady("AppLogLoader.startAppLog")) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            ByteDigestEncoder.INSTANCE.reportDebug("AppLogLoader.startAppLog", "appKey is empty. ignore");
            return;
        }

        // The id given to InitConfig is the aid when it is non-empty, otherwise the installer's
        // uuid; uuid stays "" and goes unused when an aid exists.
        String aid = AnalyticsTracker.getAid();
        String uuid = "";
        if (TextUtils.isEmpty(aid)) {
            uuid = AnalyticsTracker.getInstaller().getUuid();
        }

        // For example, aid "" and uuid "u1" give "u1", while aid "a1" gives "a1" whatever the uuid
        // is.
        InitConfig initConfig = new InitConfig(appKey, TextUtils.isEmpty(aid) ? uuid : aid);

        initConfig.setUriConfig(0);
        // 关闭IMEI
        initConfig.setImeiEnable(false);
        // 关闭Mac
        initConfig.setMacEnable(false);
        // 开启ICC
        initConfig.setIccIdEnabled(true);
        // 开启serial number
        initConfig.setSerialNumberEnable(true);
        // 关闭 googleAID
        initConfig.setGaidEnabled(false);
        //运营商信息
        initConfig.setOperatorInfoEnabled(true);

        initConfig.setAutoTrackEnabled(false);
        initConfig.enableDeferredALink();

        // SDK logging follows the tracker's debug flag.
        initConfig.setLogEnable(AnalyticsTracker.isDebugEnabled());
        initConfig.setEnablePlay(true);
        // Set statically on AppLog rather than on initConfig, before init is called.
        AppLog.setEncryptAndCompress(true);

        AppLog.init(AnalyticsTracker.app, initConfig);

        // 上报：AppLog 参数初始化成功
        AnalyticsTracker.reportEvent("applog_init", null, false);
    }

    @Override
    @NonNull
    public String getEventId() {
        // Also the counter key passed to ConfigStore.incrementCounter, and the suffix of the
        // preference key read in scheduleRetry.
        return "AppLogLoader";
    }

    @Override
    @NonNull
    public String getAppKey() {
        // Returns the request URL, not an app key: the tracker base URL plus /jinit.
        return AnalyticsTracker.getBaseUrl() + "/jinit";
    }

    /**
     * 请求 AppLog 参数
     */
    @Override
    public void scheduleRetry(boolean resetCounter) {
        // 读取上次加载时间和存活时间
        long pauseTime = ConfigStore.getPreferences().getLong("key_event_time_AppLogLoader", 0);
        long lastClientAliveTime = ConfigStore.getPreferences().getLong("key_event_time_xh_alive", 0);

        // The cutoff is 2 * 24 * 3600 * 1000L = 172,800,000 ms, so a last alive time 49 hours old
        // ends the cycle; Math.abs also counts a clock set back as elapsed time.
        if (pauseTime > 0 && lastClientAliveTime > 0) {
            // 如果 pauseTime 或者 lastClientAliveTime 为 0，不做判断
            long escapedTime = Math.abs(System.currentTimeMillis() - lastClientAliveTime);
            // 超过 48 小时不活跃时，结束加载
            if (escapedTime > 2 * 24 * 3600 * 1000L) {
                AnalyticsTracker.isDebugEnabled();
                return;
            }
        }

        // Each call bumps the persisted counter for this loader; once the returned count reaches
        // 200, no further attempt is scheduled.
        int count = ConfigStore.incrementCounter(getEventId());
        if (count >= 200) {
            AnalyticsTracker.isDebugEnabled();
            return;
        }

        long timeout = 0;
        // Backoff grows with the count: 0 to 2 wait 1 s, 3 to 4 wait 3 s, 5 to 9 wait 10 s, 10 to
        // 19 wait 15 s, 20 to 29 wait 60 s, and later counts 120 s; for example count 7 waits
        // 10,000 ms. With resetCounter the timeout stays 0.
        if (!resetCounter) {
            if (count < 3) {
                timeout = 1000 * 1L;
            } else if (count < 5) {
                timeout = 1000 * 3L;
            } else if (count < 10) {
                timeout = 1000 * 10L;
            } else if (count < 20) {
                timeout = 1000 * 15L;
            } else if (count < 30) {
                timeout = 1000 * 60L;
            } else {
                timeout = 1000 * 120L;
            }
        }

        long delaySeconds = timeout / 1000;
        AnalyticsTracker.isDebugEnabled();

        // With resetCounter the request is sent at once on this thread; otherwise a
        // RetryDispatchTask carrying the count is posted to mainHandler after the backoff.
        if (resetCounter) {
            sendRetry(count);
        } else {
            mainHandler.postDelayed(new RetryDispatchTask(this, count), timeout);
        }
    }

    @Override
    public boolean handleResponse(@NonNull JSONObject data) {
        // fromJson defaults code to -1 when it is missing, so such a reply returns true but starts
        // nothing.
        final AppLogConfig appLogConfig = AppLogConfig.fromJson(data);
        try {
            JSONObject configJSONObject = new JSONObject();
            configJSONObject.put("jappkey", appLogConfig.appKey);
            configJSONObject.put("code", appLogConfig.code);
        } catch(Exception ignore) {

        }
        // Only code 2 gives false; code 1, code 0 and any other value give true.
        if (appLogConfig.code == 2) {
            // code==2 时不处理
            return false;
        }
        if (appLogConfig.code == 1) {    // AppLog启动
            // 根据 appKey 初始化
            init(appLogConfig.appKey);
        }
        return true;
    }

    /**
     * 从缓存中加载配置。
     */
    @Override
    public boolean isEnabled() {
        // Returns true only when no usable cache exists or the cached code is 2; code 1 starts
        // AppLog with the cached appKey and, like code 0 and unknown codes, returns false.
        AppLogConfig appLogConfig = null;
        // 获取缓存，尝试使用缓存中的配置
        String configString = ConfigStore.getPreferences().getString("key_applog_config", null);
        // Malformed cached JSON is swallowed and treated the same as no cache.
        if (!TextUtils.isEmpty(configString)) {
            try {
                JSONObject dataObject = new JSONObject(configString);
                appLogConfig = AppLogConfig.fromJson(dataObject);
            } catch (JSONException ignore) {

            }
        }

        if (appLogConfig == null) {
            // 本地没有历史 AppLog 参数缓存
            AnalyticsTracker.isDebugEnabled();
            return true;
        }
        switch (appLogConfig.code) {
            case 0:
                AnalyticsTracker.isDebugEnabled();
                return false;
            case 1:
                AnalyticsTracker.isDebugEnabled();
                // 使用缓存的 appKey 启动 AppLog
                init(appLogConfig.appKey);
                return false;
            case 2:
                AnalyticsTracker.isDebugEnabled();
                return true;
            default:
                return false;
        }
    }

    /**
     * code -1 marks a missing code; appKey is null when jappkey is absent or JSON null.
     */
    public static final class AppLogConfig {
        public int code = -1;
        public String appKey;

        public static AppLogConfig fromJson(JSONObject data) {
            AppLogConfig config = new AppLogConfig();
            config.code = data.optInt("code", -1);
            // isNull is true both for a missing key and for an explicit JSON null, so appKey never
            // becomes the text "null".
            config.appKey = data.isNull("jappkey") ? null : data.optString("jappkey");
            return config;
        }
    }
}
