// Stand-in for the Umeng push SDK's message handler base class (not served here).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    /** Called for each message that arrives; the stand-in push service delivers none. */
    public void dealWithNotificationMessage(Context context, UMessage message) {
    }
}
