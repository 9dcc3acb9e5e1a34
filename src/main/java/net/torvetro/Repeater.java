/*
 * Relays response events for a single request, namely the status and headers, each body chunk, and
 * the finish event, to a ParcelableCallback. Each event is wrapped in a task and passed through
 * dispatch, which runs it inline or queues it on one of ExecutorPool's two executors. The
 * streaming flag and responseBuffer set here are read and written by ChunkDeliveryTask.
 */
package net.torvetro;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;

import anetwork.channel.aidl.DefaultFinishEvent;

import concurrent.registry.EmptyMarker;

import aidl.ParcelableCallback;
import response.ResponseBuffer;

import java.util.List;
import java.util.Map;

public final class Repeater implements EmptyMarker {
    public String tag;
    public ParcelableCallback listener;
    public ResponseBuffer responseBuffer = null;
    public boolean streaming = false;
    public RequestConfig config = null;

    public Repeater(ParcelableCallback callback, RequestConfig requestConfig) {
        this.listener = callback;
        this.config = requestConfig;
        if (this.listener != null) {
            try {
                // Flag bit 8 asks for the body as a buffered stream instead of progress events
                if ((callback.getFlags() & 8) != 0) {
                    this.streaming = true;
                }
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Stamps the dispatch time on the event's statistic and then queues the finish task.
     */
    public final void finish(DefaultFinishEvent defaultFinishEvent) {
        if (ALog.isPrintLog(2)) {
            ALog.i("anet.Repeater", "[onFinish] ", this.tag);
        }
        if (this.listener != null) {
            Runnable finishTask = new FinishNotifyTask(this, defaultFinishEvent, this.listener);
            RequestStatistic statistic = defaultFinishEvent.O_7;
            if (statistic != null) {
                statistic.rspCbDispatch = System.currentTimeMillis();
            }
            dispatch(finishTask);
        }
        // Clearing the listener makes every later header, chunk or finish call a no-op.
        listener = null;
    }

    public final void onResponseCode(int headerCode, Map<String, List<String>> headerMap) {
        if (ALog.isPrintLog(2)) {
            ALog.i("anet.Repeater", "[onResponseCode]", this.tag);
        }
        if (this.listener != null) {
            Runnable task = new HeaderDeliveryTask(this.listener, headerCode, headerMap);
            dispatch(task);
        }
    }

    public final void onDataReceived(int requestId, int flag, ByteArray sendData) {
        if (this.listener != null) {
            Runnable bodyTask = new ChunkDeliveryTask(this, requestId, sendData, flag, this.listener);
            dispatch(bodyTask);
        }
    }

    /**
     * When not inline, the lane is chosen from the tag's hash, so tasks for one tag keep their
     * order. For example, a hash of -7 gives -7 % 2 = -1, and abs makes that lane 1.
     */
    public final void dispatch(Runnable runnable) {
        if (config.inline) {
            runnable.run();
        } else {
            int hash = tag != null ? tag.hashCode() : hashCode();
            int idx = Math.abs(hash % 2);
            ExecutorPool.executors[idx].submit(runnable);
        }
    }
}
