/*
 * A mutable settings holder whose setters each assign one field and return the same instance, so
 * the app can chain them before storing the result as AnalyticsTracker.config. Nothing is checked
 * or copied: lists, maps and providers are kept by reference, and unset fields stay null or false.
 */
package app.report;

import java.util.List;
import java.util.Map;

/** The report SDK's settings, built by the app at start and kept as AnalyticsTracker.config. */
public final class AppState {
    public String token;
    public String appKey;
    public ChunkHolderSource callback;
    public List<String> list;
    public boolean isDebug;
    public boolean enableTrack;
    public boolean clearCache;
    public String channel;
    public String aid;
    /**
     * When this is non-null, AnalyticsTracker.getInstaller() returns it instead of building a
     * device provider.
     */
    public AppInfoProvider privacy;
    public Map<String, Object> extra;
    public boolean enableAbTest;
    public String uuid;
    /** Set from the loaded settings. */
    public String serverUrl;
    public boolean ibuEnabled;
    public String antiFraudKey;
    /** Whether AppLog and ByteDance conversion may start; off unless the settings turn them on. */
    public boolean appLogEnabled;
    public boolean bdConvertEnabled;

    public AppState setToken(String token) { this.token = token; return this; }

    public AppState setAppKey(String appKey) { this.appKey = appKey; return this; }

    public AppState callback(ChunkHolderSource callback) { this.callback = callback; return this; }

    public AppState setList(List<String> list) { this.list = list; return this; }

    /**
     * AnalyticsTracker.start() reads this to set its debug flag, so set it before start() runs.
     */
    public AppState isDebug(boolean isDebug) { this.isDebug = isDebug; return this; }

    /**
     * isEnabled() reports true only when this and AnalyticsTracker.initialized are both true.
     */
    public AppState enableTrack(boolean enableTrack) { this.enableTrack = enableTrack; return this; }

    public AppState clearCache(boolean clearCache) { this.clearCache = clearCache; return this; }

    public AppState setChannel(String channel) { this.channel = channel; return this; }

    public AppState setAid(String aid) { this.aid = aid; return this; }

    public AppState privacy(AppInfoProvider privacy) { this.privacy = privacy; return this; }

    public AppState setExtra(Map<String, Object> extra) { this.extra = extra; return this; }

    public AppState enableAbTest(boolean enableAbTest) { this.enableAbTest = enableAbTest; return this; }

    public AppState setUuid(String uuid) { this.uuid = uuid; return this; }
}
