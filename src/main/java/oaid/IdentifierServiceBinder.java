/*
 * Binds to a service, waits synchronously for the connection, runs one parsing call against it and
 * unbinds, returning the parsed value or null. A ResultParser supplies both steps: the
 * binder-to-interface conversion, used in Connection.onServiceConnected, and the remote call, made
 * by execute on the waiting thread. Connection and execute share one CountDownLatch, which any
 * connection callback releases.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class IdentifierServiceBinder<SERVICE, RESULT> {

    public final Context context;
    public final ResultParser<SERVICE, RESULT> converter;
    public final Intent intent;
    public final CountDownLatch latch;

    public IdentifierServiceBinder(Context context,
                                   Intent intent,
                                   ResultParser<SERVICE, RESULT> converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
        // A latch with a count of one can't be reset, so each instance serves a single execute; a
        // second call would not wait for its new binding.
        this.latch = new CountDownLatch(1);
    }

    /**
     * Must run off the main thread, because connection callbacks are delivered there and the await
     * would never be released.
     */
    public final RESULT execute() {
        final Context context = this.context;
        final ResultParser<SERVICE, RESULT> converter = this.converter;
        final CountDownLatch latch = this.latch;
        RESULT result = null;
        IdentifierServiceBinder.Connection<SERVICE, RESULT> connection = null;
        try {
            final IdentifierServiceBinder.Connection<SERVICE, RESULT> pending =
                    new IdentifierServiceBinder.Connection<>(latch, converter);
            boolean isSuccess = context.bindService(intent, pending, Context.BIND_AUTO_CREATE);
            if (isSuccess) {
                latch.await();
                // only a binding that has completed gets unbound
                connection = pending;
                // service may be null here when the binding died or produced no binder; the
                // parsers in this package return null for that case.
                result = converter.callService(connection.service);
            }
        } catch (Throwable e) {
            result = null;
            e.getMessage();
        } finally {
            if (null != connection) {
                try {
                    context.unbindService(connection);
                } catch (Throwable e) {
                    e.getMessage();
                }
            }
        }
        return result;
    }

    /**
     * ServiceConnection that records the converted service and releases the latch on every
     * outcome, so execute never stays blocked once the system reports back.
     */
    public static final class Connection<SERVICE, RESULT> implements ServiceConnection {

        public final CountDownLatch latch;
        public final ResultParser<SERVICE, RESULT> converter;
        @Nullable
        public SERVICE service;

        public Connection(CountDownLatch latch, ResultParser<SERVICE, RESULT> converter) {
            this.latch = latch;
            this.converter = converter;
        }

        @Override
        public final void onBindingDied(ComponentName name) {
            latch.countDown();
        }

        @Override
        public final void onNullBinding(ComponentName name) {
            latch.countDown();
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            final CountDownLatch latch = this.latch;
            Objects.toString(componentName);
            try {
                // If the conversion throws, service stays null, but the finally block still counts
                // down, so the waiting thread wakes and sees no service.
                service = converter.asInterface(iBinder);
            } catch (Throwable throwable) {
                throwable.getMessage();
            } finally {
                try {
                    latch.countDown();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            final CountDownLatch latch = this.latch;
            Objects.toString(componentName);
            try {
                // A disconnect after a successful connection counts down a latch already at zero,
                // which has no effect.
                latch.countDown();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public interface ResultParser<T, RESULT> {

        T asInterface(IBinder iBinder);

        /**
         * Called after the binding completes, with the stored service, which may be null. execute
         * turns a RemoteException into a null result.
         */
        RESULT callService(T service) throws RemoteException;
    }

}
