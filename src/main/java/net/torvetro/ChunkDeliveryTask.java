/*
 * Runnable that hands one received body chunk to a remote callback. Depending on the repeater's
 * streaming flag, it either sends a progress event per chunk or appends the chunk to a
 * ResponseBuffer shared on the repeater. That buffer is created on the first chunk and reused for
 * the rest.
 */
package net.torvetro;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

import aidl.ParcelableCallback;
import response.ResponseBuffer;

public final class ChunkDeliveryTask implements Runnable {
    public final Repeater repeater;
    public final ParcelableCallback callback;
    public final int flags;
    public final ByteArray buffer;
    public final int requestId;

    @Override
    public final void run() {
        // Non-streaming mode sends each chunk on its own, and a RemoteException drops that chunk's
        // notification.
        if (!repeater.streaming) {
            try {
                callback.onProgress(new DefaultProgressEvent(requestId, buffer.getBuffer(), buffer.getDataLength(), flags));
            } catch (RemoteException ex) {
            }
            return;
        }
        try {
            // Only the first chunk creates the buffer, copies its flags and the config mode into
            // it, and announces it through onBufferCreated. Later chunks only append.
            if (repeater.responseBuffer == null) {
                repeater.responseBuffer = new ResponseBuffer();
                repeater.responseBuffer.flags = flags;
                repeater.responseBuffer.mode = repeater.config.mode;
                repeater.responseBuffer.append(buffer);
                callback.onBufferCreated(repeater.responseBuffer);
            } else {
                repeater.responseBuffer.append(buffer);
            }
        } catch (Exception ex) {
            // On any failure, an existing buffer is cleared so the receiver does not keep a
            // partial body.
            if (repeater.responseBuffer != null) {
                try {
                    repeater.responseBuffer.clear();
                } catch (RemoteException clearEx) {
                }
            }
        }
    }

    public ChunkDeliveryTask(Repeater repeater, int requestId, ByteArray sendData, int flag, ParcelableCallback callback) {
        this.repeater = repeater;
        this.requestId = requestId;
        this.buffer = sendData;
        this.flags = flag;
        this.callback = callback;
    }
}
