/*
 * Text-to-speech callbacks for the bottom panel, mirroring the top-panel ones. Start clears the
 * bottom state and runs the bottom animation. Loaded stops it and plays the produced file with a
 * SecondFileOpenCallback. Finished shows a bottom toast and resets the bottom animation.
 */
package app.translate.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.media.MediaPlayerManager;
import app.media.TtsManager;

import app.media2.ToastUtils2;

public final class SecondDialogActionCallback extends TtsManager.TtsCallback {
    public final HomeTextTranslationFragment host;

    public SecondDialogActionCallback(HomeTextTranslationFragment host) {
        this.host = host;
    }

    @Override public void onStart() {
        HomeTextTranslationFragment.setBottomLottieState(host, false);
        host.animateBottomLottie(true);
    }

    @Override public void onLoaded(String key, String path) {
        host.animateBottomLottie(false);
        // Plays only while the fragment is resumed and has a context; otherwise the loaded file is
        // skipped, though the bottom animation has already stopped.
        if (host.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) return;
        Context ctx = host.getContext();
        if (ctx == null) return;
        MediaPlayerManager.Companion.getInstance().play(ctx, path, new SecondFileOpenCallback(host, path, ctx));
    }

    @Override public void onFinished() {
        // Shows the same toast message that the other speech and playback callbacks use.
        ToastUtils2.showBottomToastRes(2131821258);
        host.animateBottomLottie(false);
        host.resetBottomAnimation();
    }

}
