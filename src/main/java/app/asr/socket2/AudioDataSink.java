package app.asr.socket2;

import com.youdao.ydasr.AsrManager$O;

public abstract class AudioDataSink {
    public final Callback callback;

    public AudioDataSink(AsrManager$O callback) {
        this.callback = callback;
    }

    public abstract void handleData(byte[] data);
}
