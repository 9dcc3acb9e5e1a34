// Stand-in for the Microsoft speech SDK's SpeechSynthesizer. The vendor's speech service can't be
// reached here, so Debian's espeak-ng (which .ci/run installs) speaks the text into the WAV file
// of the AudioConfig, in the language of the config's voice name ("de-DE-AmalaNeural" speaks
// "de-de"). A language espeak-ng has no voice for, or any other failure, ends Canceled.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class SpeechSynthesizer implements AutoCloseable {
    private final SpeechConfig config;
    private final AudioConfig audio;
    private volatile Process process;
    private volatile boolean stopped;

    public SpeechSynthesizer(SpeechConfig config, AudioConfig audio) {
        this.config = config;
        this.audio = audio;
    }

    public Future<SpeechSynthesisResult> SpeakTextAsync(String text) {
        FutureTask<SpeechSynthesisResult> task = new FutureTask<>(() -> speak(text));
        new Thread(task, "espeak-ng").start();
        return task;
    }

    private SpeechSynthesisResult speak(String text) {
        String voice = config.voiceName == null ? "" : config.voiceName;
        String[] parts = voice.split("-");
        // Only the language part of the voice name picks the espeak-ng voice, so every voice of
        // one language sounds the same here, while the SDK speaks with the exact voice named.
        String language = (parts.length >= 2 ? parts[0] + "-" + parts[1] : parts[0]).toLowerCase();
        try {
            // espeak-ng cuts a long output path short, so it writes to a short temporary name.
            File wav = File.createTempFile("tts", ".wav");
            process = new ProcessBuilder("espeak-ng", "-v", language, "-w", wav.getPath(), "--stdin")
                    .redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            process.getInputStream().readAllBytes();
            boolean ok = process.waitFor() == 0 && !stopped && wav.length() > 44;
            if (ok) Files.move(wav.toPath(), Paths.get(audio.wavFilePath), StandardCopyOption.REPLACE_EXISTING);
            else wav.delete();
            return new SpeechSynthesisResult(ok ? ResultReason.SynthesizingAudioCompleted : ResultReason.Canceled);
        } catch (Exception e) {
            return new SpeechSynthesisResult(ResultReason.Canceled);
        }
    }

    /** Stops a synthesis under way; it ends Canceled. */
    public Future<Void> StopSpeakingAsync() {
        stopped = true;
        Process running = process;
        if (running != null) running.destroy();
        FutureTask<Void> done = new FutureTask<>(() -> null);
        done.run();
        return done;
    }

    /**
     * Does nothing in this stub, unlike the SDK, whose close frees the synthesizer's native
     * resources.
     */
    @Override
    public void close() {
    }
}
