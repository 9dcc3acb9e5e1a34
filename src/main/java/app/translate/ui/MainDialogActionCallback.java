/*
 * Text-to-speech callbacks for the top panel. Start clears the top state and runs the top
 * animation. Loaded stops the animation and plays the produced file through the shared media
 * player with a FileOpenCallback. Finished shows a bottom toast and resets the top animation.
 */
package app.translate.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.media.MediaPlayerManager;
import app.media.TtsManager;

import app.media2.ToastUtils2;

public final class MainDialogActionCallback extends TtsManager.TtsCallback {
    public final HomeTextTranslationFragment host;

    public MainDialogActionCallback(HomeTextTranslationFragment host) {
        this.host = host;
    }

    @Override public void onStart() {
        HomeTextTranslationFragment.setTopLottieState(host, false);
        host.animateTopLottie(true);
    }

    @Override public void onLoaded(String key, String path) {
        host.animateTopLottie(false);
        // Plays only while the fragment is resumed and has a context; otherwise the loaded file is
        // skipped, though the animation has already stopped.
        if (host.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) return;
        Context ctx = host.getContext();
        if (ctx == null) return;
        // The listener gets the path and context so it can delete that file if playback fails.
        MediaPlayerManager.Companion.getInstance().play(ctx, path, new FileOpenCallback(host, path, ctx));
    }

    @Override public void onFinished() {
        ToastUtils2.showBottomToastRes(2131821258);
        host.animateTopLottie(false);
        host.resetTopAnimation();
    }

}
