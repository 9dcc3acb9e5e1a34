// Stand-in for the Umeng push SDK's PushAgent (com.umeng.umsdk:push is not served here).
// No push service exists on this machine: registration reports failure, the notification
// switch is kept locally, and the settings call opens the system's notification settings.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    // The common SDK (9.x) reads this field to tell a push SDK of 6.2.0 or later, which it needs.
    static boolean isZyb;
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push service unavailable");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void enable(UPushSettingCallback callback) {
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        callback.onSuccess();
    }

    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
