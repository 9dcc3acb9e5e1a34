/*
 * Reads the OAID from a vendor content provider after checking a system property that reports
 * whether the device supports identifiers. The support answer is held in a static LazyValue shared
 * by all instances, while getOaid queries the provider on every call.
 */
package oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import oaidapi.IdSupplier;
import oaidapi.IdSupplier.SupportResult;
import sysutil.LazyValue;

/**
 * Vivo 品牌的移动联盟ID获取
 */
public final class VivoIdSupplier implements IdSupplier {
    // 是否支持OAID
    public static final LazyValue supportChecker = new LazyValue() {
        @Override
        public final Object create(Object[] args) {
            // Only the exact string 1 counts as supported; 0, empty or any other value means
            // unsupported.
            return "1".equals(readIdentifierSupported());
        }
    };

    @Override
    public final SupportResult getOaid(Context context) {
        // The result object is returned even when no identifier was read, so callers must check
        // its id for null.
        SupportResult identifier = new SupportResult();
        identifier.id = readIdentifier(context, "content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        return identifier;
    }

    @Override
    public final boolean support(Context context) {
        return (Boolean) supportChecker.getOrCreate(new Object[0]);
    }


    public static String readIdentifierSupported() {
        String value = "0";
        // Any Throwable while reading the property keeps the default 0.
        try {
            value = SystemProperties.get("persist.sys.identifierid.supported", "0");
        } catch (Throwable e) {
            //ignore
        }
        return value;
    }

    private static String readIdentifier(Context context, String uriString) {
        Cursor cursor = null;
        String identifier = null;
        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                // Only the first row's value column is read; an empty cursor leaves identifier
                // null.
                if (cursor != null && cursor.moveToNext()) {
                    identifier = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
        return identifier;
    }
}
