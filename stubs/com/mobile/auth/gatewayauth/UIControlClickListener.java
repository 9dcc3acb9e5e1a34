// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: told of taps
// on the SDK's login page (code names the control, json carries its details).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface UIControlClickListener {
    void onClick(String code, Context context, String json);
}
