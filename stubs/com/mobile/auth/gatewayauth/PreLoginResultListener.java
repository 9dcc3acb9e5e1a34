// Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry serves: the
// listener of a number prefetch.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
