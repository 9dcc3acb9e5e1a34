/*
 * Uploads queued behavior events in one batch. It runs on ReportManager's handler thread and reads
 * the stored "behavior_event" rows. Each row becomes a flat map of its event id, attributes and
 * device and app fields, and the maps are posted as a JSON array. ReportCallback then clears the
 * shared flushing flag and either deletes the sent rows and schedules the next batch or retries
 * after 30 s.
 */
package app.report;


import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

import app.device.DeviceIds;

public final class BehaviorReportTask implements Runnable {
    @Override
    public final void run() {
        // Another upload is still in flight; ReportCallback clears the flag when it finishes.
        if (ReportManager.flushing) {
            return;
        }
        ArrayList queryEvents = EventDatabase.getInstance(AnalyticsTracker.app).queryEvents("behavior_event", "5");
        // With nothing stored there is no request and no rescheduling, which ends the flush chain.
        if (!queryEvents.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (ReportEvent reportEvent : (ArrayList<ReportEvent>) queryEvents) {
                Map hashMap = new HashMap();
                hashMap.put("eventId", reportEvent.key);
                Map map = reportEvent.extra;
                if (map != null) {
                    hashMap.put("attributes", map);
                }
                // The device and app fields are rebuilt for every event, so each map carries them
                // all, including its own ts.
                Context context = AnalyticsTracker.app;
                HashMap hashMap2 = new HashMap();
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                hashMap2.put("w", String.valueOf(displayMetrics.widthPixels));
                hashMap2.put("h", String.valueOf(displayMetrics.heightPixels));
                hashMap2.put("model", Build.MODEL);
                hashMap2.put("manu", Build.MANUFACTURER);
                hashMap2.put("brand", Build.BRAND);
                hashMap2.put("sysv", String.valueOf(Build.VERSION.SDK_INT));
                hashMap2.put("locale", Locale.getDefault().getCountry());
                hashMap2.put("opcode", AnalyticsTracker.getInstaller().getChannel());
                hashMap2.put("net", String.valueOf(DeviceInfo.getNetworkType(context)));
                hashMap2.put("sdkna", "4.0.7");
                hashMap2.put("appv", DeviceIds.getVersionName(context));
                hashMap2.put("appvn", DeviceIds.getVersionCode(context));
                hashMap2.put("app", context.getPackageName());
                hashMap2.put("anid", AnalyticsTracker.getInstaller().getUuid());
                hashMap2.put("oaid", AnalyticsTracker.oCodeSource);
                // a_code is encrypted once from the UUID and cached in UrlBuilder for later events
                // and runs.
                if (TextUtils.isEmpty(UrlBuilder.aCode)) {
                    UrlBuilder.aCode = DeviceIds.encrypt(AnalyticsTracker.getInstaller().getUuid());
                }
                hashMap2.put("a_code", UrlBuilder.aCode);
                String oCodeSource = AnalyticsTracker.oCodeSource;
                String oCode = "";
                // Without an OAID o_code is ""; otherwise the first encrypted value is cached and
                // reused, even if the OAID changes later.
                if (!TextUtils.isEmpty(oCodeSource)) {
                    if (TextUtils.isEmpty(UrlBuilder.oCode)) {
                        UrlBuilder.oCode = DeviceIds.encrypt(oCodeSource);
                    }
                    oCode = UrlBuilder.oCode;
                }
                hashMap2.put("o_code", oCode);
                AppState appConfig = AnalyticsTracker.config;
                // The same token is sent as both "token" and "tk", or "" while the config is not
                // yet set.
                hashMap2.put("token", appConfig != null ? appConfig.token : "");
                AppState appConfig2 = AnalyticsTracker.config;
                hashMap2.put("tk", appConfig2 != null ? appConfig2.token : "");
                hashMap2.put("plat", "a");
                hashMap2.put("channel", DeviceInfo.getChannel(context));
                hashMap2.put("ts", String.valueOf(System.currentTimeMillis()));
                if (!TextUtils.isEmpty(null)) {
                    hashMap2.put("userId", null);
                }
                String jChannel = AnalyticsTracker.getJChannel();
                if (!TextUtils.isEmpty(jChannel)) {
                    hashMap2.put("jchannel", jChannel);
                }
                // Event and device fields share one flat map rather than nested objects.
                hashMap.putAll(hashMap2);
                arrayList.add(hashMap);
                // Row ids are collected in the same order, so ReportCallback can delete exactly
                // the rows that were sent.
                arrayList2.add(Long.valueOf(reportEvent.id));
            }
            HttpPoster httpPoster = new HttpPoster("https://collect.example/", new JSONArray(arrayList), new ReportCallback(arrayList2));
            // Set before send, so runs that start during the upload return early.
            ReportManager.flushing = true;
            httpPoster.send();
        }
    }
}
