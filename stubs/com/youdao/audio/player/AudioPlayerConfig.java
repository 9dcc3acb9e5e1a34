// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: the
// PCM format a player plays.
package com.youdao.audio.player;

import android.media.AudioFormat;

public class AudioPlayerConfig {
    public static final AudioPlayerConfig DEFAULT =
            new AudioPlayerConfig(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

    private final int sampleRateInHz;
    private final int channelConfig;
    private final int encodingFormat;

    public AudioPlayerConfig(int sampleRateInHz, int channelConfig, int encodingFormat) {
        this.sampleRateInHz = sampleRateInHz;
        this.channelConfig = channelConfig;
        this.encodingFormat = encodingFormat;
    }

    public int sampleRateInHz() {
        return sampleRateInHz;
    }

    public int channelConfig() {
        return channelConfig;
    }

    public int encodingFormat() {
        return encodingFormat;
    }
}
