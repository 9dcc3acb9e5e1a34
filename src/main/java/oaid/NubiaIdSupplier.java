/*
 * Reads the OAID from a vendor content provider by calling its getOAID method and reading a Bundle
 * with code and id; each failure path returns null instead of throwing, and support checks only
 * the Android version, not whether the provider exists.
 */
package oaid;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import oaidapi.IdSupplier;
import oaidapi.IdSupplier.SupportResult;

/**
 * 努比亚
 */
public final class NubiaIdSupplier implements IdSupplier {

    @Override
    public final SupportResult getOaid(Context context) {
        Uri uri = Uri.parse("content://cn.nubia.identity/identity");
        try {
            int api = Build.VERSION.SDK_INT;
            ContentProviderClient provider = context.getContentResolver().acquireContentProviderClient(uri);
            if (provider == null) {
                return null;
            }
            Bundle bundle = provider.call("getOAID", null, null);
            //android N以下
            if (api < Build.VERSION_CODES.N) {
                //noinspection deprecation
                provider.release();
            } else {
                // close() exists only from API 24, so older devices use the deprecated release()
                // above.
                provider.close();
            }
            if (bundle == null) {
                return null;
            }
            // A missing code defaults to -1 and is treated as failure; only code 0 yields a
            // result, whose id may still be null if the bundle lacks it.
            if (bundle.getInt("code", -1) == 0) {
                SupportResult result = new SupportResult();
                result.id = bundle.getString("id");
                return result;
            } else {
                String message = bundle.getString("message");
                TextUtils.isEmpty(message);
                return null;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            return null;
        }
    }

    @Override
    public final boolean support(Context context) {
        // 努比亚仅支持 Android 10 或更高版本
        return Build.VERSION.SDK_INT > 28;
    }
}
