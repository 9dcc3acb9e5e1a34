// Stand-in for the settings object of ByteDance's AppLog analytics SDK (com.bytedance.applog, not
// served by any registry): it only keeps what the app sets on it.
package com.bytedance.applog;

/**
 * Keeps the app id and channel given at construction and each setter's value in a public field,
 * and nothing here acts on them.
 */
public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean imeiEnable;
    public boolean macEnable;
    public boolean iccIdEnabled;
    public boolean serialNumberEnable;
    public boolean gaidEnabled;
    public boolean operatorInfoEnabled;
    public boolean autoTrackEnabled;
    public boolean deferredALink;
    public boolean logEnable;
    public boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) { this.uriConfig = uriConfig; }

    public void setImeiEnable(boolean enable) { imeiEnable = enable; }

    public void setMacEnable(boolean enable) { macEnable = enable; }

    public void setIccIdEnabled(boolean enable) { iccIdEnabled = enable; }

    public void setSerialNumberEnable(boolean enable) { serialNumberEnable = enable; }

    public void setGaidEnabled(boolean enable) { gaidEnabled = enable; }

    public void setOperatorInfoEnabled(boolean enable) { operatorInfoEnabled = enable; }

    public void setAutoTrackEnabled(boolean enable) { autoTrackEnabled = enable; }

    public void enableDeferredALink() { deferredALink = true; }

    public void setLogEnable(boolean enable) { logEnable = enable; }

    public void setEnablePlay(boolean enable) { enablePlay = enable; }
}
