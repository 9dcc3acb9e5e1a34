/*
 * Forwards calls made on a dynamic proxy to the service from AutoServiceProvider.getService,
 * fetched again on every call so that a disabled service surfaces as
 * AutoServiceUnavailableException.
 */
package app.accessibility;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class AutoServiceInvocationHandler implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        if (args == null) {
            if (method != null) {
                return method.invoke(AutoServiceProvider.getService());
            }
            return null;
        } else if (method != null) {
            // Passes a copy of the arguments, so the target cannot alter the array the proxy
            // received.
            return method.invoke(AutoServiceProvider.getService(), Arrays.copyOf(args, args.length));
        } else {
            return null;
        }
    }
}
