/*
 * Static device helpers: the telephony network type, a shallow JSON-to-map copy, and the build
 * channel read from manifest meta-data and cached in channel.
 */
package app.report;


import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class DeviceInfo {
    public static Boolean isEmulator;
    public static Boolean isRooted;
    public static long NO_VALUE = -1L;
    public static String channel = "";
    public static String osName;

    /**
     * Returns 0 (NETWORK_TYPE_UNKNOWN) without a telephony service or without READ_PHONE_STATE.
     * Otherwise it returns the data network type on Android N and later, and getNetworkType before
     * that.
     */
    public static int getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int i = 0;
        if (telephonyManager == null) {
            return 0;
        }
        int stateFlag = context.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid());
        if (stateFlag == PackageManager.PERMISSION_GRANTED) {
            i =1;
        }
        if (i!=0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return telephonyManager.getDataNetworkType();
            }
            return telephonyManager.getNetworkType();
        }
        return 0;
    }


    /**
     * 将json对象转换成Map
     */
    public static HashMap<String, Object> jsonToMap(JSONObject jsonObject) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        Iterator<String> iterator = jsonObject.keys();
        String key;
        Object value;
        while (iterator.hasNext()) {
            key = iterator.next();
            // Values are copied as they are, so nested objects and arrays stay JSON types and JSON
            // null stays JSONObject.NULL.
            value = jsonObject.opt(key);
            data.put(key, value);
        }
        return data;
    }

    public static String getChannel(Context context) {
        // Empty means not yet read; once set, the cached value is returned without another lookup.
        if (TextUtils.isEmpty(channel)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo.metaData != null) {
                    // A missing key gives "unknown"; with no meta-data at all, channel stays ""
                    // and the lookup repeats on the next call.
                    String ch = appInfo.metaData.getString("app.build.channel", "unknown");
                    channel = ch;
                    AnalyticsTracker.isEnabled();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package name also caches "unknown".
                channel = "unknown";
            }
        }
        return channel;
    }
}
