/*
 * Abstract receiver of raw audio bytes: subclasses implement handleData and keep the connection
 * callback given at construction.
 */
package app.asr.socket2;

import com.youdao.ydasr.AsrManager;

public abstract class AudioDataSink {
    public final Callback callback;

    public AudioDataSink(AsrManager.ConnectionCallback callback) {
        this.callback = callback;
    }

    public abstract void handleData(byte[] data);
}
