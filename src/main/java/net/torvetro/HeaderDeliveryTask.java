/*
 * Runnable that sends a response status code and its header map to a remote callback as a
 * ParcelableHeader. A RemoteException from the callback is ignored, so the task always finishes
 * without throwing.
 */
package net.torvetro;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

import aidl.ParcelableCallback;

public final class HeaderDeliveryTask implements Runnable {
    public final ParcelableCallback callback;
    public final int statusCode;
    public final Map headers;

    @Override
    public final void run() {
        try {
            callback.onHeader(statusCode, new ParcelableHeader(statusCode, headers));
        } catch (RemoteException ignored) {
        }
    }

    public HeaderDeliveryTask(ParcelableCallback callback, int statusCode, Map headers) {
        this.callback = callback;
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
