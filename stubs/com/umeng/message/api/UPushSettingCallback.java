// Stand-in for the Umeng push SDK's switch callback (not served here).
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
