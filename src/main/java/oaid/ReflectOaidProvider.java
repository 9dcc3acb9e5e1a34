/*
 * Gets the OAID by calling a platform implementation class through reflection. When this class is
 * initialized, a static block looks up the class, creates one instance and finds getOAID(Context).
 * isSupported reports whether all three were found, and getOaid invokes the method on that shared
 * instance.
 */
package oaid;

import android.content.Context;

import java.lang.reflect.Method;

import supplier.OaidSupplier;

public final class ReflectOaidProvider implements OaidSupplier {

    public static final Method oaidMethod;
    public static final Class<?> providerClass;
    public static final Object providerInstance;

    static {
        Class<?> clazz = null;
        Method method = null;
        Object instance = null;
        try {
            // The steps run in order, and the first failure skips the rest; for example, a failed
            // instantiation also leaves the method null.
            clazz = Class.forName("com.android.id.impl.IdProviderImpl");
            instance = clazz.newInstance();
            method = clazz.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            e.getMessage();
        }
        providerClass = clazz;
        providerInstance = instance;
        oaidMethod = method;
    }

    @Override
    public final boolean isSupported(Context context) {
        // The context is not used; support depends only on the static lookup.
        final boolean isSupported = (providerClass != null) && (providerInstance != null) && (oaidMethod != null);
        return isSupported;
    }

    @Override
    public final OaidSupplier.Result getOaid(Context context) {
        OaidSupplier.Result oaidHolder = null;
        try {
            oaidHolder = new OaidSupplier.Result();

            Method method = oaidMethod;
            Object instance = providerInstance;
            String oaid = null;
            if (null != instance && null != method) {
                try {
                    // An invocation error and a non-String result both throw inside this try, so
                    // either one leaves oaid null.
                    Object result = method.invoke(instance, context);
                    oaid = null != result ? (String) result : null;
                } catch (Exception e) {
                    oaid = null;
                }
            }
            oaidHolder.oaid = oaid;
        } catch (Exception e) {
            e.getMessage();
        }
        return oaidHolder;
    }

}
