// Stand-in for the Microsoft speech SDK's ResultReason: the two outcomes of a synthesis here.
package com.microsoft.cognitiveservices.speech;

public enum ResultReason {
    SynthesizingAudioCompleted,
    Canceled
}
