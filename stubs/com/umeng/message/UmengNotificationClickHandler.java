// Stand-in for the Umeng push SDK's notification click handler base class (not served here).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** Called when a push notification is tapped; the stand-in push service posts none. */
    public void launchApp(Context context, UMessage message) {
    }
}
