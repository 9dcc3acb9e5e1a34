// Stand-in for part of the Youdao audio SDK (com.youdao.audio), which no registry here serves: plays
// PCM through android.media.AudioTrack in stream mode.
package com.youdao.audio.player;

import android.media.AudioManager;
import android.media.AudioTrack;

@SuppressWarnings("deprecation")
public class AudioPlayer {
    private AudioTrack mAudioTrack;

    public boolean initPlayer(AudioPlayerConfig config) {
        int bufferSize = AudioTrack.getMinBufferSize(config.sampleRateInHz(), config.channelConfig(), config.encodingFormat());
        if (bufferSize <= 0) {
            return false;
        }
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, config.sampleRateInHz(), config.channelConfig(),
                config.encodingFormat(), bufferSize, AudioTrack.MODE_STREAM);
        return mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED;
    }

    /** Starts playback, setting the track up first if it is missing or was released. */
    public boolean startPlayer(AudioPlayerConfig config) {
        if ((mAudioTrack == null || mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) && !initPlayer(config)) {
            return false;
        }
        mAudioTrack.play();
        return true;
    }

    public int play(byte[] audioData, int offset, int size) {
        if (mAudioTrack == null) {
            return AudioTrack.ERROR_INVALID_OPERATION;
        }
        return mAudioTrack.write(audioData, offset, size);
    }

    public void stopPlayer() {
        if (mAudioTrack != null && mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            mAudioTrack.stop();
        }
    }

    public void release() {
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }
}
