/*
 * Plays a WAV file through AudioPlayer. The constructor picks the file and prepares the player;
 * start opens a WavFileReader, starts the player and hands a read-and-play loop to the audio
 * thread. stop raises the exit flag, stops the player and closes the reader, and that volatile
 * flag is the only signal from caller to loop.
 */
package com.youdao.audio.player;

import android.os.Environment;

import com.youdao.audio.common.AudioExecutor;
import com.youdao.audio.common.IAudioer;
import com.youdao.audio.wav.WavFileReader;

import java.io.File;
import java.io.IOException;

public class AudioWavFilePlayer extends IAudioer {
    private AudioPlayer mAudioPlayer;
    private WavFileReader mWavFileReader;

    private volatile boolean mIsTestingExit = false;
    /**
     * Used when the constructor receives a null file.
     */
    private static final String DEFAULT_TEST_FILE = Environment.getExternalStorageDirectory() + "/test.wav";
    private final AudioPlayerConfig mConfig;
    private final File mFile;

    private static final int SAMPLES_PER_FRAME = 1024;

    /**
     * 播放外置文件做测试
     *
     * @param file 播放文件dir + name
     */
    public AudioWavFilePlayer(AudioPlayerConfig config, File file) {
        this.mConfig = config;
        if (file == null) {
            this.mFile = new File(DEFAULT_TEST_FILE);
        } else {
            this.mFile = file;
        }

        init();
    }

    @Override
    public void init() {
        mAudioPlayer = new AudioPlayer();
        mAudioPlayer.initPlayer(mConfig);
    }

    @Override
    public void start() {
        mWavFileReader = new WavFileReader();

        try {

            // A failed open is only printed and start continues.
            mWavFileReader.openFile(mFile.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
        }
        mAudioPlayer.startPlayer(mConfig);

        mIsTestingExit = false;
        AudioExecutor.executeInAudioThread(AudioPlayRunnable);

    }

    @Override
    public void stop() {
        // Set before stopping the player so the loop ends at its next check.
        mIsTestingExit = true;
        mAudioPlayer.stopPlayer();

        try {
            mWavFileReader.closeFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean isReleased() {
        return false;
    }

    @Override
    public boolean isStarted() {
        return false;
    }

    @Override
    public void release() {
        mAudioPlayer.release();
    }

    private Runnable AudioPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // 2048 bytes per read, two bytes for each of 1024 samples.
            byte[] mAudioBuffer = new byte[SAMPLES_PER_FRAME * 2];
            while (!mIsTestingExit) {
                int consume = mWavFileReader.readData(mAudioBuffer, 0, mAudioBuffer.length);
                // A read of zero or less ends the loop, leaving the player started until stop is
                // called.
                if (consume > 0) {
                    mAudioPlayer.play(mAudioBuffer, 0, consume);
                } else {
                    break;
                }
            }
        }
    };

    @Override
    public void stop(OnStopListener listener) {

    }
}
