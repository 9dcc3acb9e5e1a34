// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: gets
// each recorded frame.
package com.youdao.audio.recorder;

import com.youdao.audio.common.AudioChunkWrapper;

public interface OnAudioFrameRecordListener {
    void onAudioFrameRecorded(AudioChunkWrapper audioChunk);
}
