// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: the
// recorder's life-cycle callbacks.
package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;

public interface OnAudioRecordListener {
    void onAudioFrameRecorded(AudioChunkWrapper audioChunk);

    void onError(int errorCode);

    void onReady();

    void onRelease();

    void onSilence(long silenceTime);

    void onStart();

    void onStop();
}
