// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves.
package com.youdao.audio.util;

import android.media.AudioRecord;

import com.youdao.audio.recorder.AudioRecordConfig;

public final class AudioUtil {
    private AudioUtil() {
    }

    /** The platform's smallest record buffer for the config, or AudioRecord.ERROR_BAD_VALUE. */
    public static int getMinBufferSize(AudioRecordConfig config) {
        return AudioRecord.getMinBufferSize(config.sampleRateInHz(), config.channelConfig(), config.encodingFormat());
    }
}
