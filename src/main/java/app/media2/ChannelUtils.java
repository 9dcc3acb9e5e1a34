/*
 * Reads a distribution channel name from this app's own manifest meta-data, under the key
 * app.build.channel.
 */
package app.media2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

/**
 * 获取渠道
 */
public final class ChannelUtils {

    /**
     * 获取渠道名称
     *
     * @param context 上下文
     * @return 渠道
     */
    public static String getChannel(@NonNull Context context) {
        String channel = "";
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // String.valueOf turns a meta-data key that is absent, and so reads as null, into the
            // text "null", so callers can receive that literal string as a channel.
            Object value = applicationInfo.metaData.get("app.build.channel");
            channel = String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }
}
