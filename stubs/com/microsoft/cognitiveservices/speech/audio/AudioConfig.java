// Stand-in for the Microsoft speech SDK's AudioConfig: where a synthesis writes its audio.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig {
    public final String wavFilePath;

    private AudioConfig(String wavFilePath) {
        this.wavFilePath = wavFilePath;
    }

    /** Audio goes to a WAV file at the path. */
    public static AudioConfig fromWavFileOutput(String path) {
        return new AudioConfig(path);
    }
}
