// Stand-in for the Microsoft speech SDK's SpeechConfig. The SDK's Android library holds only
// Android native code and its service is the vendor's server, neither of which can be had here;
// SpeechSynthesizer speaks with Debian's espeak-ng instead, in the voice's language.
package com.microsoft.cognitiveservices.speech;

public final class SpeechConfig {
    final String key;
    final String region;
    String voiceName;

    private SpeechConfig(String key, String region) {
        this.key = key;
        this.region = region;
    }

    /** The service's key and region (the app's "speech_key"/"speech_region" settings). */
    public static SpeechConfig fromSubscription(String key, String region) {
        return new SpeechConfig(key, region);
    }

    /** A voice name such as "de-DE-AmalaNeural": its language-region prefix picks the language. */
    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }
}
