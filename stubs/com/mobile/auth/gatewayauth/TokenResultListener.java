// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: the
// listener that receives the SDK's result as JSON (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
